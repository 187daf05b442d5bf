/*
 * TR-34 import parameters built through invoke. The constructor requires
 * certificateAuthorityPublicKeyIdentifier, importToken, keyBlockFormat, signingKeyCertificate and
 * wrappedKeyBlock. It leaves randomNonce, wrappingKeyCertificate and wrappingKeyIdentifier
 * optional.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Parameters to import a key from a TR-34 key block.
 */
public class ImportTr34KeyBlock private constructor(builder: Builder) {
    /**
     * The requireNotNull checks run top to bottom. With importToken and wrappedKeyBlock both
     * unset, the IllegalArgumentException names importToken, and the optional randomNonce declared
     * between them is never checked.
     */
    public val certificateAuthorityPublicKeyIdentifier: String = requireNotNull(builder.certificateAuthorityPublicKeyIdentifier) { "A non-null value must be provided for certificateAuthorityPublicKeyIdentifier" }
    public val importToken: String = requireNotNull(builder.importToken) { "A non-null value must be provided for importToken" }
    public val keyBlockFormat: Tr34KeyBlockFormat = requireNotNull(builder.keyBlockFormat) { "A non-null value must be provided for keyBlockFormat" }
    public val randomNonce: String? = builder.randomNonce
    public val signingKeyCertificate: String = requireNotNull(builder.signingKeyCertificate) { "A non-null value must be provided for signingKeyCertificate" }
    public val wrappedKeyBlock: String = requireNotNull(builder.wrappedKeyBlock) { "A non-null value must be provided for wrappedKeyBlock" }
    /**
     * wrappingKeyCertificate and wrappingKeyIdentifier are both optional and copied independently;
     * nothing here requires either one or forbids setting both.
     */
    public val wrappingKeyCertificate: String? = builder.wrappingKeyCertificate
    public val wrappingKeyIdentifier: String? = builder.wrappingKeyIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ImportTr34KeyBlock = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Every Builder field starts null, so the five required ones must be assigned inside the
         * invoke block or build throws.
         */
        public var certificateAuthorityPublicKeyIdentifier: String? = null
        public var importToken: String? = null
        public var keyBlockFormat: Tr34KeyBlockFormat? = null
        public var randomNonce: String? = null
        public var signingKeyCertificate: String? = null
        public var wrappedKeyBlock: String? = null
        public var wrappingKeyCertificate: String? = null
        public var wrappingKeyIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImportTr34KeyBlock = ImportTr34KeyBlock(this)
    }
}
