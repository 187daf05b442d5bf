/*
 * Writes an ImportTr34KeyBlock as a structure of eight string members through the runtime
 * Serializer it extends. The descriptors are built on each call. serializeStruct then writes five
 * members every time and three only when they are present, and the key block format is written as
 * its value string.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.ImportTr34KeyBlock
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun Serializer.serializeImportTr34KeyBlockDocument(input: ImportTr34KeyBlock) {
    val CERTIFICATEAUTHORITYPUBLICKEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateAuthorityPublicKeyIdentifier"))
    val IMPORTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImportToken"))
    val KEYBLOCKFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyBlockFormat"))
    val RANDOMNONCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RandomNonce"))
    val SIGNINGKEYCERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SigningKeyCertificate"))
    val WRAPPEDKEYBLOCK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WrappedKeyBlock"))
    val WRAPPINGKEYCERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WrappingKeyCertificate"))
    val WRAPPINGKEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WrappingKeyIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEAUTHORITYPUBLICKEYIDENTIFIER_DESCRIPTOR)
        field(IMPORTTOKEN_DESCRIPTOR)
        field(KEYBLOCKFORMAT_DESCRIPTOR)
        field(RANDOMNONCE_DESCRIPTOR)
        field(SIGNINGKEYCERTIFICATE_DESCRIPTOR)
        field(WRAPPEDKEYBLOCK_DESCRIPTOR)
        field(WRAPPINGKEYCERTIFICATE_DESCRIPTOR)
        field(WRAPPINGKEYIDENTIFIER_DESCRIPTOR)
    }
    // Write order follows these calls, not the alphabetical order of the descriptor list above.
    serializeStruct(OBJ_DESCRIPTOR) {
        field(CERTIFICATEAUTHORITYPUBLICKEYIDENTIFIER_DESCRIPTOR, input.certificateAuthorityPublicKeyIdentifier)
        field(SIGNINGKEYCERTIFICATE_DESCRIPTOR, input.signingKeyCertificate)
        field(IMPORTTOKEN_DESCRIPTOR, input.importToken)
        // A null optional member is left out of the output rather than written as null. The same
        // holds for the wrapping key certificate and the random nonce below.
        input.wrappingKeyIdentifier?.let { field(WRAPPINGKEYIDENTIFIER_DESCRIPTOR, it) }
        input.wrappingKeyCertificate?.let { field(WRAPPINGKEYCERTIFICATE_DESCRIPTOR, it) }
        field(WRAPPEDKEYBLOCK_DESCRIPTOR, input.wrappedKeyBlock)
        // The format is an enumerated model type, so its value string is written rather than the
        // object itself.
        field(KEYBLOCKFORMAT_DESCRIPTOR, input.keyBlockFormat.value)
        input.randomNonce?.let { field(RANDOMNONCE_DESCRIPTOR, it) }
    }
}
