/*
 * Writes an ExportKeyMaterial union value as a JSON object whose single member is named after the
 * variant that is set. Five field descriptors are built on each call and registered in one object
 * descriptor. Inside serializeStruct the variant picks its descriptor and hands its nested value
 * to that variant's own document serializer. An SdkUnknown value cannot be written and raises
 * SerializationException.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.ExportKeyMaterial
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeExportKeyMaterialDocument(serializer: Serializer, input: ExportKeyMaterial) {
    // Each JsonSerialName gives the JSON key used for its variant; all are Struct kind because
    // every variant carries a nested object.
    val AS2805KEYCRYPTOGRAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("As2805KeyCryptogram"))
    val DIFFIEHELLMANTR31KEYBLOCK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DiffieHellmanTr31KeyBlock"))
    val KEYCRYPTOGRAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KeyCryptogram"))
    val TR31KEYBLOCK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Tr31KeyBlock"))
    val TR34KEYBLOCK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Tr34KeyBlock"))
    // All five variants are registered so that whichever one is set has a matching field in the
    // object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AS2805KEYCRYPTOGRAM_DESCRIPTOR)
        field(DIFFIEHELLMANTR31KEYBLOCK_DESCRIPTOR)
        field(KEYCRYPTOGRAM_DESCRIPTOR)
        field(TR31KEYBLOCK_DESCRIPTOR)
        field(TR34KEYBLOCK_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only one branch runs, so the object holds exactly one member; for example a Tr31KeyBlock
        // input writes {"Tr31KeyBlock": {...}} with the inner object produced by
        // serializeExportTr31KeyBlockDocument.
        when (input) {
            is ExportKeyMaterial.Tr31KeyBlock -> field(TR31KEYBLOCK_DESCRIPTOR, input.value, ::serializeExportTr31KeyBlockDocument)
            is ExportKeyMaterial.Tr34KeyBlock -> field(TR34KEYBLOCK_DESCRIPTOR, input.value, ::serializeExportTr34KeyBlockDocument)
            is ExportKeyMaterial.KeyCryptogram -> field(KEYCRYPTOGRAM_DESCRIPTOR, input.value, ::serializeExportKeyCryptogramDocument)
            is ExportKeyMaterial.DiffieHellmanTr31KeyBlock -> field(DIFFIEHELLMANTR31KEYBLOCK_DESCRIPTOR, input.value, ::serializeExportDiffieHellmanTr31KeyBlockDocument)
            is ExportKeyMaterial.As2805KeyCryptogram -> field(AS2805KEYCRYPTOGRAM_DESCRIPTOR, input.value, ::serializeExportAs2805KeyCryptogramDocument)
            is ExportKeyMaterial.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
