/*
 * Writes an ExportTr31KeyBlock as a nested JSON object into a serializer owned by the caller,
 * returning nothing.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.ExportTr31KeyBlock
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeExportTr31KeyBlockDocument(serializer: Serializer, input: ExportTr31KeyBlock) {
    val KEYBLOCKHEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KeyBlockHeaders"))
    val WRAPPINGKEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WrappingKeyIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYBLOCKHEADERS_DESCRIPTOR)
        field(WRAPPINGKEYIDENTIFIER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // WrappingKeyIdentifier is written with no null check and comes first, while
        // KeyBlockHeaders is omitted when null and otherwise delegated to its own document
        // serializer.
        field(WRAPPINGKEYIDENTIFIER_DESCRIPTOR, input.wrappingKeyIdentifier)
        input.keyBlockHeaders?.let { field(KEYBLOCKHEADERS_DESCRIPTOR, it, ::serializeKeyBlockHeadersDocument) }
    }
}
