package aws.sdk.kotlin.services.paymentcryptography.model

/**
 * The format of wrapped key material. No value is named in this library, so fromValue keeps every
 * wire value as SdkUnknown and value gives the same string back.
 */
public sealed class WrappedKeyMaterialFormat {
    public abstract val value: String

    /**
     * Equal exactly when the value strings match, so an instance works as a map key or set
     * element.
     */
    public data class SdkUnknown(override val value: String) : WrappedKeyMaterialFormat()

    public companion object {
        public fun fromValue(value: String): WrappedKeyMaterialFormat = SdkUnknown(value)
    }
}
