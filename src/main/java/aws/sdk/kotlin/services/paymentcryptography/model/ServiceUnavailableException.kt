/*
 * Typed exception for an unavailable service. The Builder's message replaces the inherited one,
 * since the superclass gets no arguments. With an internal Builder constructor and no factory,
 * only this module creates it.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service is not available now.
 */
public class ServiceUnavailableException private constructor(builder: Builder) : PaymentCryptographyException() {
    override val message: String? = builder.message

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceUnavailableException = ServiceUnavailableException(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
