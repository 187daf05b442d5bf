/*
 * Immutable value holding a key's algorithm, class, modes of use and usage, built by filling a
 * Builder in a DSL block and copying its fields once at build time. Every field may stay null.
 * equals, hashCode and toString all walk the same four fields in the same order, so two instances
 * built from equal values compare equal and hash alike.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The role of a key, its algorithm, class and the operations it may be used for.
 */
public class KeyAttributes private constructor(builder: Builder) {
    /**
     * Copied from the builder when the constructor runs, so later changes to the builder do not
     * reach this instance.
     */
    public val keyAlgorithm: KeyAlgorithm? = builder.keyAlgorithm
    public val keyClass: KeyClass? = builder.keyClass
    public val keyModesOfUse: KeyModesOfUse? = builder.keyModesOfUse
    public val keyUsage: KeyUsage? = builder.keyUsage

    override fun toString(): String = buildString {
        append("KeyAttributes(")
        append("keyAlgorithm=$keyAlgorithm,")
        append("keyClass=$keyClass,")
        append("keyModesOfUse=$keyModesOfUse,")
        append("keyUsage=$keyUsage")
        append(")")
    }

    /**
     * Folds the fields with the 31-multiplier scheme, a null counting as 0, so an instance with
     * all four fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = keyAlgorithm?.hashCode() ?: 0
        result = 31 * result + (keyClass?.hashCode() ?: 0)
        result = 31 * result + (keyModesOfUse?.hashCode() ?: 0)
        result = 31 * result + (keyUsage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KeyAttributes

        if (keyAlgorithm != other.keyAlgorithm) return false
        if (keyClass != other.keyClass) return false
        if (keyModesOfUse != other.keyModesOfUse) return false
        if (keyUsage != other.keyUsage) return false

        return true
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): KeyAttributes = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var keyAlgorithm: KeyAlgorithm? = null
        public var keyClass: KeyClass? = null
        public var keyModesOfUse: KeyModesOfUse? = null
        public var keyUsage: KeyUsage? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): KeyAttributes = KeyAttributes(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
