// Stand-in for the runtime that the library's files import: only what they call.
package aws.smithy.kotlin.runtime.time

/**
 * The runtime's TimestampFormat also has ISO_8601 and RFC_5322.
 */
enum class TimestampFormat {
    /** Seconds since the Unix epoch as a JSON number, with an optional fraction. */
    EPOCH_SECONDS,
}
