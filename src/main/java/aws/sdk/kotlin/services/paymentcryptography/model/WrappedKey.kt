/*
 * Immutable holder for exported, wrapped key material together with its check value, check value
 * algorithm, format and wrapping key ARN. All five fields are optional and are copied from a
 * Builder once at build time. toString prints every field except keyMaterial, whose text is
 * replaced by a fixed marker, while equals and hashCode still use all five fields.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Key material wrapped by another key, as an export returns it.
 */
public class WrappedKey private constructor(builder: Builder) {
    public val keyCheckValue: String? = builder.keyCheckValue
    public val keyCheckValueAlgorithm: KeyCheckValueAlgorithm? = builder.keyCheckValueAlgorithm
    public val keyMaterial: String? = builder.keyMaterial
    public val wrappedKeyMaterialFormat: WrappedKeyMaterialFormat? = builder.wrappedKeyMaterialFormat
    public val wrappingKeyArn: String? = builder.wrappingKeyArn

    override fun toString(): String = buildString {
        append("WrappedKey(")
        append("keyCheckValue=$keyCheckValue,")
        append("keyCheckValueAlgorithm=$keyCheckValueAlgorithm,")
        // Writes a fixed marker instead of keyMaterial, so printing or logging the object does not
        // show the material. A null keyMaterial prints the same marker.
        append("keyMaterial=*** Sensitive Data Redacted ***,")
        append("wrappedKeyMaterialFormat=$wrappedKeyMaterialFormat,")
        append("wrappingKeyArn=$wrappingKeyArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = keyCheckValue?.hashCode() ?: 0
        result = 31 * result + (keyCheckValueAlgorithm?.hashCode() ?: 0)
        // keyMaterial still feeds the hash, so two instances that differ only in their material
        // can hash differently.
        result = 31 * result + (keyMaterial?.hashCode() ?: 0)
        result = 31 * result + (wrappedKeyMaterialFormat?.hashCode() ?: 0)
        result = 31 * result + (wrappingKeyArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WrappedKey

        if (keyCheckValue != other.keyCheckValue) return false
        if (keyCheckValueAlgorithm != other.keyCheckValueAlgorithm) return false
        // Matching check values alone are not enough for equality; the material itself must match
        // too.
        if (keyMaterial != other.keyMaterial) return false
        if (wrappedKeyMaterialFormat != other.wrappedKeyMaterialFormat) return false
        if (wrappingKeyArn != other.wrappingKeyArn) return false

        return true
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): WrappedKey = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var keyCheckValue: String? = null
        public var keyCheckValueAlgorithm: KeyCheckValueAlgorithm? = null
        public var keyMaterial: String? = null
        public var wrappedKeyMaterialFormat: WrappedKeyMaterialFormat? = null
        public var wrappingKeyArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WrappedKey = WrappedKey(this)

        /**
         * Returns the builder unchanged, because no field here is required.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
