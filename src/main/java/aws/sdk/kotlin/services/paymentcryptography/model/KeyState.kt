package aws.sdk.kotlin.services.paymentcryptography.model

/**
 * The state of a key in its lifecycle. No value is named in this library, so fromValue keeps every
 * wire value as SdkUnknown and value gives the same string back.
 */
public sealed class KeyState {
    public abstract val value: String

    /**
     * Equality follows value, so two KeyState instances holding the same string compare equal.
     */
    public data class SdkUnknown(override val value: String) : KeyState()

    public companion object {
        public fun fromValue(value: String): KeyState = SdkUnknown(value)
    }
}
