/*
 * Response holding a certificate and a certificate chain, both nullable strings copied from the
 * Builder. It has no companion invoke, and correctErrors returns the same builder without changing
 * either field.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of GetPublicKeyCertificate.
 */
public class GetPublicKeyCertificateResponse private constructor(builder: Builder) {
    public val keyCertificate: String? = builder.keyCertificate
    public val keyCertificateChain: String? = builder.keyCertificateChain

    @SdkDsl
    public class Builder {
        public var keyCertificate: String? = null
        public var keyCertificateChain: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetPublicKeyCertificateResponse = GetPublicKeyCertificateResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
