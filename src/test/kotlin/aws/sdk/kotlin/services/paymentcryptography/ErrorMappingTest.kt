/*
 * Checks how the operation deserializers turn error responses into exceptions. Each case builds an
 * HTTP response with the shared respond helper and catches the PaymentCryptographyException that
 * failure expects. It then inspects the exception's concrete class, its message and its
 * sdkErrorMetadata. The cases cover an error code taken from the body's __type field, one taken
 * from the X-Amzn-ErrorType header, the header with no body at all, an unrecognised code, and a
 * body that is not JSON. No state is shared between tests; every case creates fresh deserializer
 * instances.
 */
package aws.sdk.kotlin.services.paymentcryptography

import aws.sdk.kotlin.services.paymentcryptography.model.AccessDeniedException
import aws.sdk.kotlin.services.paymentcryptography.model.ConflictException
import aws.sdk.kotlin.services.paymentcryptography.model.InternalServerException
import aws.sdk.kotlin.services.paymentcryptography.model.PaymentCryptographyException
import aws.sdk.kotlin.services.paymentcryptography.model.ResourceNotFoundException
import aws.sdk.kotlin.services.paymentcryptography.model.ServiceQuotaExceededException
import aws.sdk.kotlin.services.paymentcryptography.model.ServiceUnavailableException
import aws.sdk.kotlin.services.paymentcryptography.model.ThrottlingException
import aws.sdk.kotlin.services.paymentcryptography.model.ValidationException
import aws.sdk.kotlin.services.paymentcryptography.serde.DeleteResourcePolicyOperationDeserializer
import aws.sdk.kotlin.services.paymentcryptography.serde.DisableDefaultKeyReplicationRegionsOperationDeserializer
import aws.sdk.kotlin.services.paymentcryptography.serde.ExportKeyOperationDeserializer
import aws.sdk.kotlin.services.paymentcryptography.serde.GetPublicKeyCertificateOperationDeserializer
import aws.sdk.kotlin.services.paymentcryptography.serde.GetResourcePolicyOperationDeserializer
import aws.sdk.kotlin.services.paymentcryptography.serde.StartKeyUsageOperationDeserializer
import aws.sdk.kotlin.services.paymentcryptography.serde.StopKeyUsageOperationDeserializer
import aws.sdk.kotlin.services.paymentcryptography.serde.TagResourceOperationDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class ErrorMappingTest {
    /**
     * Runs respond with the given status, body and headers, and returns the exception it throws.
     * assertThrows fails the test if nothing is thrown or if the thrown type is neither
     * PaymentCryptographyException nor a subclass of it. The star projection accepts any
     * deserializer, because its success type never matters here.
     */
    private fun HttpDeserializer.NonStreaming<*>.failure(status: Int, body: String?, vararg headers: Pair<String, String>): PaymentCryptographyException =
        assertThrows(PaymentCryptographyException::class.java) { respond(status, body, *headers) }

    @Test
    fun everyOperationThrowsTheTypedExceptionWithItsMetadata() {
        // Lists one deserializer per operation, so the loop below proves that the same error
        // mapping and metadata handling hold for each of them, not just for one.
        val operations = listOf(
            DeleteResourcePolicyOperationDeserializer(), DisableDefaultKeyReplicationRegionsOperationDeserializer(),
            ExportKeyOperationDeserializer(), GetPublicKeyCertificateOperationDeserializer(), GetResourcePolicyOperationDeserializer(),
            StartKeyUsageOperationDeserializer(), StopKeyUsageOperationDeserializer(), TagResourceOperationDeserializer(),
        )
        for (operation in operations) {
            // The __type value carries a prefix before '#'. The assertions below expect only the
            // part after it, "ResourceNotFoundException", as the error code.
            val e = operation.failure(
                404,
                """{"__type":"com.example.service#ResourceNotFoundException","Message":"no such key"}""",
                "X-Amzn-RequestId" to "req-1",
            )
            // Passes the deserializer's simple class name as the failure message, so a failing run
            // names the operation that mapped the error wrongly.
            assertInstanceOf(ResourceNotFoundException::class.java, e, operation::class.simpleName)
            // The exception message and errorMessage both come from the body's "Message" member.
            assertEquals("no such key", e.message)
            assertEquals("ResourceNotFoundException", e.sdkErrorMetadata.errorCode)
            assertEquals("no such key", e.sdkErrorMetadata.errorMessage)
            // requestId comes from the X-Amzn-RequestId header, not from the body.
            assertEquals("req-1", e.sdkErrorMetadata.requestId)
            // The raw response is kept on the metadata, so its 404 status can still be read after
            // the throw.
            assertEquals(404, e.sdkErrorMetadata.response?.status?.value)
        }
    }

    @Test
    fun eachCodeMapsToItsException() {
        // Lists each error code these tests expect to have a typed exception, mapped to the exact
        // class it must produce.
        val expected = mapOf(
            "AccessDeniedException" to AccessDeniedException::class.java,
            "ConflictException" to ConflictException::class.java,
            "InternalServerException" to InternalServerException::class.java,
            "ResourceNotFoundException" to ResourceNotFoundException::class.java,
            "ServiceQuotaExceededException" to ServiceQuotaExceededException::class.java,
            "ServiceUnavailableException" to ServiceUnavailableException::class.java,
            "ThrottlingException" to ThrottlingException::class.java,
            "ValidationException" to ValidationException::class.java,
        )
        for ((code, type) in expected) {
            // The body has no __type here, so the X-Amzn-ErrorType header alone must pick the
            // class. The status is 400 for every code, and ResourceNotFoundException still
            // results, so the class follows the code and not the status.
            val e = StartKeyUsageOperationDeserializer().failure(400, """{"Message":"because"}""", "X-Amzn-ErrorType" to code)
            // Uses assertSame on the exact class rather than assertInstanceOf, so a mapping to the
            // base class or to a different subclass fails.
            assertSame(type, e.javaClass, code)
            assertEquals("because", e.message, code)
        }
    }

    @Test
    fun headerAloneNamesTheExceptionWhenThereIsNoBody() {
        // With a null body, respond passes a null payload and HttpBody.Empty, yet the header alone
        // must still produce AccessDeniedException.
        assertInstanceOf(AccessDeniedException::class.java, TagResourceOperationDeserializer().failure(403, null, "X-Amzn-ErrorType" to "AccessDeniedException"))
    }

    @Test
    fun unknownCodeGivesTheBaseExceptionWithTheMessage() {
        // Combines an unknown code with a lowercase "message" key. The result must be the base
        // class, with the message still read from "message" and the errorCode set to the text
        // after '#'.
        val e = GetResourcePolicyOperationDeserializer().failure(400, """{"__type":"com.example#BrandNewException","message":"new"}""")
        assertSame(PaymentCryptographyException::class.java, e.javaClass)
        assertEquals("new", e.message)
        assertEquals("BrandNewException", e.sdkErrorMetadata.errorCode)
    }

    @Test
    fun unparseableBodyKeepsTheCause() {
        // A body that is not JSON must yield the base exception with a fixed parse-failure message
        // that names the awsJson1_0 protocol. The parse error is attached as the cause, errorCode
        // stays null, and the original response is kept.
        val e = ExportKeyOperationDeserializer().failure(500, "<html>oops</html>", "X-Amzn-RequestId" to "req-2")
        assertSame(PaymentCryptographyException::class.java, e.javaClass)
        assertEquals("Failed to parse response as 'awsJson1_0' error", e.message)
        assertNotNull(e.cause)
        assertNull(e.sdkErrorMetadata.errorCode)
        // respond built the response body with HttpBody.fromBytes, so reading it back must return
        // the same "<html>oops</html>" text that was sent.
        assertEquals("<html>oops</html>", String(e.sdkErrorMetadata.response!!.body.bytes()!!))
    }
}
