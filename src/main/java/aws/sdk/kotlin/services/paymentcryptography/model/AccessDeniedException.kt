/*
 * Error type that carries only an optional message set through its Builder. build is internal, and
 * correctErrors returns the builder unchanged, so any message is accepted, null included.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The caller is not allowed to perform the action.
 */
public class AccessDeniedException private constructor(builder: Builder) : PaymentCryptographyException() {
    override val message: String? = builder.message

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
