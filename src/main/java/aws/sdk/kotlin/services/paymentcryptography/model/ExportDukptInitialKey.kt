/*
 * Holds one required keySerialNumber. invoke fills a new Builder and build runs the constructor,
 * whose requireNotNull throws IllegalArgumentException when the block never set it.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Parameters to export the initial key of a DUKPT key.
 */
public class ExportDukptInitialKey private constructor(builder: Builder) {
    /**
     * Only null is rejected; an empty serial number passes.
     */
    public val keySerialNumber: String = requireNotNull(builder.keySerialNumber) { "A non-null value must be provided for keySerialNumber" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExportDukptInitialKey = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var keySerialNumber: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExportDukptInitialKey = ExportDukptInitialKey(this)
    }
}
