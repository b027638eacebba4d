package com.alvarel.caterpillar.analytics

import android.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object PayloadEncoder {
    /** (signature, payload): the payload is the JSON in Base64, the signature its HMAC-SHA256 under the auth key, in hex. */
    fun encode(authKey: String, json: String): Pair<String, String> {
        val payload = Base64.encodeToString(json.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(authKey.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        val signature = mac.doFinal(payload.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
        return signature to payload
    }
}
