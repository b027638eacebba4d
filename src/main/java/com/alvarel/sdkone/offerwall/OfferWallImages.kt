package com.alvarel.sdkone.offerwall

import android.graphics.Bitmap

/** The loader images from OfferWallConfig.Builder; they cannot travel in the intent. */
object OfferWallImages {
    private var loaderBackground: Bitmap? = null
    private var loaderIcon: Bitmap? = null

    fun set(background: Bitmap?, appIcon: Bitmap?) {
        loaderBackground = background
        loaderIcon = appIcon
    }

    fun background(): Bitmap? = loaderBackground

    fun appIcon(): Bitmap? = loaderIcon
}
