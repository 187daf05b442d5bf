/*
 * Carries one nullable resourceArn, copied from the Builder that invoke fills through the caller's
 * block. build does no checks, so a missing or empty ARN still yields a request.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to delete the resource policy of a resource.
 */
public class DeleteResourcePolicyRequest private constructor(builder: Builder) {
    public val resourceArn: String? = builder.resourceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteResourcePolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteResourcePolicyRequest = DeleteResourcePolicyRequest(this)
    }
}
