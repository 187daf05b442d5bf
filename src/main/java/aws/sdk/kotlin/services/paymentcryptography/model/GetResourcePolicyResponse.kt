/*
 * Response with policy and resourceArn, both nullable and copied as set on the Builder.
 * correctErrors does nothing and returns the same builder.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of GetResourcePolicy.
 */
public class GetResourcePolicyResponse private constructor(builder: Builder) {
    /**
     * policy is kept as an opaque string, and nothing here parses it.
     */
    public val policy: String? = builder.policy
    public val resourceArn: String? = builder.resourceArn

    @SdkDsl
    public class Builder {
        public var policy: String? = null
        public var resourceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetResourcePolicyResponse = GetResourcePolicyResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
