/*
 * Builds the HTTP request for GetPublicKeyCertificate as a POST to the root path, with a JSON body
 * from the body serializer in this package and the JSON 1.0 content type.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.GetPublicKeyCertificateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetPublicKeyCertificateOperationSerializer : HttpSerializer.NonStreaming<GetPublicKeyCertificateRequest> {
    override fun serialize(context: ExecutionContext, input: GetPublicKeyCertificateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            this.path.encoded = "/"
        }

        val payload = serializeGetPublicKeyCertificateOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The content type is added only for a non-empty body, and setMissing leaves any
        // Content-Type already set in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}
