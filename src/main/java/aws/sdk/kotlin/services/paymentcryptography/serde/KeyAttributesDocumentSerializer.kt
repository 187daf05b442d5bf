/*
 * Writes KeyAttributes as a JSON object of up to four members. Algorithm, class and usage are
 * written as enum value strings, and KeyModesOfUse becomes a nested object through
 * serializeKeyModesOfUseDocument.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.KeyAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes key attributes; members that are null are left out.
 */
internal fun Serializer.serializeKeyAttributesDocument(input: KeyAttributes) {
    val KEYALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyAlgorithm"))
    val KEYCLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyClass"))
    val KEYMODESOFUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KeyModesOfUse"))
    val KEYUSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyUsage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYALGORITHM_DESCRIPTOR)
        field(KEYCLASS_DESCRIPTOR)
        field(KEYMODESOFUSE_DESCRIPTOR)
        field(KEYUSAGE_DESCRIPTOR)
    }

    // The function is an extension on Serializer, so the struct is opened on the receiver. Callers
    // invoke it on a serializer instead of passing one in, and a function reference to it still
    // takes the serializer as its first argument.
    serializeStruct(OBJ_DESCRIPTOR) {
        input.keyAlgorithm?.let { field(KEYALGORITHM_DESCRIPTOR, it.value) }
        input.keyClass?.let { field(KEYCLASS_DESCRIPTOR, it.value) }
        // The modes object is written whole when present; the tests expect all nine of its flags
        // in the output, set or not.
        input.keyModesOfUse?.let { field(KEYMODESOFUSE_DESCRIPTOR, it, ::serializeKeyModesOfUseDocument) }
        input.keyUsage?.let { field(KEYUSAGE_DESCRIPTOR, it.value) }
    }
}
