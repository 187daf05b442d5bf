// Stand-in for the runtime that the library's files import: only what they call.
package aws.smithy.kotlin.runtime.operation

/**
 * The context an operation runs in. The serializers take it but read nothing from it.
 */
class ExecutionContext
