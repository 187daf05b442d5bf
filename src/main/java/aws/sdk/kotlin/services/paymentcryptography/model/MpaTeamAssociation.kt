/*
 * Memberless value type built through the companion invoke, whose DSL block has nothing to set.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The multi-party approval team linked to a key. It has no members here.
 */
public class MpaTeamAssociation private constructor(builder: Builder) {
    override fun toString(): String = "MpaTeamAssociation()"

    /**
     * Hashes the class rather than any field, so all instances share one hash. This matches
     * equals, which treats every instance of this class as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MpaTeamAssociation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MpaTeamAssociation = MpaTeamAssociation(this)
    }
}
