/*
 * Request built through invoke, which applies the caller's block to a fresh Builder and then calls
 * build.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to delete a key, optionally after a waiting period in days.
 */
public class DeleteKeyRequest private constructor(builder: Builder) {
    /**
     * Both fields are nullable and copied without checks, so a request with no keyIdentifier still
     * builds, and a deleteKeyInDays of null, zero or a negative number passes through unchanged.
     */
    public val deleteKeyInDays: Int? = builder.deleteKeyInDays
    public val keyIdentifier: String? = builder.keyIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteKeyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var deleteKeyInDays: Int? = null
        public var keyIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteKeyRequest = DeleteKeyRequest(this)
    }
}
