/*
 * Turns the HTTP reply to a StartKeyUsage call into a StartKeyUsageResponse, or throws the
 * matching service exception when the status is not a success.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.StartKeyUsageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartKeyUsageOperationDeserializer : HttpDeserializer.NonStreaming<StartKeyUsageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartKeyUsageResponse {
        // throwStartKeyUsageError returns Nothing, so the body parse below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwStartKeyUsageError(context, call, payload)
        val builder = StartKeyUsageResponse.Builder()
        if (payload != null) {
            deserializeStartKeyUsageOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
