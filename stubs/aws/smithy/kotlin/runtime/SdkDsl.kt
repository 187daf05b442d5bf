// Stand-in for the runtime that the library's files import: only what they call.
package aws.smithy.kotlin.runtime

/**
 * Marks the model builders, so a nested DSL block cannot reach the builder around it.
 */
@DslMarker
annotation class SdkDsl
