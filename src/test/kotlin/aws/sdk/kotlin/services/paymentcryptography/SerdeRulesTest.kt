package aws.sdk.kotlin.services.paymentcryptography

import aws.sdk.kotlin.services.paymentcryptography.model.DiffieHellmanDerivationData
import aws.sdk.kotlin.services.paymentcryptography.model.ExportKeyMaterial
import aws.sdk.kotlin.services.paymentcryptography.model.ExportKeyRequest
import aws.sdk.kotlin.services.paymentcryptography.model.ImportDiffieHellmanTr31KeyBlock
import aws.sdk.kotlin.services.paymentcryptography.model.ImportKeyCryptogram
import aws.sdk.kotlin.services.paymentcryptography.model.KeyDerivationFunction
import aws.sdk.kotlin.services.paymentcryptography.model.KeyDerivationHashAlgorithm
import aws.sdk.kotlin.services.paymentcryptography.model.SymmetricKeyAlgorithm
import aws.sdk.kotlin.services.paymentcryptography.serde.ExportKeyOperationSerializer
import aws.sdk.kotlin.services.paymentcryptography.serde.GetResourcePolicyOperationDeserializer
import aws.sdk.kotlin.services.paymentcryptography.serde.StartKeyUsageOperationDeserializer
import aws.sdk.kotlin.services.paymentcryptography.serde.StopKeyUsageOperationDeserializer
import aws.sdk.kotlin.services.paymentcryptography.serde.serializeImportDiffieHellmanTr31KeyBlockDocument
import aws.sdk.kotlin.services.paymentcryptography.serde.serializeImportKeyCryptogramDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SerializationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import java.time.Instant

class SerdeRulesTest {
    @Test
    fun unknownUnionVariantIsRefusedOnWrite() {
        assertThrows(SerializationException::class.java) {
            ExportKeyOperationSerializer().serialize(context, ExportKeyRequest { keyMaterial = ExportKeyMaterial.SdkUnknown })
        }
        val block = ImportDiffieHellmanTr31KeyBlock {
            privateKeyIdentifier = "arn:private"
            certificateAuthorityPublicKeyIdentifier = "arn:ca"
            publicKeyCertificate = "cert"
            deriveKeyAlgorithm = SymmetricKeyAlgorithm.fromValue("AES_256")
            keyDerivationFunction = KeyDerivationFunction.fromValue("NIST_SP800")
            keyDerivationHashAlgorithm = KeyDerivationHashAlgorithm.fromValue("SHA_256")
            wrappedKeyBlock = "block"
            derivationData = DiffieHellmanDerivationData.SdkUnknown
        }
        assertThrows(SerializationException::class.java) { written { serializeImportDiffieHellmanTr31KeyBlockDocument(this, block) } }
    }

    @Test
    fun unknownEnumValueIsKeptOnReadAndWrittenBack() {
        val attributes = StartKeyUsageOperationDeserializer()
            .respond(200, """{"Key":{"KeyAttributes":{"KeyAlgorithm":"FUTURE_ALGORITHM","KeyClass":"FUTURE_CLASS","KeyUsage":"FUTURE_USAGE"}}}""")
            .key!!.keyAttributes!!
        assertEquals("FUTURE_ALGORITHM", attributes.keyAlgorithm?.value)
        val document = ImportKeyCryptogram {
            exportable = false
            wrappedKeyCryptogram = "ab12"
            importToken = "token"
            keyAttributes = attributes
        }
        assertJson(
            """{"KeyAttributes":{"KeyAlgorithm":"FUTURE_ALGORITHM","KeyClass":"FUTURE_CLASS","KeyUsage":"FUTURE_USAGE"},
            "Exportable":false,"WrappedKeyCryptogram":"ab12","ImportToken":"token"}""",
            written { serializeImportKeyCryptogramDocument(document) },
        )
    }

    @Test
    fun unknownMembersAreSkippedAndNullCountsAsAbsent() {
        val response = GetResourcePolicyOperationDeserializer().respond(
            200,
            """{"Extra":{"Nested":[1,{"Deep":[true,null]}],"Policy":"inner"},"Policy":null,"Also":[{"ResourceArn":"no"}],"ResourceArn":"arn:key/1"}""",
        )
        assertNull(response.policy)
        assertEquals("arn:key/1", response.resourceArn)
    }

    @Test
    fun replicationStatusEntryWithoutValueIsRefused() {
        val e = assertThrows(DeserializationException::class.java) {
            StopKeyUsageOperationDeserializer().respond(200, """{"Key":{"ReplicationStatus":{"eu-west-1":null}}}""")
        }
        assertEquals("Invalid server response, missing required field from 'ReplicationStatus'.", e.message)
    }

    @Test
    fun timestampsAreEpochSeconds() {
        val key = StopKeyUsageOperationDeserializer()
            .respond(200, """{"Key":{"CreateTimestamp":1700000000.25,"UsageStopTimestamp":0}}""").key!!
        assertEquals(Instant.ofEpochSecond(1700000000, 250_000_000), key.createTimestamp)
        assertEquals(Instant.EPOCH, key.usageStopTimestamp)
    }
}
