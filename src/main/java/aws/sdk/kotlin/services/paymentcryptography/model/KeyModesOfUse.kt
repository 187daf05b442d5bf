/*
 * Immutable set of nine permission flags for a key, each false in the Builder until set and copied
 * into the instance at build time. Callers set only the flags they want inside the invoke block.
 * equals, hashCode and toString each walk all nine flags in the same order, so two instances are
 * equal exactly when every flag matches.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The operations a key may be used for. Every mode is false unless set.
 */
public class KeyModesOfUse private constructor(builder: Builder) {
    public val decrypt: Boolean = builder.decrypt
    public val deriveKey: Boolean = builder.deriveKey
    public val encrypt: Boolean = builder.encrypt
    public val generate: Boolean = builder.generate
    /**
     * Stored as its own flag. Nothing here clears the other eight when it is true, so it can be
     * set together with any other flag.
     */
    public val noRestrictions: Boolean = builder.noRestrictions
    public val sign: Boolean = builder.sign
    public val unwrap: Boolean = builder.unwrap
    public val verify: Boolean = builder.verify
    public val wrap: Boolean = builder.wrap

    override fun toString(): String = buildString {
        append("KeyModesOfUse(")
        append("decrypt=$decrypt,")
        append("deriveKey=$deriveKey,")
        append("encrypt=$encrypt,")
        append("generate=$generate,")
        append("noRestrictions=$noRestrictions,")
        append("sign=$sign,")
        append("unwrap=$unwrap,")
        append("verify=$verify,")
        append("wrap=$wrap")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the flag's JVM Boolean hash, which is 1231 for true and
     * 1237 for false. With decrypt true and deriveKey false, the first two steps give 1231, then
     * 31 * 1231 + 1237 = 39398. Overflow in later steps wraps, which only changes the hash value.
     */
    override fun hashCode(): Int {
        var result = decrypt.hashCode()
        result = 31 * result + deriveKey.hashCode()
        result = 31 * result + encrypt.hashCode()
        result = 31 * result + generate.hashCode()
        result = 31 * result + noRestrictions.hashCode()
        result = 31 * result + sign.hashCode()
        result = 31 * result + unwrap.hashCode()
        result = 31 * result + verify.hashCode()
        result = 31 * result + wrap.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KeyModesOfUse

        if (decrypt != other.decrypt) return false
        if (deriveKey != other.deriveKey) return false
        if (encrypt != other.encrypt) return false
        if (generate != other.generate) return false
        if (noRestrictions != other.noRestrictions) return false
        if (sign != other.sign) return false
        if (unwrap != other.unwrap) return false
        if (verify != other.verify) return false
        if (wrap != other.wrap) return false

        return true
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): KeyModesOfUse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Because every flag starts as false, a flag left unset and a flag set to false cannot be
         * told apart once built.
         */
        public var decrypt: Boolean = false
        public var deriveKey: Boolean = false
        public var encrypt: Boolean = false
        public var generate: Boolean = false
        public var noRestrictions: Boolean = false
        public var sign: Boolean = false
        public var unwrap: Boolean = false
        public var verify: Boolean = false
        public var wrap: Boolean = false

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): KeyModesOfUse = KeyModesOfUse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
