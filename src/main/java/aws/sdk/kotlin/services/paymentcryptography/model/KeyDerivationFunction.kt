package aws.sdk.kotlin.services.paymentcryptography.model

/**
 * The key derivation function used to derive a wrapping key. No value is named in this library, so
 * fromValue keeps every wire value as SdkUnknown and value gives the same string back.
 */
public sealed class KeyDerivationFunction {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : KeyDerivationFunction()

    public companion object {
        /**
         * Case and whitespace are kept as given, so strings that differ only in case give unequal
         * values.
         */
        public fun fromValue(value: String): KeyDerivationFunction = SdkUnknown(value)
    }
}
