package io.privonor.sdk.internal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.valmenex.PlaytimeChannelsAndDates;

/**
 * {@link NotificationChannelHelper} is a declaration of a method used to create notification
 * channel.
 */
final class NotificationChannelHelper {

    /**
     * Creates the notification channel on Android O and above.
     *
     * @param context The context
     * @see PlaytimeChannelsAndDates
     */
    public static void createNotificationChannel(Context context) {
        // NotificationChannel exists only from API 26. On older versions this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = context.getString(2131886159);
            String description = context.getString(2131886158);
            NotificationChannel channel = PlaytimeChannelsAndDates.createDefaultPlaytimeChannel(name.toString());
            channel.setDescription(description);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel whose id already exists updates its name and description instead
            // of adding a second channel.
            notificationManager.createNotificationChannel(channel);
        }
    }
}
