/*
 * Memberless value type: every instance equals every other, and the hash comes from the class
 * alone, so it agrees with equals. There is no companion factory and the Builder constructor is
 * internal, so only this module can create one.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The multi-party approval status of a key. It has no members here.
 */
public class MpaStatus private constructor(builder: Builder) {
    override fun toString(): String = "MpaStatus()"

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MpaStatus = MpaStatus(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
