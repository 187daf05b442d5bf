/*
 * Carries the optional MpaOperation that an MPA-team-association lookup asks about, as an
 * immutable value. Callers fill in a Builder through the companion invoke or through copy, and
 * build then freezes the action into the request. Equality and hashing depend only on that one
 * field.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetMpaTeamAssociationRequest private constructor(builder: Builder) {
    /**
     * Information about the operation.
     */
    public val action: MpaOperation? = builder.action

    override fun toString(): String = buildString {
        append("GetMpaTeamAssociationRequest(")
        append("action=$action")
        append(")")
    }

    override fun hashCode(): Int {
        // A null action gives hash 0, so two requests with no action hash and compare the same.
        var result = action?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetMpaTeamAssociationRequest

        if (action != other.action) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetMpaTeamAssociationRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetMpaTeamAssociationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Information about the operation.
         */
        public var action: MpaOperation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetMpaTeamAssociationRequest) : this() {
            // Copies the action reference as it is, so copy starts from the current action until
            // the block changes it.
            this.action = x.action
        }

        @PublishedApi
        internal fun build(): GetMpaTeamAssociationRequest = GetMpaTeamAssociationRequest(this)

        /**
         * Returns this same builder unchanged, because there is no field here to default or
         * adjust.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
