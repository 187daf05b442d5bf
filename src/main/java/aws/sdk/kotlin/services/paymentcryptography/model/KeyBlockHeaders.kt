/*
 * Immutable set of three optional TR-31 key block header values, filled through a Builder in a DSL
 * block and copied once at build time. equals, hashCode and toString cover the same three fields,
 * so instances with equal values compare equal and hash alike.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Optional headers of a TR-31 key block.
 */
public class KeyBlockHeaders private constructor(builder: Builder) {
    public val keyExportability: KeyExportability? = builder.keyExportability
    public val keyModesOfUse: KeyModesOfUse? = builder.keyModesOfUse
    public val keyVersion: String? = builder.keyVersion

    override fun toString(): String = buildString {
        append("KeyBlockHeaders(")
        append("keyExportability=$keyExportability,")
        append("keyModesOfUse=$keyModesOfUse,")
        append("keyVersion=$keyVersion")
        append(")")
    }

    /**
     * Null fields count as 0. With only keyVersion set, the result is just that string's hash,
     * since the first two steps stay 0.
     */
    override fun hashCode(): Int {
        var result = keyExportability?.hashCode() ?: 0
        result = 31 * result + (keyModesOfUse?.hashCode() ?: 0)
        result = 31 * result + (keyVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KeyBlockHeaders

        if (keyExportability != other.keyExportability) return false
        if (keyModesOfUse != other.keyModesOfUse) return false
        if (keyVersion != other.keyVersion) return false

        return true
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): KeyBlockHeaders = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var keyExportability: KeyExportability? = null
        public var keyModesOfUse: KeyModesOfUse? = null
        public var keyVersion: String? = null

        @PublishedApi
        internal constructor()

        /**
         * This builder has no correctErrors step, unlike most builders in this package.
         */
        @PublishedApi
        internal fun build(): KeyBlockHeaders = KeyBlockHeaders(this)
    }
}
