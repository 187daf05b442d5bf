package aws.sdk.kotlin.services.paymentcryptography.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base of every exception the service's operations throw. An error code that no typed exception
 * maps to is thrown as this class itself.
 */
public open class PaymentCryptographyException : ServiceException {
    /**
     * The typed exceptions in this package call this no-argument form and supply message through
     * their own override.
     */
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
