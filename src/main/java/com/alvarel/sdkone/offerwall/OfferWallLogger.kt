/*
 * Thin wrappers over Android debug logging. Tags take the form OfferWall followed by a dot and the
 * owner's simple class name, with a fixed tag for OkHttp messages.
 */
package com.alvarel.sdkone.offerwall

import android.util.Log

object OfferWallLogger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun getTag(owner: Any): String = "OfferWall." + owner.javaClass.simpleName
}

/** The log sink of an OkHttp logger (com.valmenex.LoggingCallbacks). */
object OkHttpLogSink {
    @JvmStatic
    fun log(message: String) = OfferWallLogger.log("OfferWall.OkHttp", message)
}
