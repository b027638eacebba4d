/*
 * Static wrappers for building and looking up notification channels, one StrictMode thread-policy
 * option and a FileSystemException constructor. The availability lookup and factory share the id
 * "com.google.android.gms.availability", so the lookup returns that channel once it is registered.
 */
package com.valmenex;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.StrictMode;

import java.nio.file.FileSystemException;

public abstract class NotificationChannels {
    public static NotificationChannel createPlaybackChannel() {
        // Fixed id "channel_01" with high importance. Unlike the availability factory, the display
        // name cannot be passed in.
        return new NotificationChannel("channel_01", "Playback Notification", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String channelName) {
        return new NotificationChannel("com.google.android.gms.availability", channelName, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setChannelLockscreenVisible(NotificationChannel channel) {
        // VISIBILITY_PUBLIC shows the full notification content on the lock screen.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder threadPolicy) {
        // The policy flags unbuffered reads and writes on any thread it is applied to.
        threadPolicy.detectUnbufferedIo();
    }

    public static FileSystemException newFileSystemException(String str) {
        return new FileSystemException(str);
    }

    public static void noOp(){

    }
}
