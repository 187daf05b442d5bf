/*
 * Typed exception for an exceeded quota. message is read from the Builder and overrides the
 * superclass value, which is never set because the no-argument constructor is used. Only this
 * module can build one.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request would exceed a service quota.
 */
public class ServiceQuotaExceededException private constructor(builder: Builder) : PaymentCryptographyException() {
    override val message: String? = builder.message

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
