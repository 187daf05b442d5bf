/*
 * Builds the HTTP request for ImportKey: a POST to the root path whose body is the JSON from
 * serializeImportKeyOperationBody, sent with the awsJson 1.0 content type.
 */
package aws.sdk.kotlin.services.paymentcryptography.transform

import aws.sdk.kotlin.services.paymentcryptography.model.ImportKeyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ImportKeyOperationSerializer : HttpSerialize<ImportKeyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ImportKeyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val body = serializeImportKeyOperationBody(context, input)
        builder.body = ByteArrayContent(body)

        // setMissing only adds Content-Type when the builder has none, so a value already set is
        // kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}
