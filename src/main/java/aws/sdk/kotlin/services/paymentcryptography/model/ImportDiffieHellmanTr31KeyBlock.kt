package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Parameters to import a Diffie-Hellman derived encryption key (DEK). This operation uses a certificate authority's public key and a private key to generate a shared DEK. This operation generates TR-31 wrapped and default encrypted key blocks.
 */
class ImportDiffieHellmanTr31KeyBlock private constructor(builder: Builder) {
    /**
     * The keyArn of the certificate authority public key.
     */
    val certificateAuthorityPublicKeyIdentifier: String

    /**
     * Parameters that determines a unique shared DEK for Diffie-Hellman.
     */
    val derivationData: DiffieHellmanDerivationData?

    /**
     * The algorithm of the Diffie-Hellman derived encryption key.
     */
    val deriveKeyAlgorithm: SymmetricKeyAlgorithm

    /**
     * The Key Derivation Function (KDF) used to derive wrapping key.
     */
    val keyDerivationFunction: KeyDerivationFunction

    /**
     * The hash type used to derive wrapping key.
     */
    val keyDerivationHashAlgorithm: KeyDerivationHashAlgorithm

    /**
     * The  keyArn of the private key.
     */
    val privateKeyIdentifier: String

    /**
     * The certificate authority PEM public key certificate.
     */
    val publicKeyCertificate: String

    /**
     * The wrapped key block TR-31 key block.
     */
    val wrappedKeyBlock: String

    /**
     * Every field except derivationData is required. A null in any of them makes construction
     * throw IllegalArgumentException naming that field.
     */
    init {
        this.certificateAuthorityPublicKeyIdentifier = requireNotNull(builder.certificateAuthorityPublicKeyIdentifier) { "A non-null value must be provided for certificateAuthorityPublicKeyIdentifier" }
        this.derivationData = builder.derivationData
        this.deriveKeyAlgorithm = requireNotNull(builder.deriveKeyAlgorithm) { "A non-null value must be provided for deriveKeyAlgorithm" }
        this.keyDerivationFunction = requireNotNull(builder.keyDerivationFunction) { "A non-null value must be provided for keyDerivationFunction" }
        this.keyDerivationHashAlgorithm = requireNotNull(builder.keyDerivationHashAlgorithm) { "A non-null value must be provided for keyDerivationHashAlgorithm" }
        this.privateKeyIdentifier = requireNotNull(builder.privateKeyIdentifier) { "A non-null value must be provided for privateKeyIdentifier" }
        this.publicKeyCertificate = requireNotNull(builder.publicKeyCertificate) { "A non-null value must be provided for publicKeyCertificate" }
        this.wrappedKeyBlock = requireNotNull(builder.wrappedKeyBlock) { "A non-null value must be provided for wrappedKeyBlock" }
    }

    /**
     * Builder for [ImportDiffieHellmanTr31KeyBlock]
     */
    @SdkDsl
    class Builder {
        /**
         * The keyArn of the certificate authority public key.
         */
        var certificateAuthorityPublicKeyIdentifier: String? = null

        /**
         * Parameters that determines a unique shared DEK for Diffie-Hellman.
         */
        var derivationData: DiffieHellmanDerivationData? = null

        /**
         * The algorithm of the Diffie-Hellman derived encryption key.
         */
        var deriveKeyAlgorithm: SymmetricKeyAlgorithm? = null

        /**
         * The Key Derivation Function (KDF) used to derive wrapping key.
         */
        var keyDerivationFunction: KeyDerivationFunction? = null

        /**
         * The hash type used to derive wrapping key.
         */
        var keyDerivationHashAlgorithm: KeyDerivationHashAlgorithm? = null

        /**
         * The  keyArn of the private key.
         */
        var privateKeyIdentifier: String? = null

        /**
         * The certificate authority PEM public key certificate.
         */
        var publicKeyCertificate: String? = null

        /**
         * The wrapped key block TR-31 key block.
         */
        var wrappedKeyBlock: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Seeds a builder with every field of x; copy relies on this.
         */
        @PublishedApi
        internal constructor(x: ImportDiffieHellmanTr31KeyBlock) : this() {
            this.certificateAuthorityPublicKeyIdentifier = x.certificateAuthorityPublicKeyIdentifier
            this.derivationData = x.derivationData
            this.deriveKeyAlgorithm = x.deriveKeyAlgorithm
            this.keyDerivationFunction = x.keyDerivationFunction
            this.keyDerivationHashAlgorithm = x.keyDerivationHashAlgorithm
            this.privateKeyIdentifier = x.privateKeyIdentifier
            this.publicKeyCertificate = x.publicKeyCertificate
            this.wrappedKeyBlock = x.wrappedKeyBlock
        }

