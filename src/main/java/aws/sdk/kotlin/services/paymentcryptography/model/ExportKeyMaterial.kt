package aws.sdk.kotlin.services.paymentcryptography.model

/**
 * The key material to export, in one of the supported forms. Exactly one variant is set; SdkUnknown
 * stands for a variant this library does not know.
 */
public sealed class ExportKeyMaterial {
    /**
     * Each variant wraps an already built parameter object, so that object's required-field checks
     * have run before the variant exists.
     */
    public data class Tr31KeyBlock(val value: ExportTr31KeyBlock) : ExportKeyMaterial()

    public data class Tr34KeyBlock(val value: ExportTr34KeyBlock) : ExportKeyMaterial()

    public data class KeyCryptogram(val value: ExportKeyCryptogram) : ExportKeyMaterial()

    public data class DiffieHellmanTr31KeyBlock(val value: ExportDiffieHellmanTr31KeyBlock) : ExportKeyMaterial()

    public data class As2805KeyCryptogram(val value: ExportAs2805KeyCryptogram) : ExportKeyMaterial()

    /**
     * A single object with no data; every unknown variant compares equal.
     */
    public object SdkUnknown : ExportKeyMaterial()
}
