package aws.sdk.kotlin.services.paymentcryptography.model

/**
 * The replication state of a key in one region. No value is named in this library, so fromValue
 * keeps every wire value as SdkUnknown and value gives the same string back.
 */
public sealed class KeyReplicationState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : KeyReplicationState()

    public companion object {
        /**
         * Cannot throw on an unexpected string, so reading a replication state never fails here.
         */
        public fun fromValue(value: String): KeyReplicationState = SdkUnknown(value)
    }
}
