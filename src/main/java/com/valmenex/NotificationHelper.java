/*
 * Static wrappers for Android O (API 26) notification channel, foreground service and job
 * work-item calls; callers must use them only on API 26 or later, since these classes and methods
 * do not exist below it. The channel factories fix the ids, names and importance levels for
 * fallback and restored notifications.
 */
package com.valmenex;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public abstract class NotificationHelper {
    public static NotificationChannel createFallbackChannel() {
        // The fallback channel uses IMPORTANCE_DEFAULT; the restored channel below uses
        // IMPORTANCE_LOW, so restored notifications make no sound.
        return new NotificationChannel("fcm_fallback_notification_channel",
                "Miscellaneous", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createRestoredChannel() {
        return new NotificationChannel("restored_OS_notifications",
                "Restored", NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel createChannel(String id, CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createChannelWithImportance(String id, String name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    /**
     * Lights, vibration and sound settings take effect only if applied before the channel is
     * registered with NotificationManager; changes to an already created channel are ignored.
     */
    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static NotificationChannelGroup createChannelGroup(String groupId, String name) {
        return new NotificationChannelGroup(groupId, name);
    }

    public static void setSound(NotificationChannel channel, Uri sound) {
        channel.setSound(sound, null);
    }

    public static void clearSound(NotificationChannel channel) {
        // A null sound Uri makes the channel silent.
        channel.setSound(null, null);
    }

    public static void doNothing() { }

    public static void setChannelId(Notification.Builder builder, String channelId) {
        builder.setChannelId(channelId);
    }

    public static void startForegroundServiceCompat(Context context, Intent intent) {
        // The started service must call startForeground within a few seconds, or the system stops
        // the app with an error.
        context.startForegroundService(intent);
    }

    public static JobWorkItem createWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static void enqueueWork(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        // Adds the work item to the job described by jobInfo, scheduling that job if it is not
        // already pending.
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }
}
