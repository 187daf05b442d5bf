package aws.sdk.kotlin.services.paymentcryptography.model

/**
 * The cryptographic usage of a key. No value is named in this library, so fromValue keeps every
 * wire value as SdkUnknown and value gives the same string back.
 */
public sealed class KeyUsage {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : KeyUsage()

    /**
     * Each call returns a fresh instance. Compare with ==, not ===, because identity differs
     * between calls.
     */
    public companion object {
        public fun fromValue(value: String): KeyUsage = SdkUnknown(value)
    }
}
