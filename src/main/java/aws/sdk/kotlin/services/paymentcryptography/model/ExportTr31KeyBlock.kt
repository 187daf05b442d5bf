/*
 * Describes how to export a key as a TR-31 key block, with optional header parameters and a
 * required wrapping key identifier. Instances are immutable and built through Builder, using
 * either the companion invoke or copy. The constructor rejects a builder whose
 * wrappingKeyIdentifier is still null by throwing IllegalArgumentException. Calling correctErrors
 * on a Builder before build avoids that failure.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Parameters for exporting a key as a TR-31 key block.
 */
public class ExportTr31KeyBlock private constructor(builder: Builder) {
    /**
     * Parameters to create header of a TR-31 key block.
     */
    public val keyBlockHeaders: KeyBlockHeaders? = builder.keyBlockHeaders

    /**
     * Identifier of the wrapping key.
     */
    public val wrappingKeyIdentifier: String = requireNotNull(builder.wrappingKeyIdentifier) { "A non-null value must be provided for wrappingKeyIdentifier" }

    override fun toString(): String = buildString {
        append("ExportTr31KeyBlock(")
        append("keyBlockHeaders=$keyBlockHeaders,")
        append("wrappingKeyIdentifier=$wrappingKeyIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        var result = keyBlockHeaders?.hashCode() ?: 0
        // Combines the fields in declaration order with multiplier 31; with null headers the first
        // step yields 0, so the result equals wrappingKeyIdentifier.hashCode().
        result = 31 * result + wrappingKeyIdentifier.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, after which both fields must be equal.
        if (other == null || this::class != other::class) return false

        other as ExportTr31KeyBlock

        if (keyBlockHeaders != other.keyBlockHeaders) return false
        if (wrappingKeyIdentifier != other.wrappingKeyIdentifier) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ExportTr31KeyBlock = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExportTr31KeyBlock = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Parameters to create header of a TR-31 key block.
         */
        public var keyBlockHeaders: KeyBlockHeaders? = null

        /**
         * Identifier of the wrapping key.
         */
        public var wrappingKeyIdentifier: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Seeds the builder with an existing instance's fields, which copy relies on so that its
         * lambda changes only the fields it sets.
         */
        @PublishedApi
        internal constructor(x: ExportTr31KeyBlock) : this() {
            this.keyBlockHeaders = x.keyBlockHeaders
            this.wrappingKeyIdentifier = x.wrappingKeyIdentifier
        }

        @PublishedApi
        internal fun build(): ExportTr31KeyBlock = ExportTr31KeyBlock(this)

        public fun keyBlockHeaders(block: KeyBlockHeaders.Builder.() -> Unit) {
            // Builds the headers from a nested lambda and replaces any headers set earlier.
            this.keyBlockHeaders = awsSdkKotlinServicesPaymentcryptographyModelKeyBlockHeadersDslBuilderRef.invoke(block)
        }

        // Fills missing required fields with defaults so build() does not fail.
        internal fun correctErrors(): Builder {
            // An identifier that is already set is left unchanged.
            if (wrappingKeyIdentifier == null) wrappingKeyIdentifier = ""
            return this
        }
    }
}
