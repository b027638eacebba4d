/*
 * Adapter that moves WebViewStateListener calls onto the activity's UI thread as WebViewStateTask
 * objects, with kind 0 for loading visibility and kind 1 for error visibility.
 */
package com.valmenex;

import com.valmenex.activity.PlaytimeUrlTrackingWebviewActivity;

public final class WebViewCallbackAdapter implements WebViewStateListener {
    public final PlaytimeUrlTrackingWebviewActivity activity;

    public WebViewCallbackAdapter(PlaytimeUrlTrackingWebviewActivity playtimeUrlTrackingWebviewActivity) {
        this.activity = playtimeUrlTrackingWebviewActivity;
    }

    @Override
    public final void setLoadingVisible(boolean visible) {
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise.
        this.activity.runOnUiThread(new WebViewStateTask(this, visible, 0));
    }

    @Override
    public final void setErrorVisible(boolean visible) {
        this.activity.runOnUiThread(new WebViewStateTask(this, visible, 1));
    }
}
