/*
 * Writes a StartKeyUsageRequest as a JSON object with a single KeyIdentifier member. It returns
 * the bytes that the operation serializer uses as the POST body.
 */
package aws.sdk.kotlin.services.paymentcryptography.transform

import aws.sdk.kotlin.services.paymentcryptography.model.StartKeyUsageRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStartKeyUsageOperationBody(context: ExecutionContext, input: StartKeyUsageRequest): ByteArray {
    val serializer = JsonSerializer()
    val KEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyIdentifier"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null keyIdentifier is left out rather than written as null, so an unset identifier
        // yields an empty object {}.
        input.keyIdentifier?.let { field(KEYIDENTIFIER_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
