/*
 * Builds the ExportKey HTTP request: a POST to the root path whose body is the JSON bytes produced
 * by serializeExportKeyOperationBody.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.ExportKeyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ExportKeyOperationSerializer : HttpSerializer.NonStreaming<ExportKeyRequest> {
    override fun serialize(context: ExecutionContext, input: ExportKeyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/"
        }
        
        val payload = serializeExportKeyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        
        
        // The content type is added only for a non-empty body, and setMissing keeps any
        // Content-Type already present on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}
