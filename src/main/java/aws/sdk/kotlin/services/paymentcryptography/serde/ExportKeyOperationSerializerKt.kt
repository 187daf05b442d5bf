/*
 * Encodes an ExportKeyRequest as a JSON object with up to three members and returns the bytes.
 * Null request properties are left out entirely, and the two nested structures are written by
 * their own document serializers into the same serializer.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.ExportKeyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeExportKeyOperationBody(context: ExecutionContext, input: ExportKeyRequest): ByteArray {
    val serializer = JsonSerializer()
    val EXPORTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExportAttributes"))
    val EXPORTKEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExportKeyIdentifier"))
    val KEYMATERIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KeyMaterial"))
    // Every member the struct may contain is registered here; which members actually appear
    // depends on the null checks below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPORTATTRIBUTES_DESCRIPTOR)
        field(EXPORTKEYIDENTIFIER_DESCRIPTOR)
        field(KEYMATERIAL_DESCRIPTOR)
    }

    // Members are written in the order of these lines; for example, a request with only
    // exportKeyIdentifier set produces an object holding just ExportKeyIdentifier.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.exportAttributes?.let { field(EXPORTATTRIBUTES_DESCRIPTOR, it, ::serializeExportAttributesDocument) }
        input.exportKeyIdentifier?.let { field(EXPORTKEYIDENTIFIER_DESCRIPTOR, it) }
        input.keyMaterial?.let { field(KEYMATERIAL_DESCRIPTOR, it, ::serializeExportKeyMaterialDocument) }
    }
    // Bytes are taken only after serializeStruct returns, once the object has been closed.
    return serializer.toByteArray()
}
