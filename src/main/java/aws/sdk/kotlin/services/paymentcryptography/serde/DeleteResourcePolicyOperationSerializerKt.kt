/*
 * Writes a DeleteResourcePolicyRequest as a JSON object with one field, ResourceArn. The
 * annotation fixes the JVM class name that holds this top-level function.
 */
@file:JvmName("DeleteResourcePolicyOperationSerializerKt")

package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.DeleteResourcePolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteResourcePolicyOperationBody(context: ExecutionContext, input: DeleteResourcePolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(RESOURCEARN_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null resourceArn leaves the key out, so the body is then an empty object {}.
        input.resourceArn?.let{field(RESOURCEARN_DESCRIPTOR, it)}
    }.endStruct()
    return serializer.toByteArray()
}
