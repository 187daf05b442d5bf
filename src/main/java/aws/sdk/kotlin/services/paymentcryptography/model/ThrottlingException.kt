/*
 * Typed exception for a throttled request. Its message comes from the Builder and overrides the
 * inherited one, since the superclass constructor takes no arguments. Only this module can build
 * one.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request was refused because of request throttling.
 */
public class ThrottlingException private constructor(builder: Builder) : PaymentCryptographyException() {
    override val message: String? = builder.message

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ThrottlingException = ThrottlingException(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
