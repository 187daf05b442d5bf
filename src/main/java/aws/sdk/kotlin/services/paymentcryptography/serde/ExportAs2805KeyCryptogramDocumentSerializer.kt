/*
 * Writes an ExportAs2805KeyCryptogram as a JSON object holding the key variant as its enum value
 * string and the wrapping key identifier as a plain string.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.ExportAs2805KeyCryptogram
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes an AS2805 export; both members are required and always written.
 */
internal fun serializeExportAs2805KeyCryptogramDocument(serializer: Serializer, input: ExportAs2805KeyCryptogram) {
    val AS2805KEYVARIANT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("As2805KeyVariant"))
    val WRAPPINGKEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WrappingKeyIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AS2805KEYVARIANT_DESCRIPTOR)
        field(WRAPPINGKEYIDENTIFIER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum goes out through its value property, so the JSON holds the wire string, such as
        // TERMINAL_MAJOR_KEY_VARIANT_00, and not the Kotlin name.
        field(AS2805KEYVARIANT_DESCRIPTOR, input.as2805KeyVariant.value)
        field(WRAPPINGKEYIDENTIFIER_DESCRIPTOR, input.wrappingKeyIdentifier)
    }
}
