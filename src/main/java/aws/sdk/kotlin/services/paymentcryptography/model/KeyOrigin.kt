package aws.sdk.kotlin.services.paymentcryptography.model

/**
 * Where a key's material came from. No value is named in this library, so fromValue keeps every
 * wire value as SdkUnknown and value gives the same string back.
 */
public sealed class KeyOrigin {
    public abstract val value: String

    /**
     * Being a data class, it gets equals, hashCode and copy from value alone.
     */
    public data class SdkUnknown(override val value: String) : KeyOrigin()

    public companion object {
        public fun fromValue(value: String): KeyOrigin = SdkUnknown(value)
    }
}
