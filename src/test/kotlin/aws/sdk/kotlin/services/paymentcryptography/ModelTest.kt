/*
 * Exercises the model classes through their builder DSL. It covers value equality and hashCode of
 * separately built instances, copy with a nested block, toString output, refusal of a missing
 * required member, and redaction of sensitive members in toString. exportTr31 and keyResponse
 * build a new object on every call, so each comparison is between two distinct instances.
 */
package aws.sdk.kotlin.services.paymentcryptography

import aws.sdk.kotlin.services.paymentcryptography.model.ExportKeyResponse
import aws.sdk.kotlin.services.paymentcryptography.model.ExportTr31KeyBlock
import aws.sdk.kotlin.services.paymentcryptography.model.GetKeyResponse
import aws.sdk.kotlin.services.paymentcryptography.model.GetMpaTeamAssociationResponse
import aws.sdk.kotlin.services.paymentcryptography.model.KeyModesOfUse
import aws.sdk.kotlin.services.paymentcryptography.model.KeyState
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.time.Instant

class ModelTest {
    /**
     * Sets wrappingKeyIdentifier, which buildRefusesAMissingRequiredMember shows is required, and
     * builds the nested headers through the keyBlockHeaders block.
     */
    private fun exportTr31() = ExportTr31KeyBlock {
        wrappingKeyIdentifier = "arn:kek"
        keyBlockHeaders {
            keyVersion = "01"
            keyModesOfUse = KeyModesOfUse { encrypt = true }
        }
    }

    private fun keyResponse() = GetKeyResponse {
        key {
            keyArn = "arn:key/1"
            // The enum value is built from its wire string and only read back through equality and
            // toString.
            keyState = KeyState.fromValue("CREATE_COMPLETE")
            createTimestamp = Instant.ofEpochSecond(1700000000)
        }
    }

    @Test
    fun buildCopyCompareAndPrintThroughTheDsl() {
        assertEquals(exportTr31(), exportTr31())
        assertEquals(exportTr31().hashCode(), exportTr31().hashCode())
        assertEquals(keyResponse(), keyResponse())
        assertEquals(keyResponse().hashCode(), keyResponse().hashCode())
        // An empty nested block still builds a member object, and two such responses compare
        // equal.
        assertEquals(GetMpaTeamAssociationResponse { mpaTeamAssociation { } }, GetMpaTeamAssociationResponse { mpaTeamAssociation { } })

        // A nested keyBlockHeaders block inside copy replaces the headers with newly built ones.
        // keyVersion becomes "02", keyModesOfUse (unset in the block) ends up null, and the
        // top-level wrappingKeyIdentifier carries over unchanged.
        val changed = exportTr31().copy { keyBlockHeaders { keyVersion = "02" } }
        assertNotEquals(exportTr31(), changed)
        assertEquals("02", changed.keyBlockHeaders?.keyVersion)
        assertNull(changed.keyBlockHeaders!!.keyModesOfUse)
        assertEquals("arn:kek", changed.wrappingKeyIdentifier)

        val printed = keyResponse().toString()
        // toString prints each member as name=value. The whole printed string is passed as the
        // failure message, so a mismatch shows what was actually printed.
        assertTrue(printed.contains("keyArn=arn:key/1"), printed)
        assertTrue(exportTr31().toString().contains("keyVersion=01"))
        assertTrue(exportTr31().toString().contains("encrypt=true"))
    }

    @Test
    fun buildRefusesAMissingRequiredMember() {
        // An empty block leaves wrappingKeyIdentifier null, so build throws
        // IllegalArgumentException with a message naming that member.
        val tr31 = assertThrows(IllegalArgumentException::class.java) { ExportTr31KeyBlock { } }
        assertEquals("A non-null value must be provided for wrappingKeyIdentifier", tr31.message)
        // The helper sets every required member and then change clears wrappedKeyBlock, so that
        // member alone is reported.
        val dh = assertThrows(IllegalArgumentException::class.java) { importDiffieHellmanTr31KeyBlock { wrappedKeyBlock = null } }
        assertEquals("A non-null value must be provided for wrappedKeyBlock", dh.message)
    }

    @Test
    fun toStringRedactsKeyMaterial() {
        // keyMaterial must print as the redaction marker, while wrappingKeyArn prints its real
        // value.
        val wrapped = ExportKeyResponse { wrappedKey { keyMaterial = "SECRET-MATERIAL"; wrappingKeyArn = "arn:kek" } }.toString()
        assertFalse(wrapped.contains("SECRET-MATERIAL"), wrapped)
        assertTrue(wrapped.contains("keyMaterial=*** Sensitive Data Redacted ***"), wrapped)
        assertTrue(wrapped.contains("wrappingKeyArn=arn:kek"), wrapped)

        // wrappedKeyBlock of the import block is also kept out of toString.
        val block = importDiffieHellmanTr31KeyBlock { wrappedKeyBlock = "SECRET-BLOCK" }.toString()
        assertFalse(block.contains("SECRET-BLOCK"), block)
    }
}