        /**
         * Validation happens in the init block, so this throws if a required field is still null.
         */
        @PublishedApi
        internal fun build(): ImportDiffieHellmanTr31KeyBlock = ImportDiffieHellmanTr31KeyBlock(this)

        /**
         * Replaces each missing required field with a placeholder (an empty string or
         * SdkUnknown("no value provided")) so that build() passes its non-null checks.
         * derivationData is optional and stays null. Call this before build() when a partly filled
         * builder must still yield an instance.
         */
        internal fun correctErrors(): Builder {
            if (certificateAuthorityPublicKeyIdentifier == null) certificateAuthorityPublicKeyIdentifier = ""
            if (deriveKeyAlgorithm == null) deriveKeyAlgorithm = SymmetricKeyAlgorithm.SdkUnknown("no value provided")
            if (keyDerivationFunction == null) keyDerivationFunction = KeyDerivationFunction.SdkUnknown("no value provided")
            if (keyDerivationHashAlgorithm == null) keyDerivationHashAlgorithm = KeyDerivationHashAlgorithm.SdkUnknown("no value provided")
            if (privateKeyIdentifier == null) privateKeyIdentifier = ""
            if (publicKeyCertificate == null) publicKeyCertificate = ""
            if (wrappedKeyBlock == null) wrappedKeyBlock = ""
            return this
        }
    }

    companion object {
        /**
         * Supports DSL-style creation with ImportDiffieHellmanTr31KeyBlock { ... }. The block must
         * set every required field, or build() throws.
         */
        operator fun invoke(block: Builder.() -> Unit): ImportDiffieHellmanTr31KeyBlock = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ImportDiffieHellmanTr31KeyBlock(")
        append("certificateAuthorityPublicKeyIdentifier=$certificateAuthorityPublicKeyIdentifier,")
        append("derivationData=$derivationData,")
        append("deriveKeyAlgorithm=$deriveKeyAlgorithm,")
        append("keyDerivationFunction=$keyDerivationFunction,")
        append("keyDerivationHashAlgorithm=$keyDerivationHashAlgorithm,")
        append("privateKeyIdentifier=$privateKeyIdentifier,")
        append("publicKeyCertificate=$publicKeyCertificate,")
        // wrappedKeyBlock is never printed, so logging this object does not expose the key block.
        // All other fields, including derivationData through its own toString, are printed as they
        // are.
        append("wrappedKeyBlock=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Combines the same eight fields that equals compares, so equal objects get equal hashes. A
     * null derivationData contributes 0.
     */
    override fun hashCode(): Int {
        var result = certificateAuthorityPublicKeyIdentifier.hashCode()
        result = 31 * result + (derivationData?.hashCode() ?: 0)
        result = 31 * result + deriveKeyAlgorithm.hashCode()
        result = 31 * result + keyDerivationFunction.hashCode()
        result = 31 * result + keyDerivationHashAlgorithm.hashCode()
        result = 31 * result + privateKeyIdentifier.hashCode()
        result = 31 * result + publicKeyCertificate.hashCode()
        result = 31 * result + wrappedKeyBlock.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, which also rejects a null other.
        if (javaClass != other?.javaClass) return false

        other as ImportDiffieHellmanTr31KeyBlock

        if (certificateAuthorityPublicKeyIdentifier != other.certificateAuthorityPublicKeyIdentifier) return false
        if (derivationData != other.derivationData) return false
        if (deriveKeyAlgorithm != other.deriveKeyAlgorithm) return false
        if (keyDerivationFunction != other.keyDerivationFunction) return false
        if (keyDerivationHashAlgorithm != other.keyDerivationHashAlgorithm) return false
        if (privateKeyIdentifier != other.privateKeyIdentifier) return false
        if (publicKeyCertificate != other.publicKeyCertificate) return false
        if (wrappedKeyBlock != other.wrappedKeyBlock) return false

        return true
    }

    /**
     * Starts from a builder filled with this object's values, so the default empty block yields an
     * equal instance. A block that sets a required field to null makes build() throw.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ImportDiffieHellmanTr31KeyBlock = Builder(this).apply(block).build()
}
