/*
 * Response holding the list of enabled replication regions as it was given to the Builder. The
 * class has no companion invoke, and correctErrors returns the builder unchanged.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of DisableDefaultKeyReplicationRegions.
 */
public class DisableDefaultKeyReplicationRegionsResponse private constructor(builder: Builder) {
    /**
     * Stores the builder's list reference as set, so a null list and an empty list stay distinct.
     */
    public val enabledReplicationRegions: List<String>? = builder.enabledReplicationRegions

    @SdkDsl
    public class Builder {
        public var enabledReplicationRegions: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DisableDefaultKeyReplicationRegionsResponse = DisableDefaultKeyReplicationRegionsResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
