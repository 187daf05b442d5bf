/*
 * Holds the optional wrapped key returned by an export as an immutable value that can only be
 * built through its Builder. Callers create one with the companion invoke, passing a lambda that
 * sets builder fields. They can also derive a changed copy with copy, which first seeds a Builder
 * from this instance. Both paths end in build, which hands the builder to the private constructor.
 * Equality, hashing and toString all depend only on wrappedKey.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class ExportKeyResponse private constructor(builder: Builder) {
    public val wrappedKey: WrappedKey? = builder.wrappedKey

    override fun toString(): String = buildString {
        append("ExportKeyResponse(")
        append("wrappedKey=$wrappedKey")
        append(")")
    }

    override fun hashCode(): Int {
        // A null key hashes to 0, so two responses without a key share a hash and also compare
        // equal.
        var result = wrappedKey?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExportKeyResponse

        if (wrappedKey != other.wrappedKey) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ExportKeyResponse = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExportKeyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var wrappedKey: WrappedKey? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExportKeyResponse) : this() {
            this.wrappedKey = x.wrappedKey
        }

        @PublishedApi
        internal fun build(): ExportKeyResponse = ExportKeyResponse(this)

        public fun wrappedKey(block: WrappedKey.Builder.() -> Unit) {
            this.wrappedKey = awsSdkKotlinServicesPaymentcryptographyModelWrappedKeyDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
