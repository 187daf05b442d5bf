/*
 * Turns the HTTP response of an ImportKey call into an ImportKeyResponse: a non-success status
 * goes to throwImportKeyError, which never returns, and otherwise the body is read and, if
 * present, parsed into a builder before build.
 */
package aws.sdk.kotlin.services.paymentcryptography.transform

import aws.sdk.kotlin.services.paymentcryptography.model.ImportKeyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ImportKeyOperationDeserializer : HttpDeserialize<ImportKeyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ImportKeyResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwImportKeyError(context, call)
        }

        val builder = ImportKeyResponse.Builder()

        val payloadBytes = response.body.readAll()
        // A null body skips parsing, so the response is built from an empty builder.
        if (payloadBytes != null) deserializeImportKeyOperationBody(builder, payloadBytes)

        builder.correctErrors()
        return builder.build()
    }
}
