/*
 * Writes the DiffieHellmanDerivationData union into a Serializer supplied by the caller, as an
 * object with one member. Because the caller supplies the serializer, the object can be nested
 * inside a larger structure.
 */
package aws.sdk.kotlin.services.paymentcryptography.serde

import aws.sdk.kotlin.services.paymentcryptography.model.DiffieHellmanDerivationData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeDiffieHellmanDerivationDataDocument(serializer: Serializer, input: DiffieHellmanDerivationData) {
    val SHAREDINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SharedInformation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(SHAREDINFORMATION_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
          // Each known variant maps to one key, so SharedInformation with value "abc" gives
          // {"SharedInformation":"abc"}. SdkUnknown has no key to write, so serialization fails
          // with a SerializationException rather than emitting an empty object.
          when (input) {
              is DiffieHellmanDerivationData.SharedInformation -> field(SHAREDINFORMATION_DESCRIPTOR, input.value)
              is DiffieHellmanDerivationData.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
          }
    }.endStruct()
}
