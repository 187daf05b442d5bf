/*
 * Top-level ExportKey input, built by invoke from the caller's block. None of the three fields is
 * checked, so build succeeds even with nothing set.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to export a key, wrapped as keyMaterial describes.
 */
public class ExportKeyRequest private constructor(builder: Builder) {
    public val exportAttributes: ExportAttributes? = builder.exportAttributes
    public val exportKeyIdentifier: String? = builder.exportKeyIdentifier
    /**
     * keyMaterial holds one variant of the sealed ExportKeyMaterial. Each variant except
     * SdkUnknown wraps its own parameter class, whose required fields were checked when that class
     * was built.
     */
    public val keyMaterial: ExportKeyMaterial? = builder.keyMaterial

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExportKeyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var exportAttributes: ExportAttributes? = null
        public var exportKeyIdentifier: String? = null
        public var keyMaterial: ExportKeyMaterial? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExportKeyRequest = ExportKeyRequest(this)
    }
}
