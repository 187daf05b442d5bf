// Stand-in for the runtime that the library's files import: only what they call.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the error code, message and request id of a JSON error response. A body that is not a
 * JSON object throws.
 */
object RestJsonErrorDeserializer {
    fun deserialize(headers: Headers, payload: ByteArray?): AwsErrorDetails {
        var type: String? = null
        var code: String? = null
        var message: String? = null
        if (payload != null) {
            val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
            val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
            val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
            val UPPER_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(TYPE_DESCRIPTOR)
                field(CODE_DESCRIPTOR)
                field(MESSAGE_DESCRIPTOR)
                field(UPPER_MESSAGE_DESCRIPTOR)
            }
            JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
                loop@while (true) {
                    when (findNextFieldIndex()) {
                        TYPE_DESCRIPTOR.index -> type = deserializeString()
                        CODE_DESCRIPTOR.index -> code = deserializeString()
                        // Only message and Message fill the message in this stub. The runtime's
                        // RestJsonErrorDeserializer also reads errorMessage, so a body that has
                        // only errorMessage leaves message null here.
                        MESSAGE_DESCRIPTOR.index, UPPER_MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
        }
        // "com.example#SomeError:http://..." names the error SomeError.
        val errorCode = (headers["X-Amzn-ErrorType"] ?: type ?: code)?.substringAfter('#')?.substringBefore(':')
        return AwsErrorDetails(errorCode, message, headers["X-Amzn-RequestId"])
    }
}
