/*
 * Writes an ImportDiffieHellmanTr31KeyBlock as one JSON object through the smithy Serializer.
 * Eight field descriptors give each member's JSON key and serial kind, an object descriptor
 * collects them, and serializeStruct writes the members inside that object. The three Enum members
 * are written from their value property, and the optional DerivationData member is passed to
 * serializeDiffieHellmanDerivationDataDocument.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.ImportDiffieHellmanTr31KeyBlock
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeImportDiffieHellmanTr31KeyBlockDocument(serializer: Serializer, input: ImportDiffieHellmanTr31KeyBlock) {
        // The kinds recorded here (String, Enum, Struct) tell the serializer how to encode each
        // value, and each JsonSerialName is the exact key written to the JSON.
        val CERTIFICATEAUTHORITYPUBLICKEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateAuthorityPublicKeyIdentifier"))
    val DERIVATIONDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DerivationData"))
    val DERIVEKEYALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DeriveKeyAlgorithm"))
    val KEYDERIVATIONFUNCTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("KeyDerivationFunction"))
    val KEYDERIVATIONHASHALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("KeyDerivationHashAlgorithm"))
    val PRIVATEKEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PrivateKeyIdentifier"))
    val PUBLICKEYCERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PublicKeyCertificate"))
    val WRAPPEDKEYBLOCK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WrappedKeyBlock"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CERTIFICATEAUTHORITYPUBLICKEYIDENTIFIER_DESCRIPTOR)
    field(DERIVATIONDATA_DESCRIPTOR)
    field(DERIVEKEYALGORITHM_DESCRIPTOR)
    field(KEYDERIVATIONFUNCTION_DESCRIPTOR)
    field(KEYDERIVATIONHASHALGORITHM_DESCRIPTOR)
    field(PRIVATEKEYIDENTIFIER_DESCRIPTOR)
    field(PUBLICKEYCERTIFICATE_DESCRIPTOR)
    field(WRAPPEDKEYBLOCK_DESCRIPTOR)
    
    }
    
    // Members are written in this block's order, not in the descriptor order. JSON members are
    // looked up by key, so the order only changes the sequence of keys in the output text.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(PRIVATEKEYIDENTIFIER_DESCRIPTOR, input.privateKeyIdentifier)
    field(CERTIFICATEAUTHORITYPUBLICKEYIDENTIFIER_DESCRIPTOR, input.certificateAuthorityPublicKeyIdentifier)
    field(PUBLICKEYCERTIFICATE_DESCRIPTOR, input.publicKeyCertificate)
    // Each of these enums is written as the text in its value property, not as the Kotlin enum
    // name.
    field(DERIVEKEYALGORITHM_DESCRIPTOR, input.deriveKeyAlgorithm.value)
    field(KEYDERIVATIONFUNCTION_DESCRIPTOR, input.keyDerivationFunction.value)
    field(KEYDERIVATIONHASHALGORITHM_DESCRIPTOR, input.keyDerivationHashAlgorithm.value)
    // DerivationData is the only member behind a null check in this block. When it is null, no
    // DerivationData key appears; otherwise the nested serializer writes it as a sub-object.
    input.derivationData?.let { field(DERIVATIONDATA_DESCRIPTOR, it, ::serializeDiffieHellmanDerivationDataDocument) }
    field(WRAPPEDKEYBLOCK_DESCRIPTOR, input.wrappedKeyBlock)
    
    }
    }
