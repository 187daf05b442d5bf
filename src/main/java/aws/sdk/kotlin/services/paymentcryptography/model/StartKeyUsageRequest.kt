/*
 * Request carrying the identifier of the key to enable, built from a DSL block through the
 * companion invoke. keyIdentifier is not checked in this class and may stay null.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to enable a key for cryptographic use.
 */
public class StartKeyUsageRequest private constructor(builder: Builder) {
    public val keyIdentifier: String? = builder.keyIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartKeyUsageRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var keyIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartKeyUsageRequest = StartKeyUsageRequest(this)
    }
}
