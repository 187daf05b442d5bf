/*
 * Round-trips single operations through their serializers and deserializers. Requests go through
 * assertPost, which checks for a POST to "/" with the JSON 1.0 content type and compares bodies as
 * parsed trees, so key order does not matter. Responses go through respond, which feeds a 200
 * response and returns the typed output. Each test ties the DSL member names to their capitalised
 * wire names. exportKeyRequestWithEveryMaterial loops over the ExportKeyMaterial union variants,
 * and startKeyUsage checks every member of Key, including timestamps, nested attributes and the
 * replication map.
 */
package aws.sdk.kotlin.services.paymentcryptography

import aws.sdk.kotlin.services.paymentcryptography.model.As2805KeyVariant
import aws.sdk.kotlin.services.paymentcryptography.model.DeleteKeyRequest
import aws.sdk.kotlin.services.paymentcryptography.model.DeleteResourcePolicyRequest
import aws.sdk.kotlin.services.paymentcryptography.model.DeleteResourcePolicyResponse
import aws.sdk.kotlin.services.paymentcryptography.model.DiffieHellmanDerivationData
import aws.sdk.kotlin.services.paymentcryptography.model.ExportAs2805KeyCryptogram
import aws.sdk.kotlin.services.paymentcryptography.model.ExportAttributes
import aws.sdk.kotlin.services.paymentcryptography.model.ExportDiffieHellmanTr31KeyBlock
import aws.sdk.kotlin.services.paymentcryptography.model.ExportDukptInitialKey
import aws.sdk.kotlin.services.paymentcryptography.model.ExportKeyCryptogram
import aws.sdk.kotlin.services.paymentcryptography.model.ExportKeyMaterial
import aws.sdk.kotlin.services.paymentcryptography.model.ExportKeyRequest
import aws.sdk.kotlin.services.paymentcryptography.model.ExportTr31KeyBlock
import aws.sdk.kotlin.services.paymentcryptography.model.ExportTr34KeyBlock
import aws.sdk.kotlin.services.paymentcryptography.model.GetPublicKeyCertificateRequest
import aws.sdk.kotlin.services.paymentcryptography.model.GetResourcePolicyRequest
import aws.sdk.kotlin.services.paymentcryptography.model.KeyBlockHeaders
import aws.sdk.kotlin.services.paymentcryptography.model.KeyCheckValueAlgorithm
import aws.sdk.kotlin.services.paymentcryptography.model.KeyDerivationFunction
import aws.sdk.kotlin.services.paymentcryptography.model.KeyDerivationHashAlgorithm
import aws.sdk.kotlin.services.paymentcryptography.model.KeyExportability
import aws.sdk.kotlin.services.paymentcryptography.model.KeyModesOfUse
import aws.sdk.kotlin.services.paymentcryptography.model.StartKeyUsageRequest
import aws.sdk.kotlin.services.paymentcryptography.model.StopKeyUsageRequest
import aws.sdk.kotlin.services.paymentcryptography.model.SymmetricKeyAlgorithm
import aws.sdk.kotlin.services.paymentcryptography.model.TagResourceResponse
import aws.sdk.kotlin.services.paymentcryptography.model.Tr34KeyBlockFormat
import aws.sdk.kotlin.services.paymentcryptography.model.UpdateAliasRequest
import aws.sdk.kotlin.services.paymentcryptography.model.WrappingKeySpec
import aws.sdk.kotlin.services.paymentcryptography.serde.DeleteKeyOperationSerializer
import aws.sdk.kotlin.services.paymentcryptography.serde.DeleteResourcePolicyOperationDeserializer
import aws.sdk.kotlin.services.paymentcryptography.serde.DeleteResourcePolicyOperationSerializer
import aws.sdk.kotlin.services.paymentcryptography.serde.DisableDefaultKeyReplicationRegionsOperationDeserializer
import aws.sdk.kotlin.services.paymentcryptography.serde.ExportKeyOperationDeserializer
import aws.sdk.kotlin.services.paymentcryptography.serde.ExportKeyOperationSerializer
import aws.sdk.kotlin.services.paymentcryptography.serde.GetPublicKeyCertificateOperationDeserializer
import aws.sdk.kotlin.services.paymentcryptography.serde.GetPublicKeyCertificateOperationSerializer
import aws.sdk.kotlin.services.paymentcryptography.serde.GetResourcePolicyOperationDeserializer
import aws.sdk.kotlin.services.paymentcryptography.serde.GetResourcePolicyOperationSerializer
import aws.sdk.kotlin.services.paymentcryptography.serde.StartKeyUsageOperationDeserializer
import aws.sdk.kotlin.services.paymentcryptography.serde.StartKeyUsageOperationSerializer
import aws.sdk.kotlin.services.paymentcryptography.serde.StopKeyUsageOperationDeserializer
import aws.sdk.kotlin.services.paymentcryptography.serde.StopKeyUsageOperationSerializer
import aws.sdk.kotlin.services.paymentcryptography.serde.TagResourceOperationDeserializer
import aws.sdk.kotlin.services.paymentcryptography.serde.UpdateAliasOperationSerializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.time.Instant

