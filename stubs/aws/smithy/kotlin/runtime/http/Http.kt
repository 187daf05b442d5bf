// Stand-in for the runtime that the library's files import: only what they call.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

enum class HttpMethod { POST }

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * Header names compare without regard to case.
 */
class Headers {
    /**
     * One value per name here; the runtime's Headers keeps several.
     */
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    operator fun get(name: String): String? = values[name]

    /** Sets the header only when it is not set yet. */
    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

sealed class HttpBody {
    /** The body's bytes, or null when there is no body. */
    open fun bytes(): ByteArray? = null

    object Empty : HttpBody()

    class Bytes(private val content: ByteArray) : HttpBody() {
        override fun bytes(): ByteArray = content
    }

    companion object {
        fun fromBytes(bytes: ByteArray): HttpBody = Bytes(bytes)
    }
}

data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

data class HttpCall(val response: HttpResponse)
