/*
 * Turns a StopKeyUsage HTTP call into a StopKeyUsageResponse. Non-success statuses are handed to
 * throwStopKeyUsageError, and successful bodies are parsed into a builder before it is built.
 */
package aws.sdk.kotlin.services.paymentcryptography.transform

import aws.sdk.kotlin.services.paymentcryptography.model.StopKeyUsageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StopKeyUsageOperationDeserializer : HttpDeserialize<StopKeyUsageResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): StopKeyUsageResponse {
        val response = call.response
        // Error statuses are diverted here, before any attempt to parse the success shape.
        if (!response.status.isSuccess()) { throwStopKeyUsageError(context, call) }

        val builder = StopKeyUsageResponse.Builder()

        // A null body skips parsing and leaves the builder as constructed.
        response.body.readAll()?.let { deserializeStopKeyUsageOperationBody(builder, it) }

        return builder.apply { correctErrors() }.build()
    }
}