class OperationsTest {
    @Test
    fun deleteKeyRequest() {
        // deleteKeyInDays must be written as the JSON number 7, not as a string.
        DeleteKeyOperationSerializer().assertPost(
            DeleteKeyRequest { deleteKeyInDays = 7; keyIdentifier = "arn:key/1" },
            """{"DeleteKeyInDays":7,"KeyIdentifier":"arn:key/1"}""",
        )
    }

    @Test
    fun deleteResourcePolicy() {
        DeleteResourcePolicyOperationSerializer().assertPost(DeleteResourcePolicyRequest { resourceArn = "arn:key/1" }, """{"ResourceArn":"arn:key/1"}""")
        // An empty object body is enough to produce the response type, and only that type is
        // checked.
        assertInstanceOf(DeleteResourcePolicyResponse::class.java, DeleteResourcePolicyOperationDeserializer().respond(200, "{}"))
    }

    @Test
    fun disableDefaultKeyReplicationRegionsResponse() {
        // The JSON array becomes a list in the same order.
        val response = DisableDefaultKeyReplicationRegionsOperationDeserializer()
            .respond(200, """{"EnabledReplicationRegions":["us-east-1","eu-west-1"]}""")
        assertEquals(listOf("us-east-1", "eu-west-1"), response.enabledReplicationRegions)
    }

