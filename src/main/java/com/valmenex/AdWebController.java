/*
 * Serves as the offer wall's WebViewClient and as the JavaScript bridge of its page, keeping the
 * owning PlaytimeOfferWallActivity for every action. Most entry points wrap their arguments,
 * together with this controller, in a Runnable and post it with runOnUiThread. The exception is
 * openTrackingUrl, which starts PlaytimeUrlTrackingWebviewActivity directly and passes the URL as
 * an extra.
 */
package com.valmenex;

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valmenex.activity.PlaytimeOfferWallActivity;
import com.valmenex.activity.PlaytimeUrlTrackingWebviewActivity;

/**
 * Client of the offer wall's web view and the bridge its page calls (as "ValmeNex"). Each call is
 * carried out on the UI thread.
 */
public final class AdWebController extends WebViewClient {
    public final PlaytimeOfferWallActivity activity;

    public AdWebController(PlaytimeOfferWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Only the error description is passed on. The error code and the failing URL are not
        // used.
        activity.runOnUiThread(new NoInternetUrlChecker(this, description));
    }

    @JavascriptInterface
    public void openOffer(String url, String offerName, int offerId) {
        // JavascriptInterface methods run on the WebView's bridge thread rather than the main
        // thread, which is why the work is posted to the UI thread.
        activity.runOnUiThread(new OpenOfferTask(this, url, offerName, offerId));
    }

    @JavascriptInterface
    public void openOfferDetails(String offerUrl, String packageName) {
        activity.runOnUiThread(new OfferInstalledCheckRunnable(this, offerUrl, packageName));
    }

    @JavascriptInterface
    public void openInDialog(String url) {
        activity.runOnUiThread(new OfferWallDialogRunnable(this, url));
    }

    @JavascriptInterface
    public void openTrackingUrl(String url) {
        activity.startActivity(new Intent(activity, PlaytimeUrlTrackingWebviewActivity.class)
                .putExtra(PlaytimeUrlTrackingWebviewActivity.EXTRA_URL, url));
    }

    @JavascriptInterface
    public void showToast(String message) {
        activity.runOnUiThread(new ToastTask(this, message));
    }

    @JavascriptInterface
    public void reloadOfferWall() {
        activity.runOnUiThread(new OfferWallLauncher(this));
    }
}
