/*
 * Writes an ExportDukptInitialKey as a JSON object holding one string member. A field descriptor
 * names the member, the object descriptor is built from it, and serializeStruct writes the value
 * under that name.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.ExportDukptInitialKey
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeExportDukptInitialKeyDocument(serializer: Serializer, input: ExportDukptInitialKey) {
    // JsonSerialName sets the exact JSON key, so changing this string changes the wire format; the
    // descriptors are rebuilt on every call.
    val KEYSERIALNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeySerialNumber"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYSERIALNUMBER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(KEYSERIALNUMBER_DESCRIPTOR, input.keySerialNumber)
    }
}
