/*
 * Static one-call wrappers around Android notification-channel, bitmap-decoding and canvas APIs.
 * The channel lookup and the channel factory use the same id, "fcm_fallback_notification_channel",
 * so the lookup finds a channel built by the factory once that channel has been registered with
 * the NotificationManager.
 */
package com.valmenex;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;

public abstract class ChannelAndBitmapUtils {
    public static NotificationChannel getFcmFallbackChannel(NotificationManager manager) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFcmFallbackChannel(String channelName) {
        // The channel gets default importance, and building it does not register it with any
        // manager.
        return new NotificationChannel("fcm_fallback_notification_channel", channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }

    /**
     * Each clear method sets one BitmapFactory.Options field to null and leaves the other fields
     * as they were.
     */
    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        // Drawing after this call is excluded from the rectangle's area.
        canvas.clipOutRect(rect);
    }
}
