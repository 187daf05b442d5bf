/*
 * Reads a KeyAttributes value from a JSON object, one member at a time, into a KeyAttributes
 * builder. Three string members are turned into model enums through their fromValue functions. The
 * nested KeyModesOfUse object is handed to its own document deserializer, and other members are
 * skipped. correctErrors is applied to the builder before it is built and returned.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.KeyAlgorithm
import aws.sdk.kotlin.services.paymentcryptography.model.KeyAttributes
import aws.sdk.kotlin.services.paymentcryptography.model.KeyClass
import aws.sdk.kotlin.services.paymentcryptography.model.KeyUsage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeKeyAttributesDocument(deserializer: Deserializer): KeyAttributes {
    val builder = KeyAttributes.Builder()
    val KEYALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyAlgorithm"))
    val KEYCLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyClass"))
    val KEYMODESOFUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KeyModesOfUse"))
    val KEYUSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyUsage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYALGORITHM_DESCRIPTOR)
        field(KEYCLASS_DESCRIPTOR)
        field(KEYMODESOFUSE_DESCRIPTOR)
        field(KEYUSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                KEYALGORITHM_DESCRIPTOR.index -> builder.keyAlgorithm = KeyAlgorithm.fromValue(deserializeString()) 
                KEYCLASS_DESCRIPTOR.index -> builder.keyClass = KeyClass.fromValue(deserializeString()) 
                // The nested reader is given the same deserializer this struct is reading from, so
                // the inner object is read from the current position in the stream.
                KEYMODESOFUSE_DESCRIPTOR.index -> builder.keyModesOfUse = deserializeKeyModesOfUseDocument(deserializer) 
                KEYUSAGE_DESCRIPTOR.index -> builder.keyUsage = KeyUsage.fromValue(deserializeString()) 
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
