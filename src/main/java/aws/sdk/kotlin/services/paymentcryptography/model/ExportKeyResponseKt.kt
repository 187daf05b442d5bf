/*
 * Holds WrappedKey's companion so builder lambdas can create WrappedKey instances through it.
 */
package aws.sdk.kotlin.services.paymentcryptography.model

internal val awsSdkKotlinServicesPaymentcryptographyModelWrappedKeyDslBuilderRef: WrappedKey.Companion = WrappedKey
