package aws.sdk.kotlin.services.paymentcryptography

import aws.sdk.kotlin.services.paymentcryptography.model.ImportDiffieHellmanTr31KeyBlock
import aws.sdk.kotlin.services.paymentcryptography.model.KeyDerivationFunction
import aws.sdk.kotlin.services.paymentcryptography.model.KeyDerivationHashAlgorithm
import aws.sdk.kotlin.services.paymentcryptography.model.SymmetricKeyAlgorithm
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.jupiter.api.Assertions.assertEquals

/**
 * One shared context serves every serialize and deserialize call in these tests.
 */
val context = ExecutionContext()

/** Compares two JSON documents as parsed trees, so member order does not matter. */
fun assertJson(expected: String, actual: ByteArray?) {
    val mapper = ObjectMapper()
    assertEquals(mapper.readTree(expected), mapper.readTree(actual))
}

/** Serializes input and checks that it is a JSON 1.0 POST to "/" with the expected body. */
fun <T> HttpSerializer.NonStreaming<T>.assertPost(input: T, expectedBody: String) {
    val request = serialize(context, input)
    assertEquals(HttpMethod.POST, request.method)
    // Every operation uses the same method and path, so only the body differs between them.
    assertEquals("/", request.url.path.encoded)
    assertEquals("application/x-amz-json-1.0", request.headers["content-type"])
    assertJson(expectedBody, request.body.bytes())
}

/** Hands the deserializer a call whose response has this status, body and headers. */
fun <T> HttpDeserializer.NonStreaming<T>.respond(status: Int, body: String?, vararg headers: Pair<String, String>): T {
    // A null body stays null, so the deserializer sees no payload instead of zero bytes.
    val payload = body?.toByteArray()
    // setMissing keeps the first value when a header name is passed twice.
    val responseHeaders = Headers().apply { headers.forEach { (name, value) -> setMissing(name, value) } }
    val response = HttpResponse(HttpStatusCode(status), responseHeaders, payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)
    // The bytes are passed both in the response body and as the payload argument, so either route
    // reads the same content.
    return deserialize(context, HttpCall(response), payload)
}

/** The JSON that write puts out. */
fun written(write: Serializer.() -> Unit): ByteArray = JsonSerializer().apply(write).toByteArray()

/** A Diffie-Hellman TR-31 import block with every required member set; change then sets or clears members. */
fun importDiffieHellmanTr31KeyBlock(change: ImportDiffieHellmanTr31KeyBlock.Builder.() -> Unit = {}) = ImportDiffieHellmanTr31KeyBlock {
    privateKeyIdentifier = "arn:private"
    certificateAuthorityPublicKeyIdentifier = "arn:ca"
    publicKeyCertificate = "cert"
    deriveKeyAlgorithm = SymmetricKeyAlgorithm.fromValue("AES_256")
    keyDerivationFunction = KeyDerivationFunction.fromValue("NIST_SP800")
    keyDerivationHashAlgorithm = KeyDerivationHashAlgorithm.fromValue("SHA_256")
    wrappedKeyBlock = "block"
    // change runs last, so it can override or clear any default above, for example wrappedKeyBlock
    // = null.
    change()
}
