/*
 * Builds the HTTP request for DeleteKey as a POST to "/" whose body is a JSON object holding the
 * request's fields. The serializer class sets method, path and body, then adds the JSON content
 * type. The private body function writes only the fields that are non-null.
 */
package aws.sdk.kotlin.services.paymentcryptography.transform

import aws.sdk.kotlin.services.paymentcryptography.model.DeleteKeyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class DeleteKeyOperationSerializer : HttpSerialize<DeleteKeyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteKeyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The body is built from the serialized bytes even when the request has no set fields, in
        // which case it is just an empty JSON object.
        builder.body = ByteArrayContent(serializeDeleteKeyOperationBody(context, input))

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already present unchanged.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}

/**
 * Null fields are omitted rather than written as JSON null; for example, deleteKeyInDays = 7 and
 * keyIdentifier = "k" give {"DeleteKeyInDays":7,"KeyIdentifier":"k"}, while both null give {}.
 */
private fun serializeDeleteKeyOperationBody(context: ExecutionContext, input: DeleteKeyRequest): ByteArray {
    val serializer = JsonSerializer()
    // The names passed to JsonSerialName are the exact keys written on the wire, so changing them
    // changes the request format.
    val DELETEKEYINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DeleteKeyInDays"))
    val KEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELETEKEYINDAYS_DESCRIPTOR)
        field(KEYIDENTIFIER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.deleteKeyInDays?.let { field(DELETEKEYINDAYS_DESCRIPTOR, it) }
        input.keyIdentifier?.let { field(KEYIDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
