/*
 * Exposes the methods the wall page calls through the JavaScript bridge. getConfig answers
 * directly on the calling thread with the config as JSON. Each of the other methods posts its work
 * to the UI thread with runOnUiThread, where it becomes an OfferWallEventHub event, reaches the
 * internal listener or closes the activity.
 */
package com.alvarel.sdkone.offerwall

import android.webkit.JavascriptInterface
import com.alvarel.sdkone.offerwall.models.OfferWallConfigData
import com.alvarel.sdkone.offerwall.models.OfferWallEvents
import com.alvarel.sdkone.offerwall.models.Reward
import com.alvarel.sdkone.offerwall.ui.OfferWallActivity
import com.google.gson.Gson

/** The page's bridge, window.Android. Calls come on the WebView's JS thread and are handed to the main thread. */
class UtilsJsInterface(private val activity: OfferWallActivity, private val config: OfferWallConfigData) {
    /**
     * Stays null until attachOfferWallInternalListener runs, and a load completion reported before
     * that skips the listener.
     */
    private var internalListener: OfferWallInternalListener? = null

    fun attachOfferWallInternalListener(listener: OfferWallInternalListener) {
        internalListener = listener
    }

    @JavascriptInterface
    fun getConfig(): String = Gson().toJson(config)

    @JavascriptInterface
    fun onPageLoadComplete() = activity.runOnUiThread {
        OfferWallEventHub.send(OfferWallEvents.Showed)
        internalListener?.onOfferWallPageLoadComplete()
    }

    /** [rewardJson]: {"amount": .., "currency": ".."} */
    @JavascriptInterface
    fun onRewardClaimed(rewardJson: String) = activity.runOnUiThread {
        // A key missing from the JSON keeps the Reward default, so {"amount": 5} becomes
        // Reward(5.0, "").
        OfferWallEventHub.send(OfferWallEvents.RewardClaimed(Gson().fromJson(rewardJson, Reward::class.java)))
    }

    @JavascriptInterface
    fun onError(message: String) = activity.runOnUiThread {
        OfferWallEventHub.send(OfferWallEvents.Failed(message))
    }

    @JavascriptInterface
    fun closeOfferWall() = activity.runOnUiThread { activity.close() }
}
