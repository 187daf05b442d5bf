/*
 * Reads one WrappedKey object from a deserializer the caller supplies and positions, rather than
 * from raw bytes. Five string members are matched by JSON name onto a builder, two of them
 * converted to enums through fromValue, and the builder is corrected and built once the object
 * ends.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.KeyCheckValueAlgorithm
import aws.sdk.kotlin.services.paymentcryptography.model.WrappedKey
import aws.sdk.kotlin.services.paymentcryptography.model.WrappedKeyMaterialFormat
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeWrappedKeyDocument(deserializer: Deserializer): WrappedKey {
    val builder = WrappedKey.Builder()
    val KEYCHECKVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyCheckValue"))
    val KEYCHECKVALUEALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyCheckValueAlgorithm"))
    val KEYMATERIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyMaterial"))
    val WRAPPEDKEYMATERIALFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WrappedKeyMaterialFormat"))
    val WRAPPINGKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WrappingKeyArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYCHECKVALUE_DESCRIPTOR)
        field(KEYCHECKVALUEALGORITHM_DESCRIPTOR)
        field(KEYMATERIAL_DESCRIPTOR)
        field(WRAPPEDKEYMATERIALFORMAT_DESCRIPTOR)
        field(WRAPPINGKEYARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                while (true) {
                    // Absent keys leave their builder field unset; unknown keys are skipped
                    // together with their values so parsing continues.
                    when (findNextFieldIndex()) {
                        KEYCHECKVALUE_DESCRIPTOR.index -> builder.keyCheckValue = deserializeString()
                        // The raw string is mapped through KeyCheckValueAlgorithm.fromValue;
                        // WrappedKeyMaterialFormat below follows the same pattern, while the other
                        // three members are kept as plain strings.
                        KEYCHECKVALUEALGORITHM_DESCRIPTOR.index -> builder.keyCheckValueAlgorithm = KeyCheckValueAlgorithm.fromValue(deserializeString())
                        KEYMATERIAL_DESCRIPTOR.index -> builder.keyMaterial = deserializeString()
                        WRAPPEDKEYMATERIALFORMAT_DESCRIPTOR.index -> builder.wrappedKeyMaterialFormat = WrappedKeyMaterialFormat.fromValue(deserializeString())
                        WRAPPINGKEYARN_DESCRIPTOR.index -> builder.wrappingKeyArn = deserializeString()
                        null -> break
                        else -> skipValue()
                    }
                }
            }
    // Runs only after the whole object is consumed, so it sees every field that was present.
    builder.correctErrors()
    return builder.build()
}
