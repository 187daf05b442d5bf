/*
 * Holds KeyBlockHeaders' companion so builder lambdas can create KeyBlockHeaders through it.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

internal val awsSdkKotlinServicesPaymentcryptographyModelKeyBlockHeadersDslBuilderRef: KeyBlockHeaders.Companion = KeyBlockHeaders
