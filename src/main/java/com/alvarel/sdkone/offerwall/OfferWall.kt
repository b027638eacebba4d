package com.alvarel.sdkone.offerwall

import android.app.Activity
import com.alvarel.sdkone.offerwall.models.OfferWallInitListener
import com.alvarel.sdkone.offerwall.models.OfferWallListener
import com.alvarel.sdkone.offerwall.models.errors.InitError
import com.alvarel.sdkone.offerwall.ui.OfferWallActivity

/**
 * The SDK's entry point: init keeps the config (its loader images go to OfferWallImages), launch opens
 * OfferWallActivity with it and routes the wall's events to the listener, destroy forgets both.
 */
object OfferWall {
    private var config: OfferWallConfig? = null

    @JvmStatic
    fun init(config: OfferWallConfig, listener: OfferWallInitListener) {
        if (config.appId.isBlank()) {
            listener.onInitFailed(InitError("The app id is empty"))
            return
        }
        this.config = config
        OfferWallImages.set(config.loaderBackground, config.loaderForeground)
        OfferWallEventHub.stateHolder.set(OfferWallState.INITIALIZED)
        listener.onInitSuccess()
    }

    @JvmStatic
    fun launch(activity: Activity, listener: OfferWallListener) {
        val config = this.config
        if (config == null) {
            listener.onFailed("OfferWall.init has not succeeded")
            return
        }
        OfferWallEventHub.listener = listener
        OfferWallActivity.OfferWallLauncher.launch(activity, config.toData(), System.currentTimeMillis())
    }

    /** An open wall is finished (its state observer sees DESTROYED). */
    @JvmStatic
    fun destroy() {
        config = null
        OfferWallImages.set(null, null)
        OfferWallEventHub.listener = null
        OfferWallEventHub.stateHolder.set(OfferWallState.DESTROYED)
    }
}
