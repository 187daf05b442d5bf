/*
 * Turns the HTTP reply to a StopKeyUsage call into a StopKeyUsageResponse. It follows the
 * StartKeyUsage order: status check, optional body parse, correctErrors, build.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.StopKeyUsageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopKeyUsageOperationDeserializer : HttpDeserializer.NonStreaming<StopKeyUsageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopKeyUsageResponse {
        // A non-success status goes to throwStopKeyUsageError before any builder is made. On
        // success, a null payload still yields a response with unset fields.
        if (!call.response.status.isSuccess()) throwStopKeyUsageError(context, call, payload)
        val builder = StopKeyUsageResponse.Builder()
        if (payload != null) {
            deserializeStopKeyUsageOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
