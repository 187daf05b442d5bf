/*
 * Handles both outcomes of the ImportKey response body. throwImportKeyError reads the error body
 * once and attaches those bytes to the response and call, so that the per-code deserializers can
 * read them again. It then maps the error code to a typed exception and throws it with metadata
 * attached. deserializeImportKeyOperationBody walks the JSON object of a success body and stores
 * only its Key field in the builder.
 */
package aws.sdk.kotlin.services.paymentcryptography.transform

import aws.sdk.kotlin.services.paymentcryptography.model.ImportKeyResponse
import aws.sdk.kotlin.services.paymentcryptography.model.PaymentCryptographyException
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwImportKeyError(context: ExecutionContext, call: HttpCall): Nothing {
    // The bytes are read once here and reattached via withPayload to a copied call, which the
    // per-code deserializers below receive instead of the original call.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = PaymentCryptographyException("Failed to parse response as 'awsJson1_0' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Codes not listed fall back to a generic PaymentCryptographyException carrying the parsed
    // message; err is declared again here, hence the suppression.
    @Suppress("NAME_SHADOWING")
    val err = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> PaymentCryptographyException(errorDetails.message)
    }
    err.setAseErrorMetadata(wrappedResponse, errorDetails as AwsErrorDetails)
    throw err
}

internal fun deserializeImportKeyOperationBody(builder: ImportKeyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The Key field is matched by its JSON name and read as a nested struct.
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Key"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unknown fields are skipped with skipValue, and the loop ends when findNextFieldIndex
            // returns null at the end of the object.
            when (findNextFieldIndex()) {
                KEY_DESCRIPTOR.index -> builder.key = deserializeKeyDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
