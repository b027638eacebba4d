package com.vallaren.unlimited.earnmoney.Other

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** The app's wire format: AES/CBC without padding over text filled with spaces, sent as lowercase hex. */
@RunWith(RobolectricTestRunner::class)
class MCryptClassTest {

    @Test
    fun encryptPadsWithSpacesAndDecryptGivesItBack() {
        val crypt = MCryptClass()
        val json = """{"method":"SDDDDDYTJY"}"""
        val encrypted = crypt.encrypt(json)
        assertEquals(32, encrypted.size)
        val hex = crypt.bytesToHex(encrypted)!!
        assertEquals(hex.lowercase(), hex)
        assertEquals(json + " ".repeat(32 - json.length), String(crypt.decrypt(hex)))
        // a text that fills whole blocks still gets one more block of spaces
        assertEquals(32, crypt.encrypt("x".repeat(16)).size)
        // text beyond ASCII is padded by its UTF-8 bytes
        assertEquals("₹ 10 café", String(crypt.decrypt(crypt.bytesToHex(crypt.encrypt("₹ 10 café"))), Charsets.UTF_8).trim())
    }

    @Test
    fun decryptTrimsTheZeroBytesOfAServerAnswer() {
        val answer = """{"status":"1"}""".toByteArray()
        val block = answer.copyOf(16)
        val cipher = Cipher.getInstance("AES/CBC/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec("YOUR_AES_KEY_16B".toByteArray(), "AES"),
            IvParameterSpec("plkjuh6f4d6gb47h".toByteArray()))
        val crypt = MCryptClass()
        assertArrayEquals(answer, crypt.decrypt(crypt.bytesToHex(cipher.doFinal(block))))
    }

    @Test
    fun emptyInputIsRefused() {
        val crypt = MCryptClass()
        assertThrows(IllegalArgumentException::class.java) { crypt.encrypt("") }
        assertThrows(IllegalArgumentException::class.java) { crypt.decrypt(null) }
    }
}
