/*
 * Encodes a StopKeyUsageRequest as a JSON object with one optional KeyIdentifier string member and
 * returns the bytes.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.StopKeyUsageRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStopKeyUsageOperationBody(
    context: ExecutionContext,
    input: StopKeyUsageRequest,
): ByteArray {
    val serializer = JsonSerializer()

    // Descriptors are built on every call and map the keyIdentifier property to the wire name
    // KeyIdentifier.
    val KEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyIdentifier"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYIDENTIFIER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null keyIdentifier omits the member entirely, so a request with no identifier
        // serializes as an empty object, {}.
        input.keyIdentifier?.let { field(KEYIDENTIFIER_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
