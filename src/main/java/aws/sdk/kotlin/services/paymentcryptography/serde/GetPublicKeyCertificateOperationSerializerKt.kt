/*
 * Writes a GetPublicKeyCertificateRequest as a JSON object holding at most one string field,
 * KeyIdentifier, and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.GetPublicKeyCertificateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetPublicKeyCertificateOperationBody(context: ExecutionContext, input: GetPublicKeyCertificateRequest): ByteArray {
    val serializer = JsonSerializer()
    val KEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYIDENTIFIER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null keyIdentifier leaves the field out of the object instead of writing a JSON null,
        // so the service receives an object without the KeyIdentifier key.
        input.keyIdentifier?.let { field(KEYIDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
