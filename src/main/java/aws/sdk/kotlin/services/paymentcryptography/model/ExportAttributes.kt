/*
 * Optional export extras, built through invoke from a block applied to a new Builder. Both fields
 * may stay null, so an empty block gives an ExportAttributes with nothing set.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Extra values to export with a key.
 */
public class ExportAttributes private constructor(builder: Builder) {
    /**
     * ExportDukptInitialKey checks its own keySerialNumber when that value is built, not here.
     */
    public val exportDukptInitialKey: ExportDukptInitialKey? = builder.exportDukptInitialKey
    public val keyCheckValueAlgorithm: KeyCheckValueAlgorithm? = builder.keyCheckValueAlgorithm

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExportAttributes = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var exportDukptInitialKey: ExportDukptInitialKey? = null
        public var keyCheckValueAlgorithm: KeyCheckValueAlgorithm? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExportAttributes = ExportAttributes(this)
    }
}
