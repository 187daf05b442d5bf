/*
 * Result holding the key returned after usage is stopped. Only this module can build it through
 * the internal Builder, and without an equals override, responses compare by identity.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of StopKeyUsage: the key as it is now.
 */
public class StopKeyUsageResponse private constructor(builder: Builder) {
    public val key: Key? = builder.key

    @SdkDsl
    public class Builder {
        public var key: Key? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StopKeyUsageResponse = StopKeyUsageResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
