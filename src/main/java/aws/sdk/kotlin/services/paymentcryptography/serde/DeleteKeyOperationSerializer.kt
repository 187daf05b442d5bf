/*
 * Turns a DeleteKeyRequest into an HTTP request: a POST to the root path whose body is the JSON
 * object built by serializeDeleteKeyOperationBody. serialize sets the method and path first, then
 * attaches the body bytes, and adds the awsJson 1.0 content type only after the body is known to
 * be non-empty.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.DeleteKeyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class DeleteKeyOperationSerializer : HttpSerializer.NonStreaming<DeleteKeyRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteKeyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/"
        }

        val payload = serializeDeleteKeyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The Content-Type is added only for a non-Empty body, and setMissing leaves any value
        // already on the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}

/**
 * The descriptors are rebuilt on every call and list both fields. Each null property is left out
 * of the object, so a request with only keyIdentifier set yields {"KeyIdentifier":"..."} and has
 * no DeleteKeyInDays key.
 */
internal fun serializeDeleteKeyOperationBody(context: ExecutionContext, input: DeleteKeyRequest): ByteArray {
    val serializer = JsonSerializer()
    val DELETEKEYINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DeleteKeyInDays"))
    val KEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(DELETEKEYINDAYS_DESCRIPTOR)
        field(KEYIDENTIFIER_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.deleteKeyInDays?.let{field(DELETEKEYINDAYS_DESCRIPTOR, it)}
        input.keyIdentifier?.let{field(KEYIDENTIFIER_DESCRIPTOR, it)}
    }.endStruct()
    return serializer.toByteArray()
}
