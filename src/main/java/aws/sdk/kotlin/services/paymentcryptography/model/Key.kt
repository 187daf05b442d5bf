/*
 * Holds a key's metadata in nineteen nullable fields copied from a Builder, with hand-written
 * toString, hashCode and equals that each walk the fields in the same order. The companion invoke
 * applies the caller's block to a new Builder and calls build, which runs the private constructor
 * with no checks, so a Key with nothing set is valid. equals and hashCode read the same nineteen
 * fields, so a field added to one must be added to the other.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl
import java.time.Instant

/**
 * Metadata of a key, as the service reports it.
 */
public class Key private constructor(builder: Builder) {
    /**
     * Timestamps are java.time.Instant values compared in equals by Instant.equals, so two keys
     * differ if their instants differ by even a nanosecond.
     */
    public val createTimestamp: Instant? = builder.createTimestamp
    public val deletePendingTimestamp: Instant? = builder.deletePendingTimestamp
    public val deleteTimestamp: Instant? = builder.deleteTimestamp
    public val deriveKeyUsage: DeriveKeyUsage? = builder.deriveKeyUsage
    public val enabled: Boolean? = builder.enabled
    public val exportable: Boolean? = builder.exportable
    public val keyArn: String? = builder.keyArn
    public val keyAttributes: KeyAttributes? = builder.keyAttributes
    public val keyCheckValue: String? = builder.keyCheckValue
    public val keyCheckValueAlgorithm: KeyCheckValueAlgorithm? = builder.keyCheckValueAlgorithm
    public val keyOrigin: KeyOrigin? = builder.keyOrigin
    public val keyState: KeyState? = builder.keyState
    public val mpaStatus: MpaStatus? = builder.mpaStatus
    public val multiRegionKeyType: MultiRegionKeyType? = builder.multiRegionKeyType
    public val primaryRegion: String? = builder.primaryRegion
    /**
     * equals compares this map by content through Map.equals, so the order in which entries were
     * inserted does not matter.
     */
    public val replicationStatus: Map<String, ReplicationStatusType>? = builder.replicationStatus
    public val usageStartTimestamp: Instant? = builder.usageStartTimestamp
    public val usageStopTimestamp: Instant? = builder.usageStopTimestamp
    public val usingDefaultReplicationRegions: Boolean? = builder.usingDefaultReplicationRegions

    /**
     * Builds one line listing every field as name=value, with null printed as the text null and no
     * trailing comma after the last field. For example, a Key with only enabled set to true prints
     * Key(createTimestamp=null,...,enabled=true,...,usingDefaultReplicationRegions=null).
     */
    override fun toString(): String = buildString {
        append("Key(")
        append("createTimestamp=$createTimestamp,")
        append("deletePendingTimestamp=$deletePendingTimestamp,")
        append("deleteTimestamp=$deleteTimestamp,")
        append("deriveKeyUsage=$deriveKeyUsage,")
        append("enabled=$enabled,")
        append("exportable=$exportable,")
        append("keyArn=$keyArn,")
        append("keyAttributes=$keyAttributes,")
        append("keyCheckValue=$keyCheckValue,")
        append("keyCheckValueAlgorithm=$keyCheckValueAlgorithm,")
        append("keyOrigin=$keyOrigin,")
        append("keyState=$keyState,")
        append("mpaStatus=$mpaStatus,")
        append("multiRegionKeyType=$multiRegionKeyType,")
        append("primaryRegion=$primaryRegion,")
        append("replicationStatus=$replicationStatus,")
        append("usageStartTimestamp=$usageStartTimestamp,")
        append("usageStopTimestamp=$usageStopTimestamp,")
        append("usingDefaultReplicationRegions=$usingDefaultReplicationRegions")
        append(")")
    }

