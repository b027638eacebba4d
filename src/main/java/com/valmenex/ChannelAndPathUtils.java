/*
 * Static helpers for unrelated tasks. Two build notification objects on the fixed channel id
 * "channel_01", two build relative Paths, one creates a deletion-failure exception and one
 * registers a receiver as exported.
 */
package com.valmenex;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import androidx.appcompat.app.AppCompatActivity;

import java.nio.file.FileSystemException;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class ChannelAndPathUtils {

    /**
     * The id must equal the one used in createNotificationChannel, or the notification points at a
     * channel that was never created.
     */
    public static Notification.Builder setNotificationChannelId(Notification.Builder builder) {
        return builder.setChannelId("channel_01");
    }

    public static NotificationChannel createNotificationChannel(String channelName) {
        return new NotificationChannel("channel_01", channelName, NotificationManager.IMPORTANCE_HIGH);
    }

    public static Path buildRelativePath(String[] paths) {
        // Joins the segments after an empty first element, so {"a","b"} gives the relative path
        // a/b.
        return Paths.get("", paths);
    }

    public static Path buildParentPath(String[] paths) {
        // {"a","b"} gives ../a/b, one level above whatever base it is later resolved against.
        return Paths.get("..", paths);
    }

    public static FileSystemException createDeletionFailedException() {
        // The message expects callers to attach each per-file cause with addSuppressed.
        return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
    }

    public static void registerReceiverCompat(AppCompatActivity activity, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts sent by other apps reach this receiver.
        activity.registerReceiver(receiver, filter, activity.RECEIVER_EXPORTED);
    }
}
