package aws.sdk.kotlin.services.paymentcryptography.model

/**
 * The hash type used to derive a wrapping key. No value is named in this library, so fromValue
 * keeps every wire value as SdkUnknown and value gives the same string back.
 */
public sealed class KeyDerivationHashAlgorithm {
    public abstract val value: String

    /**
     * SdkUnknown is the only subclass, so a when over this type needs just that branch to be
     * exhaustive.
     */
    public data class SdkUnknown(override val value: String) : KeyDerivationHashAlgorithm()

    public companion object {
        public fun fromValue(value: String): KeyDerivationHashAlgorithm = SdkUnknown(value)
    }
}
