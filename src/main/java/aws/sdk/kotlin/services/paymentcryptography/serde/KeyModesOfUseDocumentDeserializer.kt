/*
 * Turns a JSON object into a KeyModesOfUse value by matching its keys against nine boolean field
 * descriptors, one per member. Each descriptor pairs the Boolean kind with the exact JSON key it
 * answers to, and the descriptors are grouped into one object descriptor that drives the struct
 * reader. The reader yields one field index at a time; the matching boolean goes into a builder,
 * unknown keys are skipped, and reading stops when no key remains. The builder then has
 * correctErrors called on it and builds the result.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.KeyModesOfUse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKeyModesOfUseDocument(deserializer: Deserializer): KeyModesOfUse {
    val builder = KeyModesOfUse.Builder()
    // Keys are matched case for case on these JSON names, so "decrypt" in lower case would not set
    // the decrypt member and would be skipped.
    val DecryptDescr = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Decrypt"))
    val DeriveKeyDescr = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DeriveKey"))
    val EncryptDescr = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Encrypt"))
    val GenerateDescr = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Generate"))
    val NoRestrictionsDescr = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("NoRestrictions"))
    val SignDescr = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Sign"))
    val UnwrapDescr = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Unwrap"))
    val VerifyDescr = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Verify"))
    val WrapDescr = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Wrap"))
    // Registering a descriptor here is what gives it the index compared in the when below, so a
    // new member needs both a descriptor and a field() line.
    val KeyModesOfUseDocumentDescriptor = SdkObjectDescriptor.build {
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
    deserializer.deserializeStruct(KeyModesOfUseDocumentDescriptor) {
        loop@while (true) {
            // Each call advances to the next key; a key with no registered descriptor falls to
            // else, where skipValue consumes its value so the next call starts at the following
            // key.
            when (findNextFieldIndex()) {
                DecryptDescr.index -> builder.decrypt = deserializeBoolean()
                DeriveKeyDescr.index -> builder.deriveKey = deserializeBoolean()
                EncryptDescr.index -> builder.encrypt = deserializeBoolean()
                GenerateDescr.index -> builder.generate = deserializeBoolean()
                NoRestrictionsDescr.index -> builder.noRestrictions = deserializeBoolean()
                SignDescr.index -> builder.sign = deserializeBoolean()
                UnwrapDescr.index -> builder.unwrap = deserializeBoolean()
                VerifyDescr.index -> builder.verify = deserializeBoolean()
                WrapDescr.index -> builder.wrap = deserializeBoolean()
                // Null means the object has no more keys, and this labelled break is the only way
                // out of the while(true) loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any member whose key was missing from the JSON is still unset on the builder at this point.
    builder.correctErrors()
    return builder.build()
}
