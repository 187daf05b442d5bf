/*
 * Builds the DeleteResourcePolicy result from an HTTP call. On success, no body is read and the
 * response is built without setting any field.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.DeleteResourcePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteResourcePolicyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteResourcePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteResourcePolicyResponse {
        val response = call.response
        // An unsuccessful status goes to throwDeleteResourcePolicyError, which returns Nothing, so
        // the builder lines run only on success.
        if (!response.status.isSuccess()) throwDeleteResourcePolicyError(context, call, payload)
        val builder = DeleteResourcePolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
