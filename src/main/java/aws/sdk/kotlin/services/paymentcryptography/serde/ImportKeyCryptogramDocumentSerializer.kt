/*
 * Writes an ImportKeyCryptogram through the smithy Serializer. It builds field descriptors, groups
 * them into an object descriptor, then writes each property under its descriptor, passing the
 * nested key attributes to serializeKeyAttributesDocument.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.ImportKeyCryptogram
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun Serializer.serializeImportKeyCryptogramDocument(input: ImportKeyCryptogram) {
    // Descriptors are rebuilt on every call, and each pairs a serial kind with the JSON member
    // name its value is written under.
    val EXPORTABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Exportable"))
    val IMPORTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImportToken"))
    val KEYATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KeyAttributes"))
    val WRAPPEDKEYCRYPTOGRAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WrappedKeyCryptogram"))
    val WRAPPINGSPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WrappingSpec"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(EXPORTABLE_DESCRIPTOR)
        field(IMPORTTOKEN_DESCRIPTOR)
        field(KEYATTRIBUTES_DESCRIPTOR)
        field(WRAPPEDKEYCRYPTOGRAM_DESCRIPTOR)
        field(WRAPPINGSPEC_DESCRIPTOR)
    }
    serializeStruct(objDescriptor) {
        // When key attributes are null the member is left out, otherwise
        // serializeKeyAttributesDocument writes the nested struct.
        input.keyAttributes?.let { field(KEYATTRIBUTES_DESCRIPTOR, it) { value -> serializeKeyAttributesDocument(value) } }
        field(EXPORTABLE_DESCRIPTOR, input.exportable)
        field(WRAPPEDKEYCRYPTOGRAM_DESCRIPTOR, input.wrappedKeyCryptogram)
        field(IMPORTTOKEN_DESCRIPTOR, input.importToken)
        // A null wrapping spec is left out, otherwise its value string is written.
        input.wrappingSpec?.let { field(WRAPPINGSPEC_DESCRIPTOR, it.value) }
    }
}
