package com.valmenex;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valmenex.activity.PlaytimeUrlTrackingWebviewActivity;

/**
 * Client of the tracking web view: follows the tracking URL's redirects, shows loading and error
 * state, and hands the first link that is not a web page (a store page, an app) to the system,
 * then closes the activity.
 */
public final class TrackingWebViewHandler extends WebViewClient {
    public final PlaytimeUrlTrackingWebviewActivity activity;
    private final WebViewStateListener state;

    public TrackingWebViewHandler(PlaytimeUrlTrackingWebviewActivity activity) {
        this.activity = activity;
        this.state = new WebViewCallbackAdapter(activity);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(new ActivityFinisher(this));
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        state.setErrorVisible(false);
        state.setLoadingVisible(true);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        state.setLoadingVisible(false);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        state.setLoadingVisible(false);
        state.setErrorVisible(true);
        activity.runOnUiThread(new NoInternetChecker(this, description));
    }
}
