/*
 * Builds the HTTP request for DeleteResourcePolicy: a POST to the root path whose body comes from
 * serializeDeleteResourcePolicyOperationBody.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.DeleteResourcePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteResourcePolicyOperationSerializer : HttpSerializer.NonStreaming<DeleteResourcePolicyRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteResourcePolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeDeleteResourcePolicyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The Content-Type is set only when the body is non-Empty, and only if no value is present
        // yet.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
