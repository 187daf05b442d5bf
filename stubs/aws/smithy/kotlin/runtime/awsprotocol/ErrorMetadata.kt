// Stand-in for the runtime that the library's files import: only what they call.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * What an error response says about the error.
 */
data class AwsErrorDetails(val code: String?, val message: String?, val requestId: String?)

/**
 * The same response with the body already read back in as payload.
 */
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    copy(body = payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)

/**
 * Attaches the response and the error details to a service exception.
 */
fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: AwsErrorDetails?) {
    if (exception !is ServiceException) return
    exception.sdkErrorMetadata.response = response
    exception.sdkErrorMetadata.errorCode = errorDetails?.code
    exception.sdkErrorMetadata.errorMessage = errorDetails?.message
    exception.sdkErrorMetadata.requestId = errorDetails?.requestId
}