    @Test
    fun exportKeyRequestWithEveryMaterial() {
        // Holds the expected Tr31 headers JSON, written as a bare member so it can be spliced into
        // the object after WrappingKeyIdentifier. Only encrypt is set in the builder, yet all nine
        // mode flags are expected, the others as false. In the Tr34 case, by contrast, unset
        // header members are left out entirely.
        val headers = """"KeyBlockHeaders":{"KeyExportability":"SENSITIVE","KeyVersion":"01",
            "KeyModesOfUse":{"Encrypt":true,"Decrypt":false,"Wrap":false,"Unwrap":false,"Generate":false,"Sign":false,"Verify":false,"DeriveKey":false,"NoRestrictions":false}}"""
        // Each key wraps a member structure in one union variant. Its value is the expected
        // KeyMaterial JSON: an object with a single member named after that variant.
        val materials = mapOf(
            ExportKeyMaterial.Tr31KeyBlock(
                ExportTr31KeyBlock {
                    wrappingKeyIdentifier = "arn:kek"
                    keyBlockHeaders {
                        // Enums are built from their wire strings and must serialize back to the
                        // same strings.
                        keyExportability = KeyExportability.fromValue("SENSITIVE")
                        keyVersion = "01"
                        keyModesOfUse = KeyModesOfUse { encrypt = true }
                    }
                },
            ) to """{"Tr31KeyBlock":{"WrappingKeyIdentifier":"arn:kek",$headers}}""",
            ExportKeyMaterial.Tr34KeyBlock(
                ExportTr34KeyBlock {
                    certificateAuthorityPublicKeyIdentifier = "arn:ca"
                    wrappingKeyCertificate = "cert"
                    keyBlockFormat = Tr34KeyBlockFormat.fromValue("X9_TR34_2012")
                    exportToken = "token"
                    randomNonce = "nonce"
                    // Assigns the headers as a built object rather than through a nested block.
                    // Only keyVersion is set, so KeyVersion is the only header expected.
                    keyBlockHeaders = KeyBlockHeaders { keyVersion = "02" }
                },
            ) to """{"Tr34KeyBlock":{"CertificateAuthorityPublicKeyIdentifier":"arn:ca","WrappingKeyCertificate":"cert",
                "KeyBlockFormat":"X9_TR34_2012","ExportToken":"token","RandomNonce":"nonce","KeyBlockHeaders":{"KeyVersion":"02"}}}""",
            ExportKeyMaterial.KeyCryptogram(
                ExportKeyCryptogram {
                    certificateAuthorityPublicKeyIdentifier = "arn:ca"
                    wrappingKeyCertificate = "cert"
                    wrappingSpec = WrappingKeySpec.fromValue("RSA_OAEP_SHA_256")
                },
            ) to """{"KeyCryptogram":{"CertificateAuthorityPublicKeyIdentifier":"arn:ca","WrappingKeyCertificate":"cert","WrappingSpec":"RSA_OAEP_SHA_256"}}""",
            ExportKeyMaterial.DiffieHellmanTr31KeyBlock(
                ExportDiffieHellmanTr31KeyBlock {
                    certificateAuthorityPublicKeyIdentifier = "arn:ca"
                    privateKeyIdentifier = "arn:private"
                    publicKeyCertificate = "cert"
                    deriveKeyAlgorithm = SymmetricKeyAlgorithm.fromValue("AES_256")
                    keyDerivationFunction = KeyDerivationFunction.fromValue("NIST_SP800")
                    keyDerivationHashAlgorithm = KeyDerivationHashAlgorithm.fromValue("SHA_256")
                    // DerivationData is itself a union; its SharedInformation variant must be
                    // written as {"SharedInformation":"abcd"}.
                    derivationData = DiffieHellmanDerivationData.SharedInformation("abcd")
                },
            ) to """{"DiffieHellmanTr31KeyBlock":{"CertificateAuthorityPublicKeyIdentifier":"arn:ca","PrivateKeyIdentifier":"arn:private",
                "PublicKeyCertificate":"cert","DeriveKeyAlgorithm":"AES_256","KeyDerivationFunction":"NIST_SP800",
                "KeyDerivationHashAlgorithm":"SHA_256","DerivationData":{"SharedInformation":"abcd"}}}""",
            ExportKeyMaterial.As2805KeyCryptogram(
                ExportAs2805KeyCryptogram { wrappingKeyIdentifier = "arn:kek"; as2805KeyVariant = As2805KeyVariant.fromValue("TERMINAL_MAJOR_KEY_VARIANT_00") },
            ) to """{"As2805KeyCryptogram":{"WrappingKeyIdentifier":"arn:kek","As2805KeyVariant":"TERMINAL_MAJOR_KEY_VARIANT_00"}}""",
        )
        // Every other request member stays the same and only KeyMaterial varies, so a failure
        // points at that variant's serializer.
        for ((material, json) in materials) {
            val request = ExportKeyRequest {
                exportKeyIdentifier = "arn:key/1"
                keyMaterial = material
                exportAttributes = ExportAttributes {
                    // The nested ExportAttributes structures are written alongside each key
                    // material variant.
                    exportDukptInitialKey = ExportDukptInitialKey { keySerialNumber = "FFFF9876543210E00001" }
                    keyCheckValueAlgorithm = KeyCheckValueAlgorithm.fromValue("ANSI_X9_24")
                }
            }
            // The expected body splices each variant's json in as the value of KeyMaterial.
            ExportKeyOperationSerializer().assertPost(
                request,
                """{"ExportKeyIdentifier":"arn:key/1","KeyMaterial":$json,
                "ExportAttributes":{"ExportDukptInitialKey":{"KeySerialNumber":"FFFF9876543210E00001"},"KeyCheckValueAlgorithm":"ANSI_X9_24"}}""",
            )
        }
    }

