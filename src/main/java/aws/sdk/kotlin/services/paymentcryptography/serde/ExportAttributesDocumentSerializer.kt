/*
 * Writes ExportAttributes as a JSON object. The DUKPT initial key is nested through its own
 * document serializer, and the key check value algorithm is written as its enum value string.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.ExportAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the export attributes; members that are null are left out.
 */
internal fun serializeExportAttributesDocument(serializer: Serializer, input: ExportAttributes) {
    val EXPORTDUKPTINITIALKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExportDukptInitialKey"))
    val KEYCHECKVALUEALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("KeyCheckValueAlgorithm"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPORTDUKPTINITIALKEY_DESCRIPTOR)
        field(KEYCHECKVALUEALGORITHM_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested struct is delegated to serializeExportDukptInitialKeyDocument, which receives
        // the serializer and the value; a null member writes no key, so an input with both members
        // null yields {}.
        input.exportDukptInitialKey?.let { field(EXPORTDUKPTINITIALKEY_DESCRIPTOR, it, ::serializeExportDukptInitialKeyDocument) }
        // Written through value, so the JSON carries the enum's wire string.
        input.keyCheckValueAlgorithm?.let { field(KEYCHECKVALUEALGORITHM_DESCRIPTOR, it.value) }
    }
}
