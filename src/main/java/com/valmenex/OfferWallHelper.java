/*
 * Static helpers shared across the SDK: a network check, short toasts, clearing the init flag
 * after a failed request, and creating the notification channel that usage tracking needs. The
 * four static fields hold the offer dialog's activity, dialog, web view and timeout handler.
 * Nothing here sets them, so they stay null until other SDK code assigns them, and readers such as
 * OfferWebViewClient depend on that having happened first.
 */
package com.valmenex;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.Toast;

/**
 * The SDK's helpers and the state of the offer dialog (OfferWallDialogRunnable).
 */
public final class OfferWallHelper {
    public static Activity currentActivity;
    public static Dialog webViewDialog;
    public static WebView dialogWebView;
    public static Handler timeoutHandler;

    /** The init request ended without an answer: a new init may start. */
    public static void onRequestFailed() {
        // While this flag is true, ValmeNex.init answers onAlreadyInitializing and returns, so
        // clearing it lets a new init call go ahead.
        ValmeNex.getInstance().initializing = false;
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // If the connectivity service is missing, the device counts as offline instead of the call
        // throwing a null-pointer exception.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isInternetAvailable(Context context) {
        return isNetworkAvailable(context);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    /** Before the tracking service starts: the channel its notifications go to. */
    public static void prepareUsageTracking(Context context) {
        // Notification channels exist only from API 26 (O). On older releases nothing is created,
        // because notifications there need no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class)
                    .createNotificationChannel(PlaytimeChannelsAndDates.createSyncDataChannel());
        }
    }
}
