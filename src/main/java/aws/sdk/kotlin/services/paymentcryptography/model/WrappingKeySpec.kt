package aws.sdk.kotlin.services.paymentcryptography.model

/**
 * The wrapping spec of a key cryptogram. No value is named in this library, so fromValue keeps
 * every wire value as SdkUnknown and value gives the same string back.
 */
public sealed class WrappingKeySpec {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : WrappingKeySpec()

    public companion object {
        /**
         * No input string is rejected, and two different strings never give equal results.
         */
        public fun fromValue(value: String): WrappingKeySpec = SdkUnknown(value)
    }
}
