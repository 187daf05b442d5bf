/*
 * Handles both outcomes of a StartKeyUsage reply. On error, throwStartKeyUsageError reads the
 * error details from the headers and payload, picks the deserializer for the error code, attaches
 * metadata and throws. On success, deserializeStartKeyUsageOperationBody fills a
 * StartKeyUsageResponse.Builder from the JSON body. StartKeyUsageOperationDeserializer calls each
 * one depending on the status.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.PaymentCryptographyException
import aws.sdk.kotlin.services.paymentcryptography.model.StartKeyUsageResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwStartKeyUsageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes already read, so each error deserializer
    // and setAseErrorMetadata work from the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (exception: Exception) {
        // If the error details cannot be parsed, a generic PaymentCryptographyException wraps the
        // cause and gets response metadata, but no parsed details.
        throw PaymentCryptographyException("Failed to parse response as 'awsJson1_0' error", exception).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The error code chooses the exception type. For example, the code "ThrottlingException" goes
    // to ThrottlingExceptionDeserializer. Any code not listed yields a plain
    // PaymentCryptographyException carrying the parsed message.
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
    // Metadata from the response and the parsed details is attached to whichever exception was
    // chosen, just before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeStartKeyUsageOperationBody(builder: StartKeyUsageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Key"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Key holds a nested object, which is read by deserializeKeyDocument using the
                // same deserializer. Other keys are skipped, and null ends the loop.
                KEY_DESCRIPTOR.index -> builder.key = deserializeKeyDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
