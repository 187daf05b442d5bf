/*
 * Immutable pair of a replication state and its message, both optional, copied from a Builder once
 * at build time. There is no companion factory, so instances come only from code in this module
 * that can reach the internal Builder.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The replication state of a key in one region.
 */
public class ReplicationStatusType private constructor(builder: Builder) {
    public val status: KeyReplicationState? = builder.status
    public val statusMessage: String? = builder.statusMessage

    override fun toString(): String = buildString {
        append("ReplicationStatusType(")
        append("status=$status,")
        append("statusMessage=$statusMessage")
        append(")")
    }

    override fun hashCode(): Int {
        // With only statusMessage set, the result is that string's hash, since the status step
        // leaves 0.
        var result = status?.hashCode() ?: 0
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReplicationStatusType

        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var status: KeyReplicationState? = null
        public var statusMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReplicationStatusType = ReplicationStatusType(this)

        /**
         * Returns the builder unchanged, because neither field is required and so neither needs a
         * default.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
