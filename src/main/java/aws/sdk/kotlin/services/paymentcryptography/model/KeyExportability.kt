package aws.sdk.kotlin.services.paymentcryptography.model

/**
 * Whether a key in a key block may be exported, and how. No value is named in this library, so
 * fromValue keeps every wire value as SdkUnknown and value gives the same string back.
 */
public sealed class KeyExportability {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : KeyExportability()

    public companion object {
        /**
         * Never throws. Any string yields an instance, so reading this value from a response
         * cannot fail here.
         */
        public fun fromValue(value: String): KeyExportability = SdkUnknown(value)
    }
}
