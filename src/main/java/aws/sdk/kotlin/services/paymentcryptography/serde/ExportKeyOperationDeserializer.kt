/*
 * Turns an ExportKey HTTP response into an ExportKeyResponse: error statuses go to
 * throwExportKeyError, otherwise any body fills a builder that is finished and built.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.ExportKeyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ExportKeyOperationDeserializer : HttpDeserializer.NonStreaming<ExportKeyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ExportKeyResponse {
        val response = call.response
        // The status is checked before the body is parsed, so an error payload is never read as a
        // normal response.
        if (!response.status.isSuccess()) throwExportKeyError(context, call, payload)

        val builder = ExportKeyResponse.Builder()
        // With a null payload the builder stays empty but still goes through correctErrors and
        // build.
        if (payload != null) {
            deserializeExportKeyOperationBody(builder, payload)
        }
        return builder.apply {
            correctErrors()
        }.build()
    }
}
