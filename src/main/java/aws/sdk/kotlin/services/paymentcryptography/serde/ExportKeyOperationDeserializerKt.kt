/*
 * Turns an ExportKey HTTP response into either a thrown exception or a filled response builder.
 * throwExportKeyError parses the error code and message, picks the exception deserializer matching
 * the code, attaches error metadata and throws the result. deserializeExportKeyOperationBody reads
 * the success body as one JSON object and copies only its WrappedKey member into the builder.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.ExportKeyResponse
import aws.sdk.kotlin.services.paymentcryptography.model.PaymentCryptographyException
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

/**
 * Declared to return Nothing because every path ends in a throw, so callers can use it as a
 * terminating expression.
 */
internal fun throwExportKeyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is re-attached to a copy of the call, so the per-code deserializers and the
    // metadata step both receive the body along with the call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // If the error body itself cannot be parsed, a generic exception carrying the parse
        // failure as its cause is thrown instead of a modeled one.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
            val wrapped =
                PaymentCryptographyException("Failed to parse response as 'awsJson1_0' error", ex)
            // Null is passed as error details because parsing failed and no code or message
            // exists.
            setAseErrorMetadata(wrapped, wrappedCall.response, null)
            throw wrapped
        }

    // The match is on the exact code string; an unrecognized code, such as a new service error,
    // falls back to the generic exception built from the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PaymentCryptographyException(errorDetails.message)
    }

    // Metadata is attached after the branch, so every exception from the match gets the response
    // and parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeExportKeyOperationBody(builder: ExportKeyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The index of this descriptor is assigned when OBJ_DESCRIPTOR registers it, and the loop
    // below compares against that index.
    val WRAPPEDKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("WrappedKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WRAPPEDKEY_DESCRIPTOR)
    }

      deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // Reads fields until findNextFieldIndex returns null at the end of the object; unknown
            // members are skipped rather than failing, and a body without WrappedKey leaves the
            // builder unchanged.
            loop@while(true) {
                when (findNextFieldIndex()) {
                    WRAPPEDKEY_DESCRIPTOR.index -> builder.wrappedKey = deserializeWrappedKeyDocument(deserializer)
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
}
