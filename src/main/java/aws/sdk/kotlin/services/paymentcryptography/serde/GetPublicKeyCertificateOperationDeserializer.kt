/*
 * Turns the HTTP response of GetPublicKeyCertificate into its response object, diverting a
 * non-success status to the operation's error handler before the body is read.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.GetPublicKeyCertificateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetPublicKeyCertificateOperationDeserializer : HttpDeserializer.NonStreaming<GetPublicKeyCertificateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetPublicKeyCertificateResponse {
        val response = call.response
        // The status check comes before any parsing, so an error body is handed to the error
        // handler rather than to the body reader.
        if (!response.status.isSuccess()) throwGetPublicKeyCertificateError(context, call, payload)
        val builder = GetPublicKeyCertificateResponse.Builder()
        // A null payload leaves every member unset before correctErrors runs.
        if (payload != null) {
            deserializeGetPublicKeyCertificateOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
