/*
 * Builds the StartKeyUsage HTTP request as a POST to the root path. Its body is the JSON bytes
 * produced by serializeStartKeyUsageOperationBody.
 */
package aws.sdk.kotlin.services.paymentcryptography.transform

import aws.sdk.kotlin.services.paymentcryptography.model.StartKeyUsageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StartKeyUsageOperationSerializer : HttpSerialize<StartKeyUsageRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartKeyUsageRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST

        url {
            path = "/"
        }

        val payload = serializeStartKeyUsageOperationBody(context, input)
        body = ByteArrayContent(payload)
        // setMissing leaves any Content-Type already on the builder untouched and adds the JSON
        // 1.0 type only when none is present.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
    }
}
