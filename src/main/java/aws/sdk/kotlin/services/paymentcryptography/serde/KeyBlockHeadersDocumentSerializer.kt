/*
 * Writes the KeyBlockHeaders object that both the TR-31 and TR-34 export writers embed:
 * exportability as an enum value string, modes of use as a nested object and the key version as a
 * plain string.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.KeyBlockHeaders
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the headers of a TR-31 key block; members that are null are left out.
 */
internal fun serializeKeyBlockHeadersDocument(serializer: Serializer, input: KeyBlockHeaders) {
    val KEYEXPORTABILITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("KeyExportability"))
    val KEYMODESOFUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KeyModesOfUse"))
    val KEYVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYEXPORTABILITY_DESCRIPTOR)
        field(KEYMODESOFUSE_DESCRIPTOR)
        field(KEYVERSION_DESCRIPTOR)
    }

    // Each member is checked separately, so any mix can appear; with only keyVersion set to 01,
    // the output is {"KeyVersion":"01"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.keyExportability?.let { field(KEYEXPORTABILITY_DESCRIPTOR, it.value) }
        // Modes of use share serializeKeyModesOfUseDocument with the key attributes writer.
        input.keyModesOfUse?.let { field(KEYMODESOFUSE_DESCRIPTOR, it, ::serializeKeyModesOfUseDocument) }
        input.keyVersion?.let { field(KEYVERSION_DESCRIPTOR, it) }
    }
}
