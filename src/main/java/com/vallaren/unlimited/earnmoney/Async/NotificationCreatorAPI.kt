/*
 * Shows a push notification built from a JSON payload. The constructor reads the button fields
 * from the payload. doInBackground downloads the image at imageUrl into a Bitmap on a worker
 * thread. AsyncTask then hands that Bitmap to onPostExecute on the main thread, which picks icons,
 * an id and a tap intent, then builds one of six layouts chosen by notificationType. The payload
 * string is parsed again each time it is read, so a missing key or malformed JSON ends whichever
 * step reads it; every failure is printed and swallowed.
 */
package com.vallaren.unlimited.earnmoney.Async

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.AsyncTask
import android.os.Build
import android.widget.RemoteViews

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.valmenex.NotificationChannels
import com.valmenex.ChannelAndPathUtils
import com.vallaren.unlimited.earnmoney.Activity.SplashActivity
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.R

import java.net.HttpURLConnection
import java.net.URL
import java.util.Random

import org.json.JSONObject

/**
 * Keeps a Context in a field for the task's lifetime, which is what the lint suppression covers;
 * the String varargs passed to execute are never read.
 */
@SuppressLint("StaticFieldLeak")
class NotificationCreatorAPI(
    private val context: Context,
    notificationType: String,
    title: String,
    message: String,
    imageUrl: String,
    autoCancel: Boolean,
    payload: String?
) : AsyncTask<String, Void, Bitmap>() {
    /**
     * Raw JSON kept so onPostExecute can reparse it for "icon" and "Notification_Id" and attach it
     * unchanged to the tap intent.
     */
    private val payload: String? = payload
    /**
     * Written and read only in onPostExecute, where it holds the notification most recently built
     * by this task.
     */
    private var notification: Notification? = null
    /**
     * Compared with "1" to "6" in onPostExecute; any other value builds and posts nothing.
     */
    private val notificationType: String = notificationType
    private val title: String = title
    private val message: String = message
    private val imageUrl: String = imageUrl
    /**
     * Passed to both setAutoCancel and setOngoing on every builder path.
     */
    private val autoCancel: Boolean = autoCancel
    /**
     * Together with buttonName and buttonColor, filled by init from the payload and used only by
     * the type "5" layout.
     */
    private var points: String? = null
    private var buttonName: String? = null
    private var buttonColor: String? = null

    /**
     * Reads the three keys in order, each from a fresh parse; getString throws for a missing key,
     * so the catch leaves that field and every later one null. Example: a payload with "points"
     * but no "btnName" sets points only and leaves the button name and color null.
     */
    init {
        try {
            points = JSONObject(payload).getString("points")
            buttonName = JSONObject(payload).getString("btnName")
            buttonColor = JSONObject(payload).getString("btnColor")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs off the main thread; the result is null when the URL is malformed, the connection fails
     * or the data cannot be decoded as an image, and that null is what onPostExecute receives.
     */
    override fun doInBackground(vararg strings: String?): Bitmap? {
        var bitmap: Bitmap? = null

        try {
            val url = URL(imageUrl)

            // The opened connection is wrapped for performance monitoring and cast to
            // HttpURLConnection, so a URL that does not yield an HTTP connection fails the cast
            // and ends in the catch.
            val connection =
                FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            connection.doInput = true
            // The timeout is in milliseconds, so connecting may wait up to five minutes before
            // failing.
            connection.connectTimeout = 300000
            connection.connect()
            // use closes the stream even when decoding throws; decodeStream returns null for data
            // it cannot decode.
            connection.inputStream.use { input ->
                bitmap = BitmapFactory.decodeStream(input)
            }
            // Skipped whenever an earlier step throws, since control jumps straight to the catch.
            connection.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bitmap
    }


    /**
     * Every type branch follows the same order: fill the RemoteViews; on Android O and later
     * create and register a channel named by the title and build with the channel id set;
     * otherwise build without a channel; then add vibration and sound defaults and notify. A
     * missing "icon" or "Notification_Id" key, a non-numeric id or a bad button color throws into
     * the final catch, and no notification is posted.
     */
    override fun onPostExecute(bitmap: Bitmap?) {
        super.onPostExecute(bitmap)

        try {
            val jsonObject = JSONObject(payload)
            // The launcher bitmap is the default large icon; only the matched keys below replace
            // it.
            var icon: Bitmap? = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
            // Small icon resource id, assigned on every branch of the chain below so it is
            // definitely set before use.
            val icons: Int

            // The payload's "icon" key selects both the small icon and the large icon
            if (!CommanClass().t(jsonObject.getString("icon")) && jsonObject.getString("icon") == "fire") {
                // Each branch needs t to return false for the value and an exact, case-sensitive
                // match, so "Fire" falls through to the last branch.
                icons = R.drawable.ic_ad_fire
                icon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_ad_fire)
            } else if (!CommanClass().t(jsonObject.getString("icon")) && jsonObject.getString("icon") == "playtime") {
                icons = R.drawable.bar_banner_icon
                icon = BitmapFactory.decodeResource(context.resources, R.drawable.bar_banner_icon)
            } else if (!CommanClass().t(jsonObject.getString("icon")) && jsonObject.getString("icon") == "upi") {
                icons = R.drawable.ic_ad_upi
                icon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_ad_upi)
            } else if (!CommanClass().t(jsonObject.getString("icon")) && jsonObject.getString("icon") == "code") {
                icons = R.drawable.ic_ad_giveaway
                icon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_ad_giveaway)
            } else if (!CommanClass().t(jsonObject.getString("icon")) && jsonObject.getString("icon") == "whatsapp") {
                icons = R.drawable.ic_ad_whatsapp
                icon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_ad_whatsapp)
            } else if (!CommanClass().t(jsonObject.getString("icon")) && jsonObject.getString("icon") == "success") {
                icons = R.drawable.ic_ad_success
                icon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_ad_success)
            } else if (!CommanClass().t(jsonObject.getString("icon")) && jsonObject.getString("icon") == "free") {
                icons = R.drawable.ic_ad_free_redeem
                icon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_ad_free_redeem)
            } else if (!CommanClass().t(jsonObject.getString("icon")) && jsonObject.getString("icon") == "fast_withdraw") {
                icons = R.drawable.ic_ad_fast_withdraw
                icon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_ad_fast_withdraw)
            } else if (!CommanClass().t(jsonObject.getString("icon")) && jsonObject.getString("icon") == "instant_withdraw") {
                icons = R.drawable.ic_ad_instant_withdraw
                icon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_ad_instant_withdraw)
            } else if (!CommanClass().t(jsonObject.getString("icon")) && jsonObject.getString("icon") == "loot_now") {
                icons = R.drawable.ic_ad_loot_now
                icon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_ad_loot_now)
            } else {
                // Any unmatched value gets this small icon and keeps the launcher bitmap as large
                // icon.
                icons = R.drawable.ic_stat_name
            }

            // Tapping opens SplashActivity with the full payload as the "bundle" extra; the flags
            // reuse an instance already on top and clear activities above an existing one.
            val bundle = Intent(context, SplashActivity::class.java)
            bundle.putExtra("bundle", payload)
            bundle.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // A non-blank "Notification_Id" must be plain digits: "42" gives id 42, while " 42 "
            // fails toInt because only the length check trims. A blank value such as "  " trims to
            // length 0 and draws a random id from 0 to 499.
            val id: Int = run {
                if (JSONObject(payload).getString("Notification_Id") != null &&
                    JSONObject(payload).getString("Notification_Id").trim { it <= ' ' }.length > 0
                ) {
                    JSONObject(payload).getString("Notification_Id").toInt()
                } else Random().nextInt(500)
            }
            // The id is also the request code, so payloads with the same id share one
            // PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras with the newest payload;
            // FLAG_IMMUTABLE stops other apps from filling in or changing the intent when it is
            // sent.
            val pendingIntent = PendingIntent.getActivity(
                context,
                id,
                bundle,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // Fetched once and used both to register channels and to post the notification.
            val mNotifyManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Type codes are compared as strings, so "01" or " 1" matches none of them and nothing
            // is posted.
            val type1 = "1"
            val type2 = "2"
            val type3 = "3"
            val type4 = "4"
            val type5 = "5"
            val type6 = "6"


            // Type "1": a standard notification whose expanded form is a big picture of the
            // downloaded bitmap, with the message as summary text.
            if (notificationType == type1) {
                // Notification channels exist only from API 26 (O); below that the builder posts
                // without one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


                    // The channel made from the title goes through setChannelLockscreenVisible
                    // before being registered with the NotificationManager.
                    val mChannel = ChannelAndPathUtils.createNotificationChannel(title)

                    NotificationChannels.setChannelLockscreenVisible(mChannel)

                    mNotifyManager.createNotificationChannel(mChannel)

                    // setNotificationChannelId receives the builder, and its return value is then
                    // styled and built, so it must hand back a Notification.Builder.
                    notification =
                        ChannelAndPathUtils.setNotificationChannelId(
                            Notification.Builder(context)
                                .setContentTitle(title)
                                .setContentText(message)
                                .setSmallIcon(icons)
                                .setContentIntent(pendingIntent)
                                .setLargeIcon(icon)
                                .setAutoCancel(autoCancel)
                                .setOngoing(autoCancel)
                        )
                            .setStyle(Notification.BigPictureStyle().bigPicture(bitmap).setSummaryText(message))
                            .build()
                } else {

                    // This path sets the same fields except setContentText; the message appears
                    // only as the big-picture summary.
                    notification = Notification.Builder(context).setContentTitle(title)
                        .setSmallIcon(icons).setContentIntent(pendingIntent).setLargeIcon(icon)
                        .setAutoCancel(autoCancel).setOngoing(autoCancel)
                        .setStyle(Notification.BigPictureStyle().bigPicture(bitmap).setSummaryText(message))
                        .build()
                }

                // The flags are ORed into the built notification rather than set on the builder,
                // adding vibration and sound while keeping any defaults already present.
                notification!!.defaults = notification!!.defaults or Notification.DEFAULT_VIBRATE
                notification!!.defaults = notification!!.defaults or Notification.DEFAULT_SOUND

                // Posting with an id that is already shown replaces that notification.
                mNotifyManager.notify(id, notification)


            } else if (notificationType == type2) {


                // Type "2": notification_big holds title, message and image for the collapsed
                // view, and big_collapse holds the same values for the expanded view.
                val expandedView = RemoteViews(context.packageName, R.layout.notification_big)
                expandedView.setTextViewText(R.id.notification_title, title)
                expandedView.setTextViewText(R.id.notification_message, message)
                expandedView.setImageViewBitmap(R.id.notification_image, bitmap)

                val expendedManagerView = RemoteViews(context.packageName, R.layout.big_collapse)
                expendedManagerView.setTextViewText(R.id.title_expend_ll, title)
                expendedManagerView.setTextViewText(R.id.message_expend_ll, message)
                expendedManagerView.setImageViewBitmap(R.id.notification_image, bitmap)

                // As in type "1", a channel is created per title and registered before building.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


                    val mChannel = ChannelAndPathUtils.createNotificationChannel(title)

                    NotificationChannels.setChannelLockscreenVisible(mChannel)

                    mNotifyManager.createNotificationChannel(mChannel)

                    /*construct the Builder object.*/
                    notification =
                        ChannelAndPathUtils.setNotificationChannelId(
                            Notification.Builder(context)
                                .setContentTitle(title)
                                .setContent(expandedView)
                                .setCustomBigContentView(expendedManagerView)
                                .setSmallIcon(icons)
                                .setContentIntent(pendingIntent)
                                .setAutoCancel(autoCancel)
                                .setOngoing(autoCancel)
                        )
                            .build()
                } else {

                    // Below O only the collapsed custom view is set, plus the large icon that the
                    // O path leaves out.
                    notification = Notification.Builder(context).setContentTitle(title)
                        .setContent(expandedView).setSmallIcon(icons).setContentIntent(pendingIntent)
                        .setLargeIcon(icon).setAutoCancel(autoCancel).setOngoing(autoCancel).build()
                }

                notification!!.defaults = notification!!.defaults or Notification.DEFAULT_VIBRATE
                notification!!.defaults = notification!!.defaults or Notification.DEFAULT_SOUND

                mNotifyManager.notify(id, notification)


            } else if (notificationType == type3) {

                // Type "3" matches type "2" except that the expanded view uses the big_expend
                // layout.
                val expandedView = RemoteViews(context.packageName, R.layout.notification_big)
                expandedView.setTextViewText(R.id.notification_title, title)
                expandedView.setTextViewText(R.id.notification_message, message)
                expandedView.setImageViewBitmap(R.id.notification_image, bitmap)

                val expendedManagerView = RemoteViews(context.packageName, R.layout.big_expend)
                expendedManagerView.setTextViewText(R.id.title_expend_ll, title)
                expendedManagerView.setTextViewText(R.id.message_expend_ll, message)
                expendedManagerView.setImageViewBitmap(R.id.notification_image, bitmap)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


                    val mChannel = ChannelAndPathUtils.createNotificationChannel(title)

                    NotificationChannels.setChannelLockscreenVisible(mChannel)

                    mNotifyManager.createNotificationChannel(mChannel)

                    /*construct the Builder object.*/
                    notification =
                        ChannelAndPathUtils.setNotificationChannelId(
                            Notification.Builder(context)
                                .setContentTitle(title)
                                .setContent(expandedView)
                                .setCustomBigContentView(expendedManagerView)
                                .setSmallIcon(icons)
                                .setContentIntent(pendingIntent)
                                .setAutoCancel(autoCancel)
                                .setOngoing(autoCancel)
                        )
                            .build()
                } else {

                    notification = Notification.Builder(context).setContentTitle(title)
                        .setContent(expandedView).setSmallIcon(icons).setContentIntent(pendingIntent)
                        .setLargeIcon(icon).setAutoCancel(autoCancel).setOngoing(autoCancel).build()
                }

                notification!!.defaults = notification!!.defaults or Notification.DEFAULT_VIBRATE
                notification!!.defaults = notification!!.defaults or Notification.DEFAULT_SOUND

                mNotifyManager.notify(id, notification)


            } else if (notificationType == type4) {


                // Type "4": the collapsed view is only the downloaded image in big_banner, and the
                // expanded big_expend view adds title and message.
                val expandedView = RemoteViews(context.packageName, R.layout.big_banner)
                expandedView.setImageViewBitmap(R.id.big_banner, bitmap)

                val expendedManagerView = RemoteViews(context.packageName, R.layout.big_expend)
                expendedManagerView.setTextViewText(R.id.title_expend_ll, title)
                expendedManagerView.setTextViewText(R.id.message_expend_ll, message)
                expendedManagerView.setImageViewBitmap(R.id.notification_image, bitmap)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


                    val mChannel = ChannelAndPathUtils.createNotificationChannel(title)

                    NotificationChannels.setChannelLockscreenVisible(mChannel)

                    mNotifyManager.createNotificationChannel(mChannel)


                    /*construct the Builder object.*/
                    notification =
                        ChannelAndPathUtils.setNotificationChannelId(
                            Notification.Builder(context)
                                .setContentTitle(title)
                                .setContent(expandedView)
                                .setCustomBigContentView(expendedManagerView)
                                .setSmallIcon(icons)
                                .setContentIntent(pendingIntent)
                                .setAutoCancel(autoCancel)
                                .setOngoing(autoCancel)
                        )
                            .build()
                } else {

                    notification = Notification.Builder(context).setContentTitle(title)
                        .setContent(expandedView).setSmallIcon(icons).setContentIntent(pendingIntent)
                        .setLargeIcon(icon).setAutoCancel(autoCancel).setOngoing(autoCancel).build()
                }

                notification!!.defaults = notification!!.defaults or Notification.DEFAULT_VIBRATE
                notification!!.defaults = notification!!.defaults or Notification.DEFAULT_SOUND

                mNotifyManager.notify(id, notification)

            } else if (notificationType == type5) {

                // Type "5": a single notification_btn view serves as both collapsed and expanded
                // content, filled from the fields parsed in init.
                val expandedView = RemoteViews(context.packageName, R.layout.notification_btn)
                expandedView.setTextViewText(R.id.title_expend_ll, title)
                expandedView.setTextViewText(R.id.message_expend_ll, message)
                // Each optional field is applied only when t returns false for it, so a null left
                // by a missing key goes to t and not to the view.
                if (!CommanClass().t(points)) {
                    expandedView.setTextViewText(R.id.notification_points, points)
                }
                if (!CommanClass().t(buttonName)) {
                    expandedView.setTextViewText(R.id.notification_button, buttonName)
                }
                // The color is stored without a leading '#', e.g. "00FF00" becomes "#00FF00"; a
                // value parseColor rejects throws into the outer catch and nothing is posted.
                if (!CommanClass().t(buttonColor)) {
                    expandedView.setInt(
                        R.id.notification_button,
                        "setBackgroundColor",
                        Color.parseColor("#$buttonColor")
                    )
                }
                expandedView.setImageViewBitmap(R.id.notification_image, bitmap)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


                    val mChannel = ChannelAndPathUtils.createNotificationChannel(title)

                    NotificationChannels.setChannelLockscreenVisible(mChannel)

                    mNotifyManager.createNotificationChannel(mChannel)

                    // The same RemoteViews instance is given as both the normal and the big
                    // content.
                    notification =
                        ChannelAndPathUtils.setNotificationChannelId(
                            Notification.Builder(context)
                                .setContentTitle(title)
                                .setContent(expandedView)
                                .setCustomBigContentView(expandedView)
                                .setSmallIcon(icons)
                                .setContentIntent(pendingIntent)
                                .setAutoCancel(autoCancel)
                                .setOngoing(autoCancel)
                        )
                            .build()
                } else {

                    notification = Notification.Builder(context).setContentTitle(title)
                        .setContent(expandedView).setSmallIcon(icons).setContentIntent(pendingIntent)
                        .setLargeIcon(icon).setAutoCancel(autoCancel).setOngoing(autoCancel).build()
                }

                notification!!.defaults = notification!!.defaults or Notification.DEFAULT_VIBRATE
                notification!!.defaults = notification!!.defaults or Notification.DEFAULT_SOUND

                mNotifyManager.notify(id, notification)


            } else if (notificationType == type6) {

                // Type "6": only the collapsed notification_big view is set, with no custom
                // expanded view.
                val expandedView = RemoteViews(context.packageName, R.layout.notification_big)
                expandedView.setTextViewText(R.id.notification_title, title)
                expandedView.setTextViewText(R.id.notification_message, message)
                expandedView.setImageViewBitmap(R.id.notification_image, bitmap)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


                    val mChannel = ChannelAndPathUtils.createNotificationChannel(title)

                    NotificationChannels.setChannelLockscreenVisible(mChannel)

                    mNotifyManager.createNotificationChannel(mChannel)

                    /*construct the Builder object.*/
                    notification =
                        ChannelAndPathUtils.setNotificationChannelId(
                            Notification.Builder(context)
                                .setContentTitle(title)
                                .setContent(expandedView)
                                .setSmallIcon(icons)
                                .setContentIntent(pendingIntent)
                                .setAutoCancel(autoCancel)
                                .setOngoing(autoCancel)
                        )
                            .build()
                } else {

                    notification = Notification.Builder(context).setContentTitle(title)
                        .setContent(expandedView).setSmallIcon(icons).setContentIntent(pendingIntent)
                        .setLargeIcon(icon).setAutoCancel(autoCancel).setOngoing(autoCancel).build()
                }

                notification!!.defaults = notification!!.defaults or Notification.DEFAULT_VIBRATE
                notification!!.defaults = notification!!.defaults or Notification.DEFAULT_SOUND

                mNotifyManager.notify(id, notification)
            }

        } catch (e: Exception) {
            // Any exception from parsing, resource decoding or building ends here, so the caller
            // gets no sign that nothing was posted.
            e.printStackTrace()
        }


    }
}
