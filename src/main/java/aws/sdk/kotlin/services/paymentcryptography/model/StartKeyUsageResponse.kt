/*
 * Result holding the key returned after usage is enabled. With no companion factory and an
 * internal Builder constructor, only this module creates it, and two responses compare by
 * identity.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of StartKeyUsage: the key as it is now.
 */
public class StartKeyUsageResponse private constructor(builder: Builder) {
    public val key: Key? = builder.key

    @SdkDsl
    public class Builder {
        public var key: Key? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartKeyUsageResponse = StartKeyUsageResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
