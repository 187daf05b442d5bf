/*
 * Holds the optional MpaTeamAssociation returned when a key's MPA team association is looked up. A
 * Builder gathers the value, either as a ready-made object or through a nested DSL block that is
 * handed to the MpaTeamAssociation companion's invoke. Then build produces an immutable response.
 * The copy method seeds a new Builder from an existing response, so one changed field yields a new
 * instance while the original stays the same. Equality, hashing and the string form all depend
 * only on the association.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetMpaTeamAssociationResponse private constructor(builder: Builder) {
    /**
     * The details of the MPA team association linked to a key.
     */
    public val mpaTeamAssociation: MpaTeamAssociation? = builder.mpaTeamAssociation

    override fun toString(): String = buildString {
        append("GetMpaTeamAssociationResponse(")
        append("mpaTeamAssociation=$mpaTeamAssociation")
        append(")")
    }

    override fun hashCode(): Int {
        var result = mpaTeamAssociation?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class before the association is compared, so a different type
        // is rejected without casting.
        if (other == null || this::class != other::class) return false

        other as GetMpaTeamAssociationResponse

        if (mpaTeamAssociation != other.mpaTeamAssociation) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetMpaTeamAssociationResponse = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetMpaTeamAssociationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The details of the MPA team association linked to a key.
         */
        public var mpaTeamAssociation: MpaTeamAssociation? = null

        /**
         * Builds the association from the block and stores it, replacing any earlier value, so a
         * later call wins.
         */
        public fun mpaTeamAssociation(block: MpaTeamAssociation.Builder.() -> Unit) {
            this.mpaTeamAssociation = awsSdkKotlinServicesPaymentcryptographyModelMpaTeamAssociationDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetMpaTeamAssociationResponse) : this() {
            // Shares the existing association object instead of rebuilding it when a copy starts.
            this.mpaTeamAssociation = x.mpaTeamAssociation
        }

        @PublishedApi
        internal fun build(): GetMpaTeamAssociationResponse = GetMpaTeamAssociationResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}

// Reference to the MpaTeamAssociation companion, used to build nested values in the DSL
private val awsSdkKotlinServicesPaymentcryptographyModelMpaTeamAssociationDslBuilderRef = MpaTeamAssociation
