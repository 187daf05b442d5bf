/*
 * TR-31 import parameters with two required strings. invoke applies the caller's block to a new
 * Builder, and build runs the constructor, which throws IllegalArgumentException for the first of
 * them left null.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Parameters to import a key from a TR-31 key block.
 */
public class ImportTr31KeyBlock private constructor(builder: Builder) {
    /**
     * With both unset, the message names wrappedKeyBlock; empty strings are not rejected.
     */
    public val wrappedKeyBlock: String = requireNotNull(builder.wrappedKeyBlock) { "A non-null value must be provided for wrappedKeyBlock" }
    public val wrappingKeyIdentifier: String = requireNotNull(builder.wrappingKeyIdentifier) { "A non-null value must be provided for wrappingKeyIdentifier" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ImportTr31KeyBlock = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var wrappedKeyBlock: String? = null
        public var wrappingKeyIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImportTr31KeyBlock = ImportTr31KeyBlock(this)
    }
}
