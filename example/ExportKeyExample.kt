// The library's one example: the caller's part of an ExportKey call, with no network.
import aws.sdk.kotlin.services.paymentcryptography.model.ExportKeyMaterial
import aws.sdk.kotlin.services.paymentcryptography.model.ExportKeyRequest
import aws.sdk.kotlin.services.paymentcryptography.model.ExportTr31KeyBlock
import aws.sdk.kotlin.services.paymentcryptography.model.KeyModesOfUse
import aws.sdk.kotlin.services.paymentcryptography.model.PaymentCryptographyException
import aws.sdk.kotlin.services.paymentcryptography.serde.ExportKeyOperationDeserializer
import aws.sdk.kotlin.services.paymentcryptography.serde.ExportKeyOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds an ExportKey request and serializes it to an HTTP request without sending it, then prints
 * that request. After that it runs the deserializer on two hand-made responses, one success and
 * one error.
 */
fun main() {
    // The same context is passed to the serializer and to both deserializer calls.
    val context = ExecutionContext()
    val request = ExportKeyRequest {
        exportKeyIdentifier = "arn:example:key/working-key"
        // keyMaterial holds exactly one variant of the sealed ExportKeyMaterial; here the TR-31
        // variant wraps the block built just below.
        keyMaterial = ExportKeyMaterial.Tr31KeyBlock(
            ExportTr31KeyBlock {
                wrappingKeyIdentifier = "arn:example:key/key-encryption-key"
                keyBlockHeaders {
                    keyVersion = "01"
                    keyModesOfUse = KeyModesOfUse { encrypt = true; decrypt = true }
                }
            },
        )
    }
    // serialize only builds the HTTP request and nothing is sent, so the printouts show the
    // method, encoded path, Content-Type header and body as serialized.
    val http = ExportKeyOperationSerializer().serialize(context, request)
    println("Request: ${http.method} ${http.url.path.encoded}")
    println("Content-Type: ${http.headers["Content-Type"]}")
    println(String(http.body.bytes()!!))

    // Wraps a status and a body in an HttpCall with empty headers, so the deserializer sees only
    // those two values.
    fun respond(status: Int, body: String): HttpCall =
        HttpCall(HttpResponse(HttpStatusCode(status), Headers(), HttpBody.fromBytes(body.toByteArray())))

    val okBody = """{"WrappedKey":{"WrappingKeyArn":"arn:example:key/key-encryption-key","WrappedKeyMaterialFormat":"TR31_KEY_BLOCK","KeyMaterial":"D0112B0TX00E0000","KeyCheckValue":"7A2B1C"}}"""
    println("Response: " + ExportKeyOperationDeserializer().deserialize(context, respond(200, okBody), okBody.toByteArray()))

    val errorBody = """{"__type":"com.example#ResourceNotFoundException","Message":"Key arn:example:key/working-key is not found"}"""
    // Only a PaymentCryptographyException thrown here is caught and printed, with its concrete
    // subclass name; any other throwable is not caught and ends main.
    try {
        ExportKeyOperationDeserializer().deserialize(context, respond(400, errorBody), errorBody.toByteArray())
    } catch (e: PaymentCryptographyException) {
        println("Error: ${e::class.simpleName} code=${e.sdkErrorMetadata.errorCode} message=${e.message}")
    }
}
