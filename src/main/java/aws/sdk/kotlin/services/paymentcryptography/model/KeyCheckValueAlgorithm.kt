package aws.sdk.kotlin.services.paymentcryptography.model

/**
 * The algorithm that computes a key check value. No value is named in this library, so fromValue
 * keeps every wire value as SdkUnknown and value gives the same string back.
 */
public sealed class KeyCheckValueAlgorithm {
    public abstract val value: String

    /**
     * Each call to fromValue makes a new instance, but data class equality makes two with the same
     * string equal.
     */
    public data class SdkUnknown(override val value: String) : KeyCheckValueAlgorithm()

    public companion object {
        public fun fromValue(value: String): KeyCheckValueAlgorithm = SdkUnknown(value)
    }
}
