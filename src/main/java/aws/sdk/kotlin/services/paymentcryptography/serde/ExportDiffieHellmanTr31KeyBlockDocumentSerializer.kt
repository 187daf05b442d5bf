/*
 * Writes an ExportDiffieHellmanTr31KeyBlock as one JSON object of eight members. Three identifier
 * and certificate strings and three algorithm enums are written unconditionally. The
 * DerivationData and KeyBlockHeaders structs are delegated to their own serializers and written
 * only when they are non-null.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.ExportDiffieHellmanTr31KeyBlock
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a Diffie-Hellman TR-31 export; derivation data and key block headers only when set.
 */
internal fun serializeExportDiffieHellmanTr31KeyBlockDocument(serializer: Serializer, input: ExportDiffieHellmanTr31KeyBlock) {
    val CERTIFICATEAUTHORITYPUBLICKEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateAuthorityPublicKeyIdentifier"))
    val DERIVATIONDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DerivationData"))
    val DERIVEKEYALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DeriveKeyAlgorithm"))
    val KEYBLOCKHEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KeyBlockHeaders"))
    val KEYDERIVATIONFUNCTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("KeyDerivationFunction"))
    val KEYDERIVATIONHASHALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("KeyDerivationHashAlgorithm"))
    val PRIVATEKEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PrivateKeyIdentifier"))
    val PUBLICKEYCERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PublicKeyCertificate"))
    // Descriptors are registered in alphabetical order of JSON name, and the writes below follow
    // that same order.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEAUTHORITYPUBLICKEYIDENTIFIER_DESCRIPTOR)
        field(DERIVATIONDATA_DESCRIPTOR)
        field(DERIVEKEYALGORITHM_DESCRIPTOR)
        field(KEYBLOCKHEADERS_DESCRIPTOR)
        field(KEYDERIVATIONFUNCTION_DESCRIPTOR)
        field(KEYDERIVATIONHASHALGORITHM_DESCRIPTOR)
        field(PRIVATEKEYIDENTIFIER_DESCRIPTOR)
        field(PUBLICKEYCERTIFICATE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The required strings are written without a null check, so these members must hold values
        // when this runs.
        field(CERTIFICATEAUTHORITYPUBLICKEYIDENTIFIER_DESCRIPTOR, input.certificateAuthorityPublicKeyIdentifier)
        // When present, derivation data becomes a nested object written by
        // serializeDiffieHellmanDerivationDataDocument; when it is null, the key is left out
        // entirely.
        input.derivationData?.let { field(DERIVATIONDATA_DESCRIPTOR, it, ::serializeDiffieHellmanDerivationDataDocument) }
        // Each of the three algorithm enums is written as its value string, with no null check.
        field(DERIVEKEYALGORITHM_DESCRIPTOR, input.deriveKeyAlgorithm.value)
        // Headers reuse serializeKeyBlockHeadersDocument, which the TR-34 export also calls, so a
        // change there alters both outputs.
        input.keyBlockHeaders?.let { field(KEYBLOCKHEADERS_DESCRIPTOR, it, ::serializeKeyBlockHeadersDocument) }
        field(KEYDERIVATIONFUNCTION_DESCRIPTOR, input.keyDerivationFunction.value)
        field(KEYDERIVATIONHASHALGORITHM_DESCRIPTOR, input.keyDerivationHashAlgorithm.value)
        field(PRIVATEKEYIDENTIFIER_DESCRIPTOR, input.privateKeyIdentifier)
        field(PUBLICKEYCERTIFICATE_DESCRIPTOR, input.publicKeyCertificate)
    }
}
