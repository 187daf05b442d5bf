/*
 * Request with a single nullable keyIdentifier. invoke applies the caller's block to a new
 * Builder, and build copies the value without checking it, so an unset identifier gives a request
 * holding null.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for the public key certificate of an asymmetric key pair.
 */
public class GetPublicKeyCertificateRequest private constructor(builder: Builder) {
    public val keyIdentifier: String? = builder.keyIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetPublicKeyCertificateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var keyIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetPublicKeyCertificateRequest = GetPublicKeyCertificateRequest(this)
    }
}
