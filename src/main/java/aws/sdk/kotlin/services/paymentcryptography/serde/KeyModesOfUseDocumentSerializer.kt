/*
 * Writes a KeyModesOfUse value as a JSON object of nine boolean members. The descriptors carry the
 * same JSON names as the matching deserializer, so the object it writes can be read back by
 * deserializeKeyModesOfUseDocument. The fields are first registered in an object descriptor, and
 * then each member's value is handed to the struct writer under its descriptor.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.KeyModesOfUse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeKeyModesOfUseDocument(serializer: Serializer, input: KeyModesOfUse) {
    val DecryptDescr = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Decrypt"))
    val DeriveKeyDescr = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DeriveKey"))
    val EncryptDescr = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Encrypt"))
    val GenerateDescr = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Generate"))
    val NoRestrictionsDescr = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("NoRestrictions"))
    val SignDescr = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Sign"))
    val UnwrapDescr = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Unwrap"))
    val VerifyDescr = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Verify"))
    val WrapDescr = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Wrap"))
    // The same nine fields are listed in the deserializer, so adding a member means changing this
    // descriptor, the serializeStruct block and the deserializer together.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DecryptDescr)
        field(DeriveKeyDescr)
        field(EncryptDescr)
        field(GenerateDescr)
        field(NoRestrictionsDescr)
        field(SignDescr)
        field(UnwrapDescr)
        field(VerifyDescr)
        field(WrapDescr)
    }

    // Members are written in a different order from their registration above. The reader matches
    // keys by name, not position, so for example Encrypt coming first does not move it to another
    // member; the write order can change without breaking the read.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(EncryptDescr, input.encrypt)
        field(DecryptDescr, input.decrypt)
        field(WrapDescr, input.wrap)
        field(UnwrapDescr, input.unwrap)
        field(GenerateDescr, input.generate)
        field(SignDescr, input.sign)
        field(VerifyDescr, input.verify)
        field(DeriveKeyDescr, input.deriveKey)
        field(NoRestrictionsDescr, input.noRestrictions)
    }
}
