/*
 * Turns the HTTP result of DisableDefaultKeyReplicationRegions into its response object. Failures
 * are rethrown as exceptions, and a success fills a builder from the body.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.DisableDefaultKeyReplicationRegionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisableDefaultKeyReplicationRegionsOperationDeserializer : HttpDeserializer.NonStreaming<DisableDefaultKeyReplicationRegionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisableDefaultKeyReplicationRegionsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDisableDefaultKeyReplicationRegionsError(context, call, payload)
        val builder = DisableDefaultKeyReplicationRegionsResponse.Builder()
        // A null payload skips body parsing and leaves the builder fields unset. correctErrors
        // runs in both cases before build.
        if(payload != null) {
            deserializeDisableDefaultKeyReplicationRegionsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
