/*
 * Export parameters whose two fields are both required. build runs the constructor, which checks
 * each builder value with requireNotNull in declaration order.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Parameters to export a key as an AS2805 key cryptogram.
 */
public class ExportAs2805KeyCryptogram private constructor(builder: Builder) {
    /**
     * If both values are missing, the IllegalArgumentException names as2805KeyVariant, because it
     * is checked first. An empty string for wrappingKeyIdentifier is not rejected.
     */
    public val as2805KeyVariant: As2805KeyVariant = requireNotNull(builder.as2805KeyVariant) { "A non-null value must be provided for as2805KeyVariant" }
    public val wrappingKeyIdentifier: String = requireNotNull(builder.wrappingKeyIdentifier) { "A non-null value must be provided for wrappingKeyIdentifier" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExportAs2805KeyCryptogram = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var as2805KeyVariant: As2805KeyVariant? = null
        public var wrappingKeyIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExportAs2805KeyCryptogram = ExportAs2805KeyCryptogram(this)
    }
}
