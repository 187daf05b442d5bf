/*
 * Handles the responses of the DisableDefaultKeyReplicationRegions operation. One function turns a
 * failed response into a thrown service exception; the other reads a successful JSON body into the
 * response builder. The error path first decodes the error code and message, then hands the same
 * payload to the exception deserializer chosen by that code, and attaches error metadata before
 * throwing. The body reader fills only EnabledReplicationRegions and skips any other key.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.DisableDefaultKeyReplicationRegionsResponse
import aws.sdk.kotlin.services.paymentcryptography.model.PaymentCryptographyException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Maps a DisableDefaultKeyReplicationRegions error response to a typed exception and always throws.
 */
internal fun throwDisableDefaultKeyReplicationRegionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped around the payload bytes, and the call is copied with it, so the
    // typed deserializers and the metadata both see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (exception: Exception) {
        // A body that cannot be parsed as an error still ends in a service exception, carrying the
        // parse failure as its cause and metadata set without error details.
        throw PaymentCryptographyException("Failed to parse response as 'awsJson1_0' error", exception).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched as exact strings; an unlisted code falls back to a plain
    // PaymentCryptographyException that carries only the parsed message.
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
    // Metadata is attached after the exception is built, so every branch, including the fallback,
    // gets the response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDisableDefaultKeyReplicationRegionsOperationBody(builder: DisableDefaultKeyReplicationRegionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ENABLEDREPLICATIONREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EnabledReplicationRegions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLEDREPLICATIONREGIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Elements are appended in JSON order; an empty array gives an empty list, while
                // an absent key leaves the member unset.
                ENABLEDREPLICATIONREGIONS_DESCRIPTOR.index -> builder.enabledReplicationRegions = deserializer.deserializeList(ENABLEDREPLICATIONREGIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        col0.add(deserializeString())
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
