package aws.sdk.kotlin.services.paymentcryptography.model

/**
 * The AS2805 key variant of a key cryptogram. No value is named in this library, so fromValue keeps
 * every wire value as SdkUnknown and value gives the same string back.
 */
public sealed class As2805KeyVariant {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : As2805KeyVariant()

    public companion object {
        /**
         * Never fails: every string becomes SdkUnknown holding it unchanged, so equal strings give
         * equal values.
         */
        public fun fromValue(value: String): As2805KeyVariant = SdkUnknown(value)
    }
}