    @Test
    fun exportKeyResponse() {
        // The !! makes the test fail if the deserializer dropped WrappedKey.
        val wrappedKey = ExportKeyOperationDeserializer().respond(
            200,
            """{"WrappedKey":{"KeyMaterial":"D0112","WrappedKeyMaterialFormat":"TR31_KEY_BLOCK","WrappingKeyArn":"arn:kek",
            "KeyCheckValue":"CB94","KeyCheckValueAlgorithm":"ANSI_X9_24"}}""",
        ).wrappedKey!!
        assertEquals("D0112", wrappedKey.keyMaterial)
        // Enum members are compared through .value, which holds the string received on the wire.
        assertEquals("TR31_KEY_BLOCK", wrappedKey.wrappedKeyMaterialFormat?.value)
        assertEquals("arn:kek", wrappedKey.wrappingKeyArn)
        assertEquals("CB94", wrappedKey.keyCheckValue)
        assertEquals("ANSI_X9_24", wrappedKey.keyCheckValueAlgorithm?.value)
    }

    @Test
    fun getPublicKeyCertificate() {
        GetPublicKeyCertificateOperationSerializer().assertPost(GetPublicKeyCertificateRequest { keyIdentifier = "arn:key/1" }, """{"KeyIdentifier":"arn:key/1"}""")
        val response = GetPublicKeyCertificateOperationDeserializer().respond(200, """{"KeyCertificate":"leaf","KeyCertificateChain":"chain"}""")
        assertEquals("leaf", response.keyCertificate)
        assertEquals("chain", response.keyCertificateChain)
    }

    @Test
    fun getResourcePolicy() {
        GetResourcePolicyOperationSerializer().assertPost(GetResourcePolicyRequest { resourceArn = "arn:key/1" }, """{"ResourceArn":"arn:key/1"}""")
        val response = GetResourcePolicyOperationDeserializer().respond(200, """{"Policy":"{}","ResourceArn":"arn:key/1"}""")
        assertEquals("{}", response.policy)
        assertEquals("arn:key/1", response.resourceArn)
    }

