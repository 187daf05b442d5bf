package aws.sdk.kotlin.services.paymentcryptography.model

/**
 * The algorithm of a derived symmetric key. No value is named in this library, so fromValue keeps
 * every wire value as SdkUnknown and value gives the same string back.
 */
public sealed class SymmetricKeyAlgorithm {
    public abstract val value: String

    /**
     * This is the only subclass of the sealed type, so every instance is an SdkUnknown holding its
     * string.
     */
    public data class SdkUnknown(override val value: String) : SymmetricKeyAlgorithm()

    public companion object {
        public fun fromValue(value: String): SymmetricKeyAlgorithm = SdkUnknown(value)
    }
}
