package aws.sdk.kotlin.services.paymentcryptography.model

/**
 * Data that makes a Diffie-Hellman derived key unique. Exactly one variant is set; SdkUnknown
 * stands for a variant this library does not know.
 */
public sealed class DiffieHellmanDerivationData {
    public data class SharedInformation(val value: String) : DiffieHellmanDerivationData()

    /**
     * A single object, so every unknown variant compares equal and carries no data.
     */
    public object SdkUnknown : DiffieHellmanDerivationData()
}
