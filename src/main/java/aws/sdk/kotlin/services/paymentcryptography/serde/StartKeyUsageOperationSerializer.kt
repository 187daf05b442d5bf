/*
 * Builds the HTTP request for a StartKeyUsage call: a POST to the root path, with a body holding
 * the JSON bytes from serializeStartKeyUsageOperationBody.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.StartKeyUsageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartKeyUsageOperationSerializer : HttpSerializer.NonStreaming<StartKeyUsageRequest> {
    override fun serialize(context: ExecutionContext, input: StartKeyUsageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val contents = serializeStartKeyUsageOperationBody(context, input)
        // The serialized bytes always become the body, even when the request has no members set.
        builder.body = HttpBody.fromBytes(contents)
        // Content-Type is set only for a non-empty body, and setMissing leaves any value already
        // present in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
