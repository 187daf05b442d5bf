/*
 * Turns a GetPublicKeyCertificate HTTP reply into either a thrown error or filled response fields.
 * On a failed call, the error routine reads the error code from the headers and body. It then
 * picks a matching typed exception reader, or falls back to a generic service exception, attaches
 * metadata and throws. The body routine instead copies the two certificate strings from a JSON
 * object into the response builder.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.GetPublicKeyCertificateResponse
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

internal fun throwGetPublicKeyCertificateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read from the stream, so the response is rewrapped with those
    // bytes and the exception readers below can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        // A body that cannot be parsed still produces a service exception, carrying the response
        // but no error details.
        throw PaymentCryptographyException("Failed to parse response as 'awsJson1_0' error", e).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Example: code "ThrottlingException" selects its own reader, while an unlisted code such as
    // "Foo" gives null and falls to the generic exception.
    val deserializer = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer()
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    val result = if (deserializer != null) {
        deserializer.deserialize(context, wrappedCall, payload)
    } else {
        PaymentCryptographyException(errorDetails.message)
    }

    setAseErrorMetadata(result, wrappedResponse, errorDetails)
    throw result
}

internal fun deserializeGetPublicKeyCertificateOperationBody(builder: GetPublicKeyCertificateResponse.Builder, payload: ByteArray) {
    
    val deserializer = JsonDeserializer(payload)
    val KEYCERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyCertificate"))
    val KEYCERTIFICATECHAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyCertificateChain"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYCERTIFICATE_DESCRIPTOR)
        field(KEYCERTIFICATECHAIN_DESCRIPTOR)
    }

    // Fields may arrive in any order: each known name is matched by index, unknown names are
    // skipped, and a null index marks the end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                KEYCERTIFICATE_DESCRIPTOR.index -> builder.keyCertificate = deserializeString()
                KEYCERTIFICATECHAIN_DESCRIPTOR.index -> builder.keyCertificateChain = deserializeString()
                null -> break@loop

                else -> skipValue()
            }
        }
    }

}
