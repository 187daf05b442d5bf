/*
 * Writes an ExportKeyCryptogram as a JSON object with up to three string members. The three field
 * descriptors are registered in the object descriptor in the same order that serializeStruct later
 * writes their values. The first two properties are passed as they are, and the wrapping spec is
 * written only when it is set.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.ExportKeyCryptogram
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeExportKeyCryptogramDocument(serializer: Serializer, input: ExportKeyCryptogram) {
    val CERTIFICATEAUTHORITYPUBLICKEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateAuthorityPublicKeyIdentifier"))
    val WRAPPINGKEYCERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WrappingKeyCertificate"))
    // Declared as a string because the spec is written through its value property rather than as
    // an object.
    val WRAPPINGSPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WrappingSpec"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEAUTHORITYPUBLICKEYIDENTIFIER_DESCRIPTOR)
        field(WRAPPINGKEYCERTIFICATE_DESCRIPTOR)
        field(WRAPPINGSPEC_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(CERTIFICATEAUTHORITYPUBLICKEYIDENTIFIER_DESCRIPTOR, input.certificateAuthorityPublicKeyIdentifier)
        field(WRAPPINGKEYCERTIFICATE_DESCRIPTOR, input.wrappingKeyCertificate)
        // When wrappingSpec is null the let block is skipped, so the WrappingSpec key is left out
        // of the output instead of being written as null.
        input.wrappingSpec?.let { field(WRAPPINGSPEC_DESCRIPTOR, it.value) }
    }
}
