/*
 * Typed exception for a request the service rejected in validation. The Builder's message
 * overrides the inherited one, because the no-argument superclass constructor is used. Only this
 * module can build one.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request failed the service's validation.
 */
public class ValidationException private constructor(builder: Builder) : PaymentCryptographyException() {
    override val message: String? = builder.message

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
