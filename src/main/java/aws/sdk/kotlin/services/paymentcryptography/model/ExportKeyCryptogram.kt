/*
 * Export parameters with two required strings and an optional wrappingSpec, built through invoke.
 * The constructor checks the builder values in declaration order and throws on the first null.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Parameters to export a key as a cryptogram wrapped by an RSA public key.
 */
public class ExportKeyCryptogram private constructor(builder: Builder) {
    /**
     * With both strings unset, the message names certificateAuthorityPublicKeyIdentifier, since
     * wrappingKeyCertificate is reached only after that check passes.
     */
    public val certificateAuthorityPublicKeyIdentifier: String = requireNotNull(builder.certificateAuthorityPublicKeyIdentifier) { "A non-null value must be provided for certificateAuthorityPublicKeyIdentifier" }
    public val wrappingKeyCertificate: String = requireNotNull(builder.wrappingKeyCertificate) { "A non-null value must be provided for wrappingKeyCertificate" }
    /**
     * wrappingSpec may stay null, and nothing here ties it to the other fields.
     */
    public val wrappingSpec: WrappingKeySpec? = builder.wrappingSpec

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExportKeyCryptogram = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateAuthorityPublicKeyIdentifier: String? = null
        public var wrappingKeyCertificate: String? = null
        public var wrappingSpec: WrappingKeySpec? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExportKeyCryptogram = ExportKeyCryptogram(this)
    }
}
