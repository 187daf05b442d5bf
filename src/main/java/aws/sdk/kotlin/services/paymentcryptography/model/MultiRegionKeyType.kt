package aws.sdk.kotlin.services.paymentcryptography.model

/**
 * Whether a key is a primary or a replica of a multi-region key. No value is named in this library,
 * so fromValue keeps every wire value as SdkUnknown and value gives the same string back.
 */
public sealed class MultiRegionKeyType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : MultiRegionKeyType()

    public companion object {
        /**
         * Accepts every string, so deserializing a value this library has not seen before cannot
         * fail here.
         */
        public fun fromValue(value: String): MultiRegionKeyType = SdkUnknown(value)
    }
}
