package com.alvarel.sdkone.offerwall.models

import com.alvarel.sdkone.offerwall.models.errors.InitError
import java.io.Serializable

/** The config as it travels to OfferWallActivity in the intent; the activity sets the orientation. */
data class OfferWallConfigData(
    val appId: String,
    val uniqueId: String,
    val packageName: String,
    val isFullscreen: Boolean,
    var orientation: Orientation? = null
) : Serializable

enum class Orientation { PORTRAIT, LANDSCAPE }

/** A reward the wall page reports (JSON from the page, read with Gson). */
data class Reward(val amount: Double = 0.0, val currency: String = "")

sealed class OfferWallEvents {
    object Showed : OfferWallEvents()
    object Closed : OfferWallEvents()
    data class Failed(val message: String) : OfferWallEvents()
    data class RewardClaimed(val reward: Reward) : OfferWallEvents()
}

interface OfferWallInitListener {
    fun onInitSuccess()
    fun onInitFailed(initError: InitError)
}

interface OfferWallListener {
    fun onOfferWallShowed()
    fun onOfferWallClosed()
    fun onFailed(s: String)
    fun onRewardClaimed(reward: Reward)
}
