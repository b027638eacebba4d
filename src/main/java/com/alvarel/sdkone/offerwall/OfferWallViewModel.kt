/*
 * A plain holder, not an AndroidX ViewModel, filled from the launch intent by handleIntent.
 * configLiveData then tells observers of the new config, and url is rebuilt from config on each
 * read.
 */
package com.alvarel.sdkone.offerwall

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alvarel.sdkone.offerwall.models.OfferWallConfigData

/** Holds the config OfferWallActivity was started with and builds the wall page URL from it. */
class OfferWallViewModel {
    lateinit var config: OfferWallConfigData
    var clickedTimeStamp = 0L
    private val configData = MutableLiveData<OfferWallConfigData>()
    val configLiveData: LiveData<OfferWallConfigData> = configData

    /**
     * Throws if read before handleIntent, since config is lateinit; a null orientation still sends
     * an empty orientation parameter.
     */
    val url: String
        get() = Uri.parse(WALL_URL).buildUpon()
            .appendQueryParameter("app_id", config.appId)
            .appendQueryParameter("user_id", config.uniqueId)
            .appendQueryParameter("package", config.packageName)
            .appendQueryParameter("orientation", config.orientation?.name?.lowercase() ?: "")
            .build().toString()

    fun handleIntent(intent: Intent) {
        @Suppress("DEPRECATION")
        config = intent.getSerializableExtra("offer_wall_config_data") as OfferWallConfigData
        // 0 when the extra is missing, which makes the logged click delay equal the whole current
        // time in milliseconds.
        clickedTimeStamp = intent.getLongExtra("offer_wall_launch_clicked_timestamp", 0L)
        configData.value = config
    }

    companion object {
        // the ad service's wall page
        const val WALL_URL = "https://wall.alvarel.example/offerwall"
    }
}
