/*
 * Holds the optional key identifier for a get-key call as an immutable value that can only be made
 * through the nested Builder. The companion invoke and copy both run a DSL block on a Builder and
 * then call build, which copies the builder's field into the new instance once.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetKeyRequest private constructor(builder: Builder) {
    /**
     * The KeyARN of the key.
     */
    public val keyIdentifier: String? = builder.keyIdentifier

    override fun toString(): String = buildString {
        append("GetKeyRequest(")
        append("keyIdentifier=$keyIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        var result = keyIdentifier?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an object of any other type never compares equal, even
        // when it has the same identifier.
        if (other == null || this::class != other::class) return false

        other as GetKeyRequest

        if (keyIdentifier != other.keyIdentifier) return false

        return true
    }

    /**
     * Starts the Builder from this instance, so any field the block leaves alone keeps its value;
     * this object itself stays unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetKeyRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetKeyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The KeyARN of the key.
         */
        public var keyIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetKeyRequest) : this() {
            this.keyIdentifier = x.keyIdentifier
        }

        @PublishedApi
        internal fun build(): GetKeyRequest = GetKeyRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
