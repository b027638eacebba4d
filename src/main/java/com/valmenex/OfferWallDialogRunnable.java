/*
 * Opens a full-screen, light-themed dialog holding a JavaScript-enabled WebView that loads the
 * given URL, then schedules a DelayedDismissRunnable 8000 ms later. The dialog, its WebView, the
 * current activity and the timeout Handler live in static OfferWallHelper fields. Each run
 * therefore overwrites the previous references, and other code reaches the dialog through those
 * fields. Without network it only shows a message, and with a null url it does nothing.
 */
package com.valmenex;

import android.app.Dialog;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.valmenex.activity.PlaytimeOfferWallActivity;

public final class OfferWallDialogRunnable implements Runnable {
    public final AdWebController holder;
    public final String url;

    public OfferWallDialogRunnable(final AdWebController holder, final String url) {
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final void run() {
        if (!OfferWallHelper.isNetworkAvailable(holder.activity)) {
            OfferWallHelper.showMessage(holder.activity, "No internet connection");
            return;
        }
        if (url != null) {
            final PlaytimeOfferWallActivity activity = holder.activity;
            OfferWallHelper.currentActivity = activity;
            (OfferWallHelper.webViewDialog = new Dialog(activity, android.R.style.Theme_Light)).getWindow().setBackgroundDrawableResource(2131099685);
            // requestWindowFeature must come before setContentView, or Android throws an
            // AndroidRuntimeException.
            OfferWallHelper.webViewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            OfferWallHelper.webViewDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            OfferWallHelper.webViewDialog.setCancelable(true);
            OfferWallHelper.webViewDialog.setCanceledOnTouchOutside(true);
            OfferWallHelper.webViewDialog.setContentView(R.layout.playtime_webview_layout);
            // findViewById can only find the WebView after setContentView has inflated the layout.
            OfferWallHelper.dialogWebView = (WebView)OfferWallHelper.webViewDialog.findViewById(R.id.playtime_webview);
            // Show is skipped while the activity is finishing or the dialog is already visible.
            // The WebView is still configured and loaded below in either case.
            if (!activity.isFinishing() && !OfferWallHelper.webViewDialog.isShowing()) {
                OfferWallHelper.webViewDialog.show();
            }
            OfferWallHelper.dialogWebView.getSettings().setJavaScriptEnabled(true);
            OfferWallHelper.dialogWebView.setWebViewClient(new OfferWebViewClient());
            OfferWallHelper.dialogWebView.loadUrl(url);
            // Clears every pending message on the previous Handler so an earlier timeout does not
            // also fire. The new Handler binds to the calling thread's Looper, so this must run on
            // a thread that has one.
            if (OfferWallHelper.timeoutHandler != null) {
                OfferWallHelper.timeoutHandler.removeCallbacksAndMessages((Object)null);
            }
            (OfferWallHelper.timeoutHandler = new Handler()).postDelayed((Runnable)new DelayedDismissRunnable(2), 8000L);
        }
    }
}
