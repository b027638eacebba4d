/*
 * Reports a page as loaded only when no main-frame error arrived between the start and the finish
 * of that load. onPageStarted clears the failed flag, onReceivedError sets it and sends a Failed
 * event through OfferWallEventHub, and onPageFinished calls the listener only while the flag is
 * still clear. Links whose scheme is neither http nor https are handed to the system as an
 * ACTION_VIEW intent and are not loaded in the WebView.
 */
package com.alvarel.sdkone.offerwall

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alvarel.sdkone.offerwall.models.OfferWallEvents

/** Web pages stay in the wall; other links (store, app deep links) open outside it. */
class OfferWallWebViewClient(
    private val context: Context,
    private val listener: OfferWallPageEventListener
) : WebViewClient() {
    /**
     * Set by a main-frame error and cleared at the next page start, so one failed load does not
     * block the success of the following one.
     */
    private var failed = false

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        failed = false
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Errors of subresources such as images or scripts are ignored, so one broken image does
        // not mark the whole page as failed.
        if (request.isForMainFrame) {
            failed = true
            OfferWallEventHub.send(OfferWallEvents.Failed(error.description.toString()))
        }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        if (!failed) listener.onPageLoadSuccess()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        if (uri.scheme == "http" || uri.scheme == "https") return false
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            OfferWallLogger.log(OfferWallLogger.getTag(this), "No app opens $uri")
        }
        return true
    }
}
