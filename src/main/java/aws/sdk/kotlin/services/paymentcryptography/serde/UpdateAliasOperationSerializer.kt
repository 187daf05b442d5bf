/*
 * Builds the HTTP request for UpdateAlias: a POST to the root path whose body is the JSON produced
 * by serializeUpdateAliasOperationBody.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.UpdateAliasRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAliasOperationSerializer : HttpSerializer.NonStreaming<UpdateAliasRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAliasRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // The path is fixed, and no request member is placed in the URL.
            path.encoded = "/"
        }

        val payload = serializeUpdateAliasOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not Empty, and setMissing keeps any value
        // already set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}
