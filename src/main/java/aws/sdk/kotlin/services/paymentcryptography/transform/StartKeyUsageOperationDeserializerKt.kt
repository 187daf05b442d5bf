/*
 * Turns StartKeyUsage HTTP responses into results or exceptions. throwStartKeyUsageError reads a
 * failed response body once, parses its error code and message, and throws a matching typed
 * exception. deserializeStartKeyUsageOperationBody fills a response builder from a successful JSON
 * body. Both work on buffered payload bytes rather than the live body stream.
 */
package aws.sdk.kotlin.services.paymentcryptography.transform

import aws.sdk.kotlin.services.paymentcryptography.model.PaymentCryptographyException
import aws.sdk.kotlin.services.paymentcryptography.model.StartKeyUsageResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared to return Nothing, so every path ends in a throw: either a parse failure or the mapped
 * service exception.
 */
internal suspend fun throwStartKeyUsageError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()

    // readAll has consumed the body stream, so the wrapped response and call carry the buffered
    // bytes on to the typed error deserializers and to the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error document itself cannot be parsed, a generic exception is thrown with the parse
    // failure as its cause, and its metadata is set without error details.
    val errorDetails = try { RestJsonErrorDeserializer.deserialize(call.response.headers, payload) } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsJson1_0' error"
        throw PaymentCryptographyException(message, ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Known codes, for example "ThrottlingException", get their own deserializer. Any other code
    // falls back to a generic exception that carries the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall) as PaymentCryptographyException
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall) as PaymentCryptographyException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall) as PaymentCryptographyException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall) as PaymentCryptographyException
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall) as PaymentCryptographyException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall) as PaymentCryptographyException
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall) as PaymentCryptographyException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall) as PaymentCryptographyException
        else -> PaymentCryptographyException(errorDetails.message)
    }
    // Attaches the response and the parsed code and message to whichever exception was chosen.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeStartKeyUsageOperationBody(builder: StartKeyUsageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Key"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
    }
    // Reads fields until findNextFieldIndex returns null at the end of the object. Only "Key" is
    // stored, through deserializeKeyDocument, and unknown fields are skipped so extra members in
    // the reply do not break parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                KEY_DESCRIPTOR.index -> builder.key = deserializeKeyDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
