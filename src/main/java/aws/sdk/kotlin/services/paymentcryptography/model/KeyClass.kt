package aws.sdk.kotlin.services.paymentcryptography.model

/**
 * The class of a key, such as symmetric or asymmetric. No value is named in this library, so
 * fromValue keeps every wire value as SdkUnknown and value gives the same string back.
 */
public sealed class KeyClass {
    public abstract val value: String

    /**
     * With data class equality, two instances are equal exactly when their value strings are
     * equal.
     */
    public data class SdkUnknown(override val value: String) : KeyClass()

    public companion object {
        public fun fromValue(value: String): KeyClass = SdkUnknown(value)
    }
}
