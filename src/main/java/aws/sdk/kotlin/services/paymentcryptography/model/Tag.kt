package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A key and value pair attached to a resource.
 */
public class Tag private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException when key is null. Calling correctErrors()
     * beforehand avoids that.
     */
    public val key: String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Tag = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: String? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Tag = Tag(this)

        // Fills missing required fields with defaults so build() does not fail.
        internal fun correctErrors(): Builder {
            // Only a null key is replaced. A key that is already set is kept as it is.
            if (key == null) key = ""
            return this
        }
    }
}
