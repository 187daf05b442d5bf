/*
 * Builds the GetResourcePolicy request as a POST to the root path, with a JSON body holding the
 * ResourceArn that a private body writer in this file produces.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.GetResourcePolicyRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

class GetResourcePolicyOperationSerializer : HttpSerializer.NonStreaming<GetResourcePolicyRequest> {
    override fun serialize(context: ExecutionContext, input: GetResourcePolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            this.path.encoded = "/"
        }

        // The body writer runs whichever fields are set, and the content-type header below depends
        // only on whether the resulting body is Empty.
        val payload = serializeGetResourcePolicyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}

/**
 * Describes the request as one string field named ResourceArn, writes it only when present, and
 * returns the encoded JSON bytes for the serializer above.
 */
private fun serializeGetResourcePolicyOperationBody(context: ExecutionContext, input: GetResourcePolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(RESOURCEARN_DESCRIPTOR)
    
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Skipping a null resourceArn means the key is absent from the object rather than sent as
        // null.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
    
    }
    return serializer.toByteArray()
}
