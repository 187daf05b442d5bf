/*
 * Cryptogram import parameters built through invoke. exportable, importToken and
 * wrappedKeyCryptogram are required, while keyAttributes and wrappingSpec are optional; the
 * constructor checks the required ones in declaration order.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Parameters to import a key from a cryptogram wrapped by an RSA public key.
 */
public class ImportKeyCryptogram private constructor(builder: Builder) {
    /**
     * Because the Builder field is Boolean?, an unset exportable is rejected while an explicit
     * false passes. If importToken is also unset, only exportable is reported.
     */
    public val exportable: Boolean = requireNotNull(builder.exportable) { "A non-null value must be provided for exportable" }
    public val importToken: String = requireNotNull(builder.importToken) { "A non-null value must be provided for importToken" }
    public val keyAttributes: KeyAttributes? = builder.keyAttributes
    public val wrappedKeyCryptogram: String = requireNotNull(builder.wrappedKeyCryptogram) { "A non-null value must be provided for wrappedKeyCryptogram" }
    /**
     * wrappingSpec may stay null, and no check here ties it to the other fields.
     */
    public val wrappingSpec: WrappingKeySpec? = builder.wrappingSpec

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ImportKeyCryptogram = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var exportable: Boolean? = null
        public var importToken: String? = null
        public var keyAttributes: KeyAttributes? = null
        public var wrappedKeyCryptogram: String? = null
        public var wrappingSpec: WrappingKeySpec? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImportKeyCryptogram = ImportKeyCryptogram(this)
    }
}
