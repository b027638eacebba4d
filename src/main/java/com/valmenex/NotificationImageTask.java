/*
 * Downloads an image off the main thread, then posts a custom expanded notification that shows it.
 * doInBackground fetches the bitmap from img_url, or from fall_back_img_url when
 * OfferWallHelper.isNullOrEmpty reports img_url, and returns null on any failure. AsyncTask hands
 * that result to onPostExecute on the main thread, which fills a RemoteViews layout with the
 * stored texts and the bitmap and posts it through the stored NotificationManager. All texts and
 * the intent are fixed at construction, so one instance describes one notification.
 */
package com.valmenex;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class NotificationImageTask extends AsyncTask<Void,Void, Bitmap> {
    public final String title;
    public final String img_url;
    public final String fall_back_img_url;
    public final String contentText ;
    public final String contentBody;
    public final Context context;
    public final PendingIntent notifyPIntent;
    public final String backText;
    public final NotificationManager notificationManager;


    public NotificationImageTask(Context context, String title, String fall_back_img_url, String img_url, String contentText, String contentBody, PendingIntent pendingIntent, NotificationManager notificationManager){
        this.context = context;
        this.notifyPIntent = pendingIntent;
        // backText is fixed, not passed in. It fills the back_text view and also serves as the
        // collapsed content title.
        this.backText = "< Back";
        this.title = title;
        this.fall_back_img_url=fall_back_img_url;
        this.img_url = img_url;
        this.contentText = contentText;
        this.contentBody = contentBody;
        this.notificationManager = notificationManager;
    }
    @Override
    public Bitmap doInBackground(Void... voids) {
        Bitmap bmp = null;
        try {
            String url = img_url;
            // Only img_url is tested. If the fallback is also null or empty, constructing the URL
            // throws and the catch leaves the result null.
            if(OfferWallHelper.isNullOrEmpty(img_url))
                url = fall_back_img_url;

            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            connection.setDoInput(true);
            // 5 * 60 * 1000 = 300000 ms, a five-minute connect timeout. No read timeout is set, so
            // reading uses the connection's default.
            connection.setConnectTimeout(5 * 60 * 1000);
            connection.connect();
            // Try-with-resources closes the stream first, then finally disconnects. The disconnect
            // also runs when decoding throws.
            try (InputStream input = connection.getInputStream()) {
                // decodeStream returns null for data it cannot decode, so bmp can end up null
                // without any exception.
                bmp = BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        }catch(Exception e){
            // The error is only printed, and the method still returns bmp, which is null unless
            // decoding finished.
            e.printStackTrace();
        }
        return bmp;
    }

    @Override
    public void onPostExecute(Bitmap bm){
        super.onPostExecute(bm);
        try{
            RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.playtime_notification);
            contentView.setTextViewText(R.id.back_text, backText);
            contentView.setTextViewText(R.id.title_text, title);
            contentView.setTextViewText(R.id.body_text, contentText);
            contentView.setTextViewText(R.id.footer_text, contentBody);
            // A null bm from a failed download is passed on unchanged.
            contentView.setImageViewBitmap(R.id.img, bm);

            Bitmap largeIconBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.playtime_notif_logo);

            // Posts on "sync_channel_id", the id PlaytimeChannelsAndDates.createSyncDataChannel
            // uses. On Android O and later the notification is shown only if a channel with that
            // id is registered.
            Notification notification = new NotificationCompat.Builder(context, "sync_channel_id")
                    .setContentTitle(backText)
                    .setContentText(title)
                    .setCustomBigContentView(contentView)
                    .setSmallIcon(R.drawable.playtime_notif_logo)
                    .setContentIntent(notifyPIntent)
                    .setLargeIcon(largeIconBitmap)
                    .setAutoCancel(false)
                    .build();

            // ORs in default sound and vibration while keeping whatever defaults the builder
            // already set.
            notification.defaults |= Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;

            // The id is constant, so each post replaces the previous notification with the same id
            // instead of adding another.
            notificationManager.notify(1122338855, notification);

        }catch(Exception e){
            e.printStackTrace();
        }
    }

}
