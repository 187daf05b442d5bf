/*
 * Builds a ConflictException from an error response by parsing the body, when present, into a new
 * builder, then calling correctErrors and build.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException {
        val builder = ConflictException.Builder()
        // With no payload nothing is parsed, and the builder is corrected and built as
        // constructed.
        if (payload != null) {
            deserializeConflictExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
