/*
 * Error type whose message is copied from the Builder at construction. The builder's constructor
 * and build are internal, and correctErrors returns the builder as it is.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service failed to handle the request.
 */
public class InternalServerException private constructor(builder: Builder) : PaymentCryptographyException() {
    override val message: String? = builder.message

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
