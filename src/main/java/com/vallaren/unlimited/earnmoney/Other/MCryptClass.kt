/*
 * Encrypts text to raw AES bytes and decrypts hex text back to bytes, using AES in CBC mode
 * without cipher padding and a key and IV fixed at construction. Encrypt pads the text with spaces
 * to a 16-byte multiple itself, while decrypt turns hex into bytes, deciphers them and trims
 * trailing bytes by the zero-byte count. bytesToHex turns encrypt's output into the hex form that
 * decrypt reads. Any failure comes back as a plain Exception whose message is prefixed with the
 * method name.
 */
package com.vallaren.unlimited.earnmoney.Other

import android.util.Log
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class MCryptClass {
    private val iv: IvParameterSpec
    private val key: SecretKeySpec
    /**
     * Stays null if the provider rejects the transformation, and encrypt and decrypt then fail
     * with "Cipher is null" under their prefix.
     */
    private var cipher: Cipher?

        fun bytesToHex(data: ByteArray?): String? {
            if (data == null) {
                return null
            }
            val len: Int = data.size
            val stringBuilder: StringBuilder= StringBuilder()
            for (i in 0..len - 1) {
                // Masking with 0xFF reads the signed byte as 0..255, and values under 16 get a
                // leading zero so each byte is two lowercase digits, e.g. 10 becomes "0a" and -1
                // becomes "ff".
                if (data[i].toInt() and 0xFF < 16) stringBuilder.append("0")
                stringBuilder.append(Integer.toHexString(data[i].toInt() and 0xFF))
            }
            Log.d("STR",stringBuilder.toString())
            return stringBuilder.toString()
        }


    init {
        iv=IvParameterSpec("plkjuh6f4d6gb47h".toByteArray(charset("UTF-8")))
        key = SecretKeySpec("YOUR_AES_KEY_16B".toByteArray(charset("UTF-8")), "AES")
        cipher = null

        try {
            cipher = Cipher.getInstance("AES/CBC/NoPadding")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        }
    }


            fun decrypt(code:String?):ByteArray {

                if (code.isNullOrEmpty()) {
                    throw IllegalArgumentException("Empty string")
                }
                val cipher = this.cipher
                var decrypted:ByteArray?

                try {
                    // Re-initialised on every call, so one instance can switch between decrypting
                    // and encrypting.
                    cipher?.init(Cipher.DECRYPT_MODE, key, iv)
                    decrypted = cipher?.doFinal(hexToBytes(code!!))
                    if (decrypted == null) {
                        throw Exception("Cipher is null")
                    }
                    return removePadding(decrypted)
                } catch (e:Exception) {
                 // Any error, including a non-hex pair or a length the cipher rejects, is rethrown
                 // as a plain Exception carrying only the message.
                 throw Exception("[decrypt] " + e.message)
                }
            }

    private fun hexToBytes(str:String):ByteArray? {

        if(str.isNotEmpty() && str.length >=2){
            val result:ByteArray?
            val length:Int = str.length / 2
            result = ByteArray(length)
        var j:Int = 0

            // Reads characters in pairs, so "0aff" gives 10 and -1; with an odd length the last
            // character is ignored, and input under two characters returns null.
            for (i in 0..length-1) {
                result!![i] = str.substring(j, j+2).toInt(16).toByte()
                j = j+2
            }
            return result
        }
        return  null
    }




    // Cuts as many bytes off the end as there are zero bytes in the output
    @Throws(Exception::class)
    private fun removePadding(output: ByteArray?):ByteArray{
        // For 32 bytes holding 3 zero bytes anywhere, the first 29 are returned; empty or
        // zero-free input comes back unchanged, while null input throws.
        var i = 0
        if (!(output!!.size == 0)) {
            for (i1 in output) {
                if (i1 == (0.toByte())) {
                    i++
                }
            }
            if (i >0) {
                return Arrays.copyOf(output, output.size - i)
            }
        }
        return output
    }



    fun encrypt(value:String?):ByteArray {
        if(value.isNullOrEmpty()){
            throw IllegalArgumentException("Empty string")
        }
        val cipher = this.cipher
        var encryptedValue:ByteArray? = null
        try {
            cipher?.init(Cipher.ENCRYPT_MODE, key, iv)
            if (cipher != null) {
                // The cipher uses no padding, so the text's UTF-8 bytes are filled up to the block size with spaces
                val pad = 16 - value!!.toByteArray(charset("UTF-8")).size % 16
                var plainTextBytes: ByteArray?
                plainTextBytes = (value + " ".repeat(pad)).toByteArray(charset("UTF-8"))
                encryptedValue = cipher.doFinal(plainTextBytes)
            }
            if (encryptedValue == null) {
                throw Exception("Cipher is null")
            }
            return encryptedValue
        }
        catch(e:Exception){
            throw Exception("[encrypt] " + e.message)
        }
    }
}
