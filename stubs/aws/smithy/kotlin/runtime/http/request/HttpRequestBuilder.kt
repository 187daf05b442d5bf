// Stand-in for the runtime that the library's files import: only what they call.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

class HttpRequestBuilder {
    /**
     * No default here; the runtime's builder starts at GET.
     */
    lateinit var method: HttpMethod
    val url: UrlBuilder = UrlBuilder()
    var body: HttpBody = HttpBody.Empty
    val headers: Headers = Headers()
}

class UrlBuilder {
    val path: PathBuilder = PathBuilder()
}

class PathBuilder {
    /** The path as it goes on the wire, already percent-encoded. */
    var encoded: String = ""
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
