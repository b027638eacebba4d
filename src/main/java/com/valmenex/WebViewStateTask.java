package com.valmenex;

import android.view.View;

/**
 * Shows or hides the tracking activity's loading view (kind 0) or error view (kind 1).
 */
public final class WebViewStateTask implements Runnable {
    public final WebViewCallbackAdapter adapter;
    public final boolean visible;
    public final int kind;

    public WebViewStateTask(WebViewCallbackAdapter adapter, boolean visible, int kind) {
        this.adapter = adapter;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public void run() {
        View view = kind == 0 ? adapter.activity.loadingView : adapter.activity.errorView;
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
