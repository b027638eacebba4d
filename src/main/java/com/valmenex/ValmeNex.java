package com.valmenex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import com.valmenex.activity.PlaytimeOfferWallActivity;
import com.valmenex.listeners.OfferWallInitListener;
import com.valmenex.models.ApiResponse;

/**
 * The SDK's entry: init with the app id and user id, then open the offer wall (a tab of it, or one
 * offer's details screen). Keeps the usage tracking running while it is initialised.
 */
public final class ValmeNex {
    private static ValmeNex instance;

    public OfferWallInitListener listener;
    public CountDownTimer timer;
    Context context;
    boolean initializing;
    private boolean initialized;

    public static synchronized ValmeNex getInstance() {
        if (instance == null) {
            instance = new ValmeNex();
        }
        return instance;
    }

    /** The SDK's preferences file (APP_ID, USER_ID and the sync state). */
    public String getPName() {
        return "com.valmenex.sharedprefs";
    }

    public void init(Context context, String appId, String userId, OfferWallInitListener listener) {
        if (initializing) {
            listener.onAlreadyInitializing();
            return;
        }
        initializing = true;
        this.listener = listener;
        this.context = context.getApplicationContext();
        this.context.getSharedPreferences(getPName(), Context.MODE_PRIVATE).edit()
                .putString("APP_ID", appId).putString("USER_ID", userId).apply();
        // Stand-in for the init request to the SDK's server (an ad service, not rebuilt here): the
        // request is answered at once with an empty envelope, as InitCallback would hand it on.
        new Handler(Looper.getMainLooper()).post(() -> onPostExecute(new ApiResponse()));
    }

    /** The init request's answer. */
    public void onPostExecute(ApiResponse response) {
        initializing = false;
        if (response == null) {
            if (listener != null) {
                listener.onInitFailed("No response");
            }
            return;
        }
        initialized = true;
        UsageTrackingScheduler.ensureUsageTracking(context);
        if (listener != null) {
            listener.onInitSuccess();
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void open(Activity activity) {
        activity.startActivity(new Intent(activity, PlaytimeOfferWallActivity.class));
    }

    /** Opens the wall on the given tab. */
    public void open(Activity activity, String tab) {
        activity.startActivity(new Intent(activity, PlaytimeOfferWallActivity.class)
                .putExtra(PlaytimeOfferWallActivity.EXTRA_TAB, tab));
    }

    /** Opens the wall on one offer's details. */
    public void openDetailsScreen(Activity activity, String offerId) {
        activity.startActivity(new Intent(activity, PlaytimeOfferWallActivity.class)
                .putExtra(PlaytimeOfferWallActivity.EXTRA_OFFER_ID, offerId));
    }

    /** Starts the tracking timer once (UsageTrackingService). */
    public void startTimer(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
        new Handler(Looper.getMainLooper()).post(new TimerStarter(this));
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** Ends the session (e.g. when another user logs in): tracking stops until the next init. */
    public void destroy() {
        if (context != null) {
            UsageTrackingScheduler.cancelUsageTracking(context);
        }
        listener = null;
        initialized = false;
    }
}
