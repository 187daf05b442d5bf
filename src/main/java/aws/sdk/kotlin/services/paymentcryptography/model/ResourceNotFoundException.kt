/*
 * Typed exception for a missing resource. Its message comes from the Builder rather than the
 * superclass constructor, which is called with no arguments. Only code in this module can build
 * one.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The requested resource does not exist.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : PaymentCryptographyException() {
    override val message: String? = builder.message

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
