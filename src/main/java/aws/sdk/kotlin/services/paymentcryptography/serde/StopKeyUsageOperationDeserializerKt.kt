/*
 * Turns a failed StopKeyUsage HTTP response into a thrown, typed exception, and reads a successful
 * response's JSON body into the response builder. The error path wraps the call so the
 * already-read payload travels with it, parses the error code from headers and body, and hands off
 * to a per-code exception deserializer. Codes not in the list fall back to the generic service
 * exception. The body reader walks the JSON object one field at a time and fills only the Key
 * field, reading it as a nested key document.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.PaymentCryptographyException
import aws.sdk.kotlin.services.paymentcryptography.model.StopKeyUsageResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwStopKeyUsageError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload has already been consumed, so it is reattached to a copy of the response; the
    // per-code deserializers and the metadata read from this copy, not from the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(
            call.response.headers,
            payload,
        )
    } catch (ex: Exception) {
        // If the error envelope cannot be parsed at all, the parse failure is kept as the cause,
        // and metadata is set with null details because none were obtained.
        val e = PaymentCryptographyException("Failed to parse response as 'awsJson1_0' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PaymentCryptographyException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeStopKeyUsageOperationBody(builder: StopKeyUsageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Key"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown members are skipped so extra server fields do not break parsing; a null
            // index means the object has ended and exits the loop.
            when (findNextFieldIndex()) {
                KEY_DESCRIPTOR.index -> builder.key = deserializeKeyDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
