/*
 * Checks two inputs that serde must refuse: writing a union that holds its SdkUnknown variant, and
 * reading a map entry whose value is null. Each is expected to throw the runtime's serialization
 * or deserialization exception instead of producing output.
 */
package aws.sdk.kotlin.services.paymentcryptography

import aws.sdk.kotlin.services.paymentcryptography.model.DiffieHellmanDerivationData
import aws.sdk.kotlin.services.paymentcryptography.model.ExportKeyMaterial
import aws.sdk.kotlin.services.paymentcryptography.model.ExportKeyRequest
import aws.sdk.kotlin.services.paymentcryptography.serde.ExportKeyOperationSerializer
import aws.sdk.kotlin.services.paymentcryptography.serde.StopKeyUsageOperationDeserializer
import aws.sdk.kotlin.services.paymentcryptography.serde.serializeImportDiffieHellmanTr31KeyBlockDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SerializationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class SerdeRulesTest {
    @Test
    fun unknownUnionVariantIsRefusedOnWrite() {
        assertThrows(SerializationException::class.java) {
            // The request is otherwise empty, and the SdkUnknown key material alone must make
            // serialize throw.
            ExportKeyOperationSerializer().serialize(context, ExportKeyRequest { keyMaterial = ExportKeyMaterial.SdkUnknown })
        }
        val block = importDiffieHellmanTr31KeyBlock { derivationData = DiffieHellmanDerivationData.SdkUnknown }
        // written runs the document serializer into a new JsonSerializer, showing that an
        // SdkUnknown union nested inside a structure is refused as well.
        assertThrows(SerializationException::class.java) { written { serializeImportDiffieHellmanTr31KeyBlockDocument(this, block) } }
    }

    @Test
    fun replicationStatusEntryWithoutValueIsRefused() {
        val e = assertThrows(DeserializationException::class.java) {
            // A null value in the ReplicationStatus map must throw a DeserializationException
            // whose message names the map.
            StopKeyUsageOperationDeserializer().respond(200, """{"Key":{"ReplicationStatus":{"eu-west-1":null}}}""")
        }
        assertEquals("Invalid server response, missing required field from 'ReplicationStatus'.", e.message)
    }
}
