/*
 * Error type holding one optional message taken from its Builder when build runs. correctErrors
 * changes nothing and returns the same builder, so a null message stays null.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request conflicts with the current state of the resource.
 */
public class ConflictException private constructor(builder: Builder) : PaymentCryptographyException() {
    override val message: String? = builder.message

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
