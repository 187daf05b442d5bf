/*
 * Request pairing an alias name with a key ARN, built from a DSL block. Both fields may stay null,
 * because nothing in this class checks them. Requests compare by identity, since equals is not
 * overridden.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to point an alias at another key, or at none.
 */
public class UpdateAliasRequest private constructor(builder: Builder) {
    public val aliasName: String? = builder.aliasName
    public val keyArn: String? = builder.keyArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateAliasRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var aliasName: String? = null
        public var keyArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateAliasRequest = UpdateAliasRequest(this)
    }
}
