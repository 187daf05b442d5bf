/*
 * Writes an ExportTr34KeyBlock as a JSON object of six members. The CA key identifier, key block
 * format and wrapping key certificate are always written. The export token, key block headers and
 * random nonce are written only when non-null.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.ExportTr34KeyBlock
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a TR-34 export; the required members are always written, the others only when set.
 */
internal fun serializeExportTr34KeyBlockDocument(serializer: Serializer, input: ExportTr34KeyBlock) {
    val CERTIFICATEAUTHORITYPUBLICKEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateAuthorityPublicKeyIdentifier"))
    val EXPORTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExportToken"))
    val KEYBLOCKFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("KeyBlockFormat"))
    val KEYBLOCKHEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KeyBlockHeaders"))
    val RANDOMNONCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RandomNonce"))
    val WRAPPINGKEYCERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WrappingKeyCertificate"))
    // Registration order matches the write order below, and both are alphabetical by JSON name.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEAUTHORITYPUBLICKEYIDENTIFIER_DESCRIPTOR)
        field(EXPORTTOKEN_DESCRIPTOR)
        field(KEYBLOCKFORMAT_DESCRIPTOR)
        field(KEYBLOCKHEADERS_DESCRIPTOR)
        field(RANDOMNONCE_DESCRIPTOR)
        field(WRAPPINGKEYCERTIFICATE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(CERTIFICATEAUTHORITYPUBLICKEYIDENTIFIER_DESCRIPTOR, input.certificateAuthorityPublicKeyIdentifier)
        // With exportToken null, for example, the output has no ExportToken key at all, not a JSON
        // null.
        input.exportToken?.let { field(EXPORTTOKEN_DESCRIPTOR, it) }
        // The format enum is written as its value string, with no null check.
        field(KEYBLOCKFORMAT_DESCRIPTOR, input.keyBlockFormat.value)
        // Headers go through serializeKeyBlockHeadersDocument, the same writer the Diffie-Hellman
        // TR-31 export uses.
        input.keyBlockHeaders?.let { field(KEYBLOCKHEADERS_DESCRIPTOR, it, ::serializeKeyBlockHeadersDocument) }
        input.randomNonce?.let { field(RANDOMNONCE_DESCRIPTOR, it) }
        field(WRAPPINGKEYCERTIFICATE_DESCRIPTOR, input.wrappingKeyCertificate)
    }
}
