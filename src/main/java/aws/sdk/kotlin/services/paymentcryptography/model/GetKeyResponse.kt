/*
 * Wraps the optional Key returned by a get-key call in an immutable value built through a DSL
 * Builder. The key can be set directly, or it can be built in place with a nested block that is
 * passed to the Key companion's invoke. After build returns, the response never changes, and copy
 * derives a new response from an existing one.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetKeyResponse private constructor(builder: Builder) {
    /**
     * The key cryptographic material details.
     */
    public val key: Key? = builder.key

    override fun toString(): String = buildString {
        append("GetKeyResponse(")
        append("key=$key")
        append(")")
    }

    override fun hashCode(): Int {
        // A null key hashes to 0, which agrees with equals, where two null keys count as equal.
        var result = key?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetKeyResponse

        if (key != other.key) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetKeyResponse = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetKeyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The key cryptographic material details.
         */
        public var key: Key? = null

        /**
         * Lets callers write key { ... } inside the response DSL. Each call replaces any key set
         * earlier, because the field is overwritten rather than merged.
         */
        public fun key(block: Key.Builder.() -> Unit) {
            this.key = awsSdkKotlinServicesPaymentcryptographyModelKeyDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetKeyResponse) : this() {
            this.key = x.key
        }

        @PublishedApi
        internal fun build(): GetKeyResponse = GetKeyResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}

// Reference to the Key companion, used to build nested Key values in the DSL
private val awsSdkKotlinServicesPaymentcryptographyModelKeyDslBuilderRef = Key
