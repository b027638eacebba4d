package com.alvarel.sdkone.offerwall

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.alvarel.sdkone.offerwall.ui.OfferWallActivity
import com.alvarel.sdkone.offerwall.ui.webview.CustomWebView
import org.json.JSONObject

/** Tells the wall page which app was installed (the page's onAppInstalled, when it has one). */
class PackageAddedReceiver(private val activity: OfferWallActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val packageName = intent.data?.schemeSpecificPart ?: return
        activity.findViewById<CustomWebView>(R.id.webView)
            .callPageFunction("onAppInstalled", "onAppInstalled(${JSONObject.quote(packageName)})")
    }
}
