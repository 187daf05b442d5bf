package aws.sdk.kotlin.services.paymentcryptography.model

/**
 * The format of a TR-34 key block. No value is named in this library, so fromValue keeps every wire
 * value as SdkUnknown and value gives the same string back.
 */
public sealed class Tr34KeyBlockFormat {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : Tr34KeyBlockFormat()

    public companion object {
        /**
         * Each call makes a new instance, but data class equality makes two calls with the same
         * string equal.
         */
        public fun fromValue(value: String): Tr34KeyBlockFormat = SdkUnknown(value)
    }
}
