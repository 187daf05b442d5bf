package aws.sdk.kotlin.services.paymentcryptography.model

/**
 * The usage of a key derived from this one. No value is named in this library, so fromValue keeps
 * every wire value as SdkUnknown and value gives the same string back.
 */
public sealed class DeriveKeyUsage {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : DeriveKeyUsage()

    public companion object {
        /**
         * Never fails: every string becomes SdkUnknown holding it unchanged, so equal strings give
         * equal values.
         */
        public fun fromValue(value: String): DeriveKeyUsage = SdkUnknown(value)
    }
}
