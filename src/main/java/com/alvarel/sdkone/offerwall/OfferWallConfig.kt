/*
 * Immutable wall settings, made only through its Builder. The Builder reads the package name from
 * the given activity and defaults to an empty unique id, no loader images and fullscreen off.
 */
package com.alvarel.sdkone.offerwall

import android.app.Activity
import android.graphics.Bitmap
import com.alvarel.sdkone.offerwall.models.OfferWallConfigData

/** What the app sets up for the wall; the bitmaps stay in the process, the rest travels as OfferWallConfigData. */
class OfferWallConfig private constructor(
    val appId: String,
    val uniqueId: String,
    val packageName: String,
    val loaderBackground: Bitmap?,
    val loaderForeground: Bitmap?,
    val isFullscreen: Boolean
) {
    /**
     * Drops the two bitmaps; OfferWall.init hands them to OfferWallImages instead.
     */
    fun toData() = OfferWallConfigData(appId, uniqueId, packageName, isFullscreen)

    class Builder(activity: Activity, private val appId: String) {
        // Read once, when the builder is made.
        private val packageName = activity.packageName
        private var uniqueId = ""
        private var loaderBackground: Bitmap? = null
        private var loaderForeground: Bitmap? = null
        private var fullscreen = false

        fun setUniqueId(uniqueId: String) = apply { this.uniqueId = uniqueId }

        fun setLoaderBackgroundBitmap(bitmap: Bitmap) = apply { loaderBackground = bitmap }

        fun setLoaderForegroundBitmap(bitmap: Bitmap) = apply { loaderForeground = bitmap }

        fun setFullscreenEnabled(enabled: Boolean) = apply { fullscreen = enabled }

        // No checks happen here; a blank appId is first caught by OfferWall.init.
        fun build() = OfferWallConfig(appId, uniqueId, packageName, loaderBackground, loaderForeground, fullscreen)
    }
}
