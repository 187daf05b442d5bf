// Stand-in for the runtime that the library's files import: only what they call.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * Base of the service's exceptions. setAseErrorMetadata fills sdkErrorMetadata from the error
 * response.
 */
open class ServiceException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    val sdkErrorMetadata: ErrorMetadata = ErrorMetadata()

    /**
     * Here these are plain settable fields. In smithy-kotlin, the metadata reads them from an
     * attributes map.
     */
    class ErrorMetadata {
        var errorCode: String? = null
        var errorMessage: String? = null
        var requestId: String? = null
        var response: HttpResponse? = null
    }
}
