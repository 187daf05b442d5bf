/*
 * Converts a GetResourcePolicy HTTP reply into a response object, sending any non-success status
 * to the operation's error routine, which always throws.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.GetResourcePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetResourcePolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetResourcePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetResourcePolicyResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetResourcePolicyError(context, call, payload)
        }
        val builder = GetResourcePolicyResponse.Builder()
        // With no payload the builder stays empty, yet correctErrors still runs before build
        // whatever fields were or were not set.
        if (payload != null) {
            deserializeGetResourcePolicyOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
