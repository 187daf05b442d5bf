/*
 * Handles the failure and success bodies of GetResourcePolicy. The error routine parses the error
 * code and message and maps six known codes to typed exception readers. Any other code gets a
 * plain service exception. It then attaches response metadata and throws, so it never returns. The
 * body routine reads the Policy and ResourceArn strings from a JSON object into the response
 * builder and ignores other keys.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.GetResourcePolicyResponse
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

internal fun throwGetResourcePolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Because the caller already consumed the body into payload, the wrapped response and call
    // carry those bytes forward for the typed readers and for the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        // If the error body itself is unreadable, the parse failure becomes the cause of a generic
        // service exception, with no error details attached.
        throw PaymentCryptographyException("Failed to parse response as 'awsJson1_0' error", e).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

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
        // Unknown codes keep only the parsed message here, and the error details still reach the
        // exception through the metadata set below.
        PaymentCryptographyException(errorDetails.message)
    }

    setAseErrorMetadata(result, wrappedResponse, errorDetails)
    throw result
}

internal fun deserializeGetResourcePolicyOperationBody(builder: GetResourcePolicyResponse.Builder, payload: ByteArray) {
    
    val deserializer = JsonDeserializer(payload)
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Policy"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICY_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Example: {"ResourceArn":"x","Other":1,"Policy":"p"} sets resourceArn, skips Other, sets
        // policy, and stops when findNextFieldIndex returns null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                POLICY_DESCRIPTOR.index -> builder.policy = deserializeString()
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                null -> break@loop

                else -> skipValue()
            }
        }
    }

}
