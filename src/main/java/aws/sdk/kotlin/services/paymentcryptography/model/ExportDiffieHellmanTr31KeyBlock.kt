/*
 * Export parameters for a TR-31 block under a Diffie-Hellman derived key. invoke applies the
 * caller's block to a fresh Builder and calls build, and the constructor then copies each field.
 * Six fields are checked with requireNotNull, while derivationData and keyBlockHeaders may stay
 * null.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Parameters to export a key as a TR-31 key block wrapped by a Diffie-Hellman derived key.
 */
public class ExportDiffieHellmanTr31KeyBlock private constructor(builder: Builder) {
    /**
     * Checks run in declaration order, and the first null stops construction. If both this field
     * and privateKeyIdentifier are unset, the IllegalArgumentException names only
     * certificateAuthorityPublicKeyIdentifier.
     */
    public val certificateAuthorityPublicKeyIdentifier: String = requireNotNull(builder.certificateAuthorityPublicKeyIdentifier) { "A non-null value must be provided for certificateAuthorityPublicKeyIdentifier" }
    /**
     * When set, derivationData is one variant of the sealed DiffieHellmanDerivationData, such as
     * SharedInformation; SdkUnknown is also accepted here.
     */
    public val derivationData: DiffieHellmanDerivationData? = builder.derivationData
    public val deriveKeyAlgorithm: SymmetricKeyAlgorithm = requireNotNull(builder.deriveKeyAlgorithm) { "A non-null value must be provided for deriveKeyAlgorithm" }
    public val keyBlockHeaders: KeyBlockHeaders? = builder.keyBlockHeaders
    public val keyDerivationFunction: KeyDerivationFunction = requireNotNull(builder.keyDerivationFunction) { "A non-null value must be provided for keyDerivationFunction" }
    public val keyDerivationHashAlgorithm: KeyDerivationHashAlgorithm = requireNotNull(builder.keyDerivationHashAlgorithm) { "A non-null value must be provided for keyDerivationHashAlgorithm" }
    public val privateKeyIdentifier: String = requireNotNull(builder.privateKeyIdentifier) { "A non-null value must be provided for privateKeyIdentifier" }
    public val publicKeyCertificate: String = requireNotNull(builder.publicKeyCertificate) { "A non-null value must be provided for publicKeyCertificate" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExportDiffieHellmanTr31KeyBlock = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Every Builder field starts null, so each required field must be set inside the invoke
         * block or build throws.
         */
        public var certificateAuthorityPublicKeyIdentifier: String? = null
        public var derivationData: DiffieHellmanDerivationData? = null
        public var deriveKeyAlgorithm: SymmetricKeyAlgorithm? = null
        public var keyBlockHeaders: KeyBlockHeaders? = null
        public var keyDerivationFunction: KeyDerivationFunction? = null
        public var keyDerivationHashAlgorithm: KeyDerivationHashAlgorithm? = null
        public var privateKeyIdentifier: String? = null
        public var publicKeyCertificate: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExportDiffieHellmanTr31KeyBlock = ExportDiffieHellmanTr31KeyBlock(this)
    }
}
