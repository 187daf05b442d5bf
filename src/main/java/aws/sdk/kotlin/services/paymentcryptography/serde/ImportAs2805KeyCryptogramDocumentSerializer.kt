/*
 * Writes an ImportAs2805KeyCryptogram as one JSON object through the smithy Serializer. Field
 * descriptors pair each JSON key with its serial kind, an object descriptor groups them, and
 * serializeStruct writes the members inside that object. Enum members are written from their value
 * property, and the nested KeyModesOfUse object goes to serializeKeyModesOfUseDocument.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.ImportAs2805KeyCryptogram
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeImportAs2805KeyCryptogramDocument(serializer: Serializer, input: ImportAs2805KeyCryptogram) {
        // The descriptors are rebuilt on each call, and each JsonSerialName string is the exact
        // key written to the output, so changing one changes the wire format.
        val AS2805KEYVARIANT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("As2805KeyVariant"))
    val EXPORTABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Exportable"))
    val KEYALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyAlgorithm"))
    val KEYMODESOFUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KeyModesOfUse"))
    val WRAPPEDKEYCRYPTOGRAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WrappedKeyCryptogram"))
    val WRAPPINGKEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WrappingKeyIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(AS2805KEYVARIANT_DESCRIPTOR)
    field(EXPORTABLE_DESCRIPTOR)
    field(KEYALGORITHM_DESCRIPTOR)
    field(KEYMODESOFUSE_DESCRIPTOR)
    field(WRAPPEDKEYCRYPTOGRAM_DESCRIPTOR)
    field(WRAPPINGKEYIDENTIFIER_DESCRIPTOR)
    
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(AS2805KEYVARIANT_DESCRIPTOR, input.as2805KeyVariant.value)
    // When keyModesOfUse is null, no KeyModesOfUse key is written; otherwise the nested serializer
    // writes it as a sub-object under that key.
    input.keyModesOfUse?.let { field(KEYMODESOFUSE_DESCRIPTOR, it, ::serializeKeyModesOfUseDocument) }
    field(KEYALGORITHM_DESCRIPTOR, input.keyAlgorithm.value)
    field(EXPORTABLE_DESCRIPTOR, input.exportable)
    field(WRAPPINGKEYIDENTIFIER_DESCRIPTOR, input.wrappingKeyIdentifier)
    field(WRAPPEDKEYCRYPTOGRAM_DESCRIPTOR, input.wrappedKeyCryptogram)
    
    }
    }
