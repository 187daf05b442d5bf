/*
 * Response with no fields. Its Builder has only an internal constructor, an internal build, and a
 * correctErrors that returns the same builder unchanged.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of DeleteResourcePolicy. It has no members.
 */
public class DeleteResourcePolicyResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteResourcePolicyResponse = DeleteResourcePolicyResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
