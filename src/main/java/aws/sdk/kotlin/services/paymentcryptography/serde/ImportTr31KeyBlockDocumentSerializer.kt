/*
 * Writes an ImportTr31KeyBlock as a structure with two string members, WrappedKeyBlock and
 * WrappingKeyIdentifier, through the runtime Serializer it extends. The field descriptors are
 * rebuilt on every call and grouped into the object descriptor that serializeStruct uses.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.ImportTr31KeyBlock
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun Serializer.serializeImportTr31KeyBlockDocument(input: ImportTr31KeyBlock) {
    val WRAPPEDKEYBLOCK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WrappedKeyBlock"))
    val WRAPPINGKEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WrappingKeyIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WRAPPEDKEYBLOCK_DESCRIPTOR)
        field(WRAPPINGKEYIDENTIFIER_DESCRIPTOR)
    }
    // Members come out in call order, so WrappingKeyIdentifier is written before WrappedKeyBlock
    // even though the object descriptor lists them the other way round.
    serializeStruct(OBJ_DESCRIPTOR) {
        field(WRAPPINGKEYIDENTIFIER_DESCRIPTOR, input.wrappingKeyIdentifier)
        field(WRAPPEDKEYBLOCK_DESCRIPTOR, input.wrappedKeyBlock)
    }
}
