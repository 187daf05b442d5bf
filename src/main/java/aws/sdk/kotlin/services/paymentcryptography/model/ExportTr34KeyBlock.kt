/*
 * TR-34 export parameters built through invoke. The constructor requires
 * certificateAuthorityPublicKeyIdentifier, keyBlockFormat and wrappingKeyCertificate, and leaves
 * exportToken, keyBlockHeaders and randomNonce optional.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Parameters to export a key as a TR-34 key block.
 */
public class ExportTr34KeyBlock private constructor(builder: Builder) {
    /**
     * Required values are checked as the properties are initialised, top to bottom. When all three
     * are unset, the IllegalArgumentException names certificateAuthorityPublicKeyIdentifier; with
     * only keyBlockFormat missing, it names keyBlockFormat.
     */
    public val certificateAuthorityPublicKeyIdentifier: String = requireNotNull(builder.certificateAuthorityPublicKeyIdentifier) { "A non-null value must be provided for certificateAuthorityPublicKeyIdentifier" }
    /**
     * exportToken and randomNonce are copied as given, with null allowed and no check on their
     * content.
     */
    public val exportToken: String? = builder.exportToken
    public val keyBlockFormat: Tr34KeyBlockFormat = requireNotNull(builder.keyBlockFormat) { "A non-null value must be provided for keyBlockFormat" }
    public val keyBlockHeaders: KeyBlockHeaders? = builder.keyBlockHeaders
    public val randomNonce: String? = builder.randomNonce
    public val wrappingKeyCertificate: String = requireNotNull(builder.wrappingKeyCertificate) { "A non-null value must be provided for wrappingKeyCertificate" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExportTr34KeyBlock = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateAuthorityPublicKeyIdentifier: String? = null
        public var exportToken: String? = null
        public var keyBlockFormat: Tr34KeyBlockFormat? = null
        public var keyBlockHeaders: KeyBlockHeaders? = null
        public var randomNonce: String? = null
        public var wrappingKeyCertificate: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExportTr34KeyBlock = ExportTr34KeyBlock(this)
    }
}
