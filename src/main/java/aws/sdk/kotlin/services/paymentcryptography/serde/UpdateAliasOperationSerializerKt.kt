/*
 * Builds the JSON body for the alias update request: two string descriptors form one object
 * descriptor, each set member is written under its JSON name, and the encoded bytes are returned.
 * The context is not read.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.UpdateAliasRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateAliasOperationBody(context: ExecutionContext, input: UpdateAliasRequest): ByteArray {
    val serializer = JsonSerializer()
    val ALIASNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AliasName"))
    val KEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALIASNAME_DESCRIPTOR)
        field(KEYARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is skipped rather than written as JSON null, so an unset alias name or key
        // ARN never appears in the body.
        input.aliasName?.let { field(ALIASNAME_DESCRIPTOR, it) }
        input.keyArn?.let { field(KEYARN_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