    @Test
    fun startKeyUsage() {
        StartKeyUsageOperationSerializer().assertPost(StartKeyUsageRequest { keyIdentifier = "arn:key/1" }, """{"KeyIdentifier":"arn:key/1"}""")
        // Sets every member of Key, so the assertions cover the whole structure's deserializer.
        val key = StartKeyUsageOperationDeserializer().respond(
            200,
            """{"Key":{"KeyArn":"arn:key/1","Enabled":true,"Exportable":false,"KeyState":"CREATE_COMPLETE","KeyOrigin":"EXTERNAL",
            "KeyCheckValue":"CB94","KeyCheckValueAlgorithm":"ANSI_X9_24","DeriveKeyUsage":"TR31_B0_BASE_DERIVATION_KEY",
            "MultiRegionKeyType":"PRIMARY","PrimaryRegion":"us-east-1","UsingDefaultReplicationRegions":true,
            "CreateTimestamp":1700000000,"UsageStartTimestamp":1700000100,"DeletePendingTimestamp":1700000200,
            "DeleteTimestamp":1700000300,"UsageStopTimestamp":1700000400,"MpaStatus":{},
            "KeyAttributes":{"KeyAlgorithm":"TDES_2KEY","KeyClass":"SYMMETRIC_KEY","KeyUsage":"TR31_K0_KEY_ENCRYPTION_KEY",
            "KeyModesOfUse":{"Encrypt":true,"Wrap":true}},
            "ReplicationStatus":{"eu-west-1":{"Status":"SYNCHRONIZED","StatusMessage":"in sync"}}}}""",
        ).key!!
        assertEquals("arn:key/1", key.keyArn)
        assertEquals(true, key.enabled)
        assertEquals(false, key.exportable)
        assertEquals("CREATE_COMPLETE", key.keyState?.value)
        assertEquals("EXTERNAL", key.keyOrigin?.value)
        assertEquals("CB94", key.keyCheckValue)
        assertEquals("ANSI_X9_24", key.keyCheckValueAlgorithm?.value)
        assertEquals("TR31_B0_BASE_DERIVATION_KEY", key.deriveKeyUsage?.value)
        assertEquals("PRIMARY", key.multiRegionKeyType?.value)
        assertEquals("us-east-1", key.primaryRegion)
        assertEquals(true, key.usingDefaultReplicationRegions)
        // The timestamps arrive as epoch-second numbers. Each must come back as the Instant for
        // those seconds, matched in the listed order.
        assertEquals(
            listOf(1700000000L, 1700000100L, 1700000200L, 1700000300L, 1700000400L).map(Instant::ofEpochSecond),
            listOf(key.createTimestamp, key.usageStartTimestamp, key.deletePendingTimestamp, key.deleteTimestamp, key.usageStopTimestamp),
        )
        // "MpaStatus":{} must still produce a non-null member even though the object is empty.
        assertTrue(key.mpaStatus != null)
        val attributes = key.keyAttributes!!
        assertEquals("TDES_2KEY", attributes.keyAlgorithm?.value)
        assertEquals("SYMMETRIC_KEY", attributes.keyClass?.value)
        assertEquals("TR31_K0_KEY_ENCRYPTION_KEY", attributes.keyUsage?.value)
        // The JSON carries only Encrypt and Wrap. Equality with a builder that sets only those two
        // means absent flags deserialize to the same values as unset builder members.
        assertEquals(KeyModesOfUse { encrypt = true; wrap = true }, attributes.keyModesOfUse)
        // ReplicationStatus deserializes to a map keyed by region, and getValue throws if the
        // entry is missing.
        val replication = key.replicationStatus!!.getValue("eu-west-1")
        assertEquals("SYNCHRONIZED", replication.status?.value)
        assertEquals("in sync", replication.statusMessage)
    }

    @Test
    fun stopKeyUsage() {
        StopKeyUsageOperationSerializer().assertPost(StopKeyUsageRequest { keyIdentifier = "arn:key/1" }, """{"KeyIdentifier":"arn:key/1"}""")
        // A minimal Key is accepted: absent members such as KeyAttributes stay null instead of
        // causing a failure.
        val key = StopKeyUsageOperationDeserializer().respond(200, """{"Key":{"KeyArn":"arn:key/1","Enabled":false}}""").key!!
        assertEquals("arn:key/1", key.keyArn)
        // The explicit false is read as false, which is distinct from an absent value.
        assertFalse(key.enabled!!)
        assertNull(key.keyAttributes)
    }

    @Test
    fun tagResourceResponse() {
        assertInstanceOf(TagResourceResponse::class.java, TagResourceOperationDeserializer().respond(200, "{}"))
    }

    @Test
    fun updateAliasRequest() {
        // The alias name, slash included, is written unchanged.
        UpdateAliasOperationSerializer().assertPost(
            UpdateAliasRequest { aliasName = "alias/payments"; keyArn = "arn:key/1" },
            """{"AliasName":"alias/payments","KeyArn":"arn:key/1"}""",
        )
    }
}