    /**
     * Folds the fields in declaration order with a multiply-by-31 step, counting a null field as 0
     * and letting Int overflow wrap. With every field null the result is 0. With only
     * createTimestamp set to a value whose hash is h, the result is h times 31 to the 18th power,
     * wrapped to 32 bits, because 18 further steps follow.
     */
    override fun hashCode(): Int {
        var result = createTimestamp?.hashCode() ?: 0
        result = 31 * result + (deletePendingTimestamp?.hashCode() ?: 0)
        result = 31 * result + (deleteTimestamp?.hashCode() ?: 0)
        result = 31 * result + (deriveKeyUsage?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (exportable?.hashCode() ?: 0)
        result = 31 * result + (keyArn?.hashCode() ?: 0)
        result = 31 * result + (keyAttributes?.hashCode() ?: 0)
        result = 31 * result + (keyCheckValue?.hashCode() ?: 0)
        result = 31 * result + (keyCheckValueAlgorithm?.hashCode() ?: 0)
        result = 31 * result + (keyOrigin?.hashCode() ?: 0)
        result = 31 * result + (keyState?.hashCode() ?: 0)
        result = 31 * result + (mpaStatus?.hashCode() ?: 0)
        result = 31 * result + (multiRegionKeyType?.hashCode() ?: 0)
        result = 31 * result + (primaryRegion?.hashCode() ?: 0)
        result = 31 * result + (replicationStatus?.hashCode() ?: 0)
        result = 31 * result + (usageStartTimestamp?.hashCode() ?: 0)
        result = 31 * result + (usageStopTimestamp?.hashCode() ?: 0)
        result = 31 * result + (usingDefaultReplicationRegions?.hashCode() ?: 0)
        return result
    }

    /**
     * Two keys are equal only when they are the same object, or when they share the exact runtime
     * class and each of the nineteen fields compares equal with the null-safe == operator.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null, and any object whose runtime class is not exactly Key, before the cast
        // below, so that cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as Key

        // Returns false at the first differing field, so later fields are not compared; the order
        // affects only speed, not the result.
        if (createTimestamp != other.createTimestamp) return false
        if (deletePendingTimestamp != other.deletePendingTimestamp) return false
        if (deleteTimestamp != other.deleteTimestamp) return false
        if (deriveKeyUsage != other.deriveKeyUsage) return false
        if (enabled != other.enabled) return false
        if (exportable != other.exportable) return false
        if (keyArn != other.keyArn) return false
        if (keyAttributes != other.keyAttributes) return false
        if (keyCheckValue != other.keyCheckValue) return false
        if (keyCheckValueAlgorithm != other.keyCheckValueAlgorithm) return false
        if (keyOrigin != other.keyOrigin) return false
        if (keyState != other.keyState) return false
        if (mpaStatus != other.mpaStatus) return false
        if (multiRegionKeyType != other.multiRegionKeyType) return false
        if (primaryRegion != other.primaryRegion) return false
        if (replicationStatus != other.replicationStatus) return false
        if (usageStartTimestamp != other.usageStartTimestamp) return false
        if (usageStopTimestamp != other.usageStopTimestamp) return false
        if (usingDefaultReplicationRegions != other.usingDefaultReplicationRegions) return false

        return true
    }

    public companion object {
        /**
         * Unlike the response types here, Key has a public way to be built: invoke runs the
         * caller's block on a fresh Builder and calls the internal build.
         */
        public operator fun invoke(block: Builder.() -> Unit): Key = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createTimestamp: Instant? = null
        public var deletePendingTimestamp: Instant? = null
        public var deleteTimestamp: Instant? = null
        public var deriveKeyUsage: DeriveKeyUsage? = null
        public var enabled: Boolean? = null
        public var exportable: Boolean? = null
        public var keyArn: String? = null
        public var keyAttributes: KeyAttributes? = null
        public var keyCheckValue: String? = null
        public var keyCheckValueAlgorithm: KeyCheckValueAlgorithm? = null
        public var keyOrigin: KeyOrigin? = null
        public var keyState: KeyState? = null
        public var mpaStatus: MpaStatus? = null
        public var multiRegionKeyType: MultiRegionKeyType? = null
        public var primaryRegion: String? = null
        public var replicationStatus: Map<String, ReplicationStatusType>? = null
        public var usageStartTimestamp: Instant? = null
        public var usageStopTimestamp: Instant? = null
        public var usingDefaultReplicationRegions: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Key = Key(this)

        /**
         * Returns the builder unchanged, so it fills no field and adds no defaults.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
