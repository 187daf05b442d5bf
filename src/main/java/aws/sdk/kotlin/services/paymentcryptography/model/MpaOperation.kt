package aws.sdk.kotlin.services.paymentcryptography.model

/**
 * An operation that multi-party approval covers. No value is named in this library, so fromValue
 * keeps every wire value as SdkUnknown and value gives the same string back.
 */
public sealed class MpaOperation {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : MpaOperation()

    /**
     * SdkUnknown is the only subclass, so a when over MpaOperation needs one branch to be
     * exhaustive.
     */
    public companion object {
        public fun fromValue(value: String): MpaOperation = SdkUnknown(value)
    }
}
