package com.valmenex;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Client of the offer dialog's web view: web pages load in it; any other link (a store page, an
 * app) is handed to the system and the dialog closes.
 */
public final class OfferWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            OfferWallHelper.currentActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        new DelayedDismissRunnable(2).run();
        return true;
    }
}
