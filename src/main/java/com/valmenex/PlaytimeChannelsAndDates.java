/*
 * Static helpers that build notification channels, query package changes, and supply a fixed
 * duration and a timestamp formatter.
 */
package com.valmenex;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.ChangedPackages;
import android.content.pm.PackageManager;

import java.time.Duration;
import java.time.format.DateTimeFormatter;

public abstract class PlaytimeChannelsAndDates {
    public static NotificationChannel createSyncDataChannel() {
        // Low importance, which means no sound. NotificationImageTask posts on this same id,
        // "sync_channel_id".
        return new NotificationChannel("sync_channel_id", "Sync Data", NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel createDefaultPlaytimeChannel(String channelName) {
        return new NotificationChannel("playtime_default", channelName, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createChannel(String channelId, CharSequence channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }

    public static ChangedPackages getChangedPackages(PackageManager manager) {
        // Sequence number 0 requests every package change since boot. The result can be null when
        // nothing changed.
        return manager.getChangedPackages(0);
    }

    public static Duration getDefaultSyncInterval() {
        // Fixed 30 minutes, which is 1,800,000 ms.
        return Duration.ofMinutes(30);
    }

    public static DateTimeFormatter createTimestampFormatter() {
        // SSS gives millisecond precision. ZZZZZ prints the zone offset with a colon, such as
        // +05:30, or "Z" when the offset is zero.
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
    }
}
