/*
 * Import parameters built through invoke. The constructor requires five of the six fields and
 * leaves keyModesOfUse optional, and requireNotNull throws IllegalArgumentException on the first
 * null it meets.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Parameters to import a key from an AS2805 key cryptogram.
 */
public class ImportAs2805KeyCryptogram private constructor(builder: Builder) {
    /**
     * Checks follow declaration order. With exportable and wrappingKeyIdentifier both unset, the
     * message names exportable, and wrappingKeyIdentifier is never examined.
     */
    public val as2805KeyVariant: As2805KeyVariant = requireNotNull(builder.as2805KeyVariant) { "A non-null value must be provided for as2805KeyVariant" }
    /**
     * exportable is a Boolean? on the Builder, so leaving it unset fails here even though false is
     * accepted; it has to be assigned explicitly.
     */
    public val exportable: Boolean = requireNotNull(builder.exportable) { "A non-null value must be provided for exportable" }
    public val keyAlgorithm: KeyAlgorithm = requireNotNull(builder.keyAlgorithm) { "A non-null value must be provided for keyAlgorithm" }
    public val keyModesOfUse: KeyModesOfUse? = builder.keyModesOfUse
    public val wrappedKeyCryptogram: String = requireNotNull(builder.wrappedKeyCryptogram) { "A non-null value must be provided for wrappedKeyCryptogram" }
    public val wrappingKeyIdentifier: String = requireNotNull(builder.wrappingKeyIdentifier) { "A non-null value must be provided for wrappingKeyIdentifier" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ImportAs2805KeyCryptogram = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var as2805KeyVariant: As2805KeyVariant? = null
        public var exportable: Boolean? = null
        public var keyAlgorithm: KeyAlgorithm? = null
        public var keyModesOfUse: KeyModesOfUse? = null
        public var wrappedKeyCryptogram: String? = null
        public var wrappingKeyIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImportAs2805KeyCryptogram = ImportAs2805KeyCryptogram(this)
    }
}
