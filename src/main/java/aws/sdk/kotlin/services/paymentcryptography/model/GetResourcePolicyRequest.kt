/*
 * Request carrying one nullable resourceArn, built by invoke from the caller's block. build copies
 * the ARN unchecked, so a request may hold null or an empty string.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for the resource policy of a resource.
 */
public class GetResourcePolicyRequest private constructor(builder: Builder) {
    public val resourceArn: String? = builder.resourceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetResourcePolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetResourcePolicyRequest = GetResourcePolicyRequest(this)
    }
}
