package com.alvarel.sdkone.offerwall

import androidx.activity.OnBackPressedCallback
import com.alvarel.sdkone.offerwall.models.OfferWallConfigData
import com.alvarel.sdkone.offerwall.ui.OfferWallActivity
import com.alvarel.sdkone.offerwall.ui.webview.CustomWebView

/** Called by the page through UtilsJsInterface. */
interface OfferWallInternalListener {
    fun onOfferWallPageLoadComplete()
}

/** Called by OfferWallWebViewClient when the page finished loading without a main-frame error. */
interface OfferWallPageEventListener {
    fun onPageLoadSuccess()
}

/** Logs the config the wall opened with and how long after the click it arrived. */
class OfferWallConfigObserver(
    private val activity: OfferWallActivity,
    private val viewModel: OfferWallViewModel
) : (OfferWallConfigData) -> Unit {
    override fun invoke(config: OfferWallConfigData) {
        OfferWallLogger.log(
            OfferWallLogger.getTag(activity),
            "Offer wall for app ${config.appId}, user ${config.uniqueId}, " +
                "${System.currentTimeMillis() - viewModel.clickedTimeStamp} ms after the click"
        )
    }
}

/** The page is ready once shown; OfferWall.destroy() finishes an open wall. */
class OfferWallStateObserver(private val activity: OfferWallActivity) : (OfferWallState) -> Unit {
    override fun invoke(state: OfferWallState) {
        when (state) {
            OfferWallState.SHOWN -> activity.setOfferWallReady(true)
            OfferWallState.DESTROYED -> activity.finish()
            else -> {}
        }
    }
}

/** Back goes back in the page once the wall is shown and the page has history; otherwise it closes the wall. */
class OfferWallBackPressedCallback(private val activity: OfferWallActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val webView = activity.findViewById<CustomWebView>(R.id.webView)
        if (activity.isOfferWallReady() && webView.canGoBack()) webView.goBack() else activity.close()
    }
}
