/*
 * Checks the app's Firebase messaging service the way the system reaches it. The service is found
 * through the manifest by its MESSAGING_EVENT action and built by Robolectric, then handed a
 * RECEIVE intent whose extras are the message data. The first test posts every known type with an
 * image from a local HTTP server and checks each notification's channel, icon and texts. The
 * second test taps a forced notification and follows the splash screen, against the backend
 * replacement, to the screen the data names. Notifications appear only after the service's work
 * runs, so checks wait through AppTest.waitUntil.
 */
package com.vallaren.unlimited.earnmoney

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.firebase.messaging.FirebaseMessagingService
import com.vallaren.unlimited.earnmoney.Activity.HomeScreen
import com.vallaren.unlimited.earnmoney.Activity.SplashActivity
import com.vallaren.unlimited.earnmoney.Activity.TaskDetailsScreen
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/** A Firebase message reaches the manifest's messaging service, which posts the notification its data names. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow of this manager records every posted notification by id, which the tests read
     * back.
     */
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Delivers a message as the system does: to the service that the manifest declares for MESSAGING_EVENT. */
    private fun deliver(vararg data: Pair<String, String>) {
        // single() fails unless exactly one service in this package handles the action.
        val info = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).single().serviceInfo
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(info.name) as Class<FirebaseMessagingService>).create().get()
        // FirebaseMessagingService reads the extras of this RECEIVE intent as the message's data
        // map.
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE")
        data.forEach { intent.putExtra(it.first, it.second) }
        service.handleIntent(intent)
    }

    /** The notification's texts: its title and text, and those of its custom views as shown. */
    private fun texts(n: Notification): List<String> {
        // Title and text can be absent, as with custom layouts; the nulls are dropped at the end.
        val texts = mutableListOf(n.extras.getString(Notification.EXTRA_TITLE), n.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString())
        fun collect(v: View) {
            if (v is TextView) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        // contentView and bigContentView are the custom RemoteViews; apply inflates each into a
        // FrameLayout so that its TextViews can be read.
        @Suppress("DEPRECATION")
        listOfNotNull(n.contentView, n.bigContentView).forEach { collect(it.apply(app, FrameLayout(app))) }
        return texts.filterNotNull()
    }

    @Test
    fun eachTypePostsItsNotificationOnItsChannel() {
        // The path is relative to the module directory, the working directory of Gradle's unit
        // tests.
        val png = File("src/main/res/drawable/ic_ad_fire.png").readBytes()
        // Port 0 lets the system pick a free port, and the URL below uses the port that was
        // picked.
        val images = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        images.createContext("/") { it.sendResponseHeaders(200, png.size.toLong()); it.responseBody.use { out -> out.write(png) } }
        images.start()
        val image = "http://${InetAddress.getLoopbackAddress().hostAddress}:${images.address.port}/banner.png"
        try {
            // a type the code does not know posts nothing (the tasks run in order: it is done when type 1 shows)
            for (type in listOf(7, 1, 2, 3, 4, 5, 6)) {
                deliver("type" to "$type", "title" to "Title $type", "description" to "Text $type", "image" to image,
                    "icon" to "fire", "Notification_Id" to "$type", "points" to "50", "btnName" to "Claim", "btnColor" to "FF5722")
                // Type 7 posts nothing to wait for; the total of six checked at the end shows that
                // it added none.
                if (type == 7) continue
                AppTest.waitUntil { shadowOf(manager).getNotification(type) != null }
                val n = shadowOf(manager).getNotification(type)
                // Every type uses channel_01, and the channel name follows the latest title
                // posted, so the name is checked each round.
                assertEquals("channel_01", n.channelId)
                assertEquals(R.drawable.ic_ad_fire, n.smallIcon.resId)
                assertEquals("Title $type", manager.getNotificationChannel("channel_01").name)
                assertTrue(texts(n).toString(), texts(n).containsAll(listOf("Title $type", "Text $type")))
                // For type 1 the downloaded image must be in the picture extra.
                if (type == 1) assertNotNull(n.extras.get(Notification.EXTRA_PICTURE))
                // Type 5 also shows the points and the button name.
                if (type == 5) assertTrue(texts(n).containsAll(listOf("50", "Claim")))
            }
            assertEquals(6, shadowOf(manager).size())
        } finally {
            images.stop(0)
        }
    }

    @Test
    fun tapOpensTheSplashWhichRoutesToTheScreenTheMessageNames() {
        // The backend is needed only for the routing after the tap, so this test starts its own
        // and stops it in finally.
        val backend = AppTest.backend()
        try {
            AppTest.providers()
            AppTest.signIn(backend)
            // The forced click, screenNo 3 and taskId 12 are the fields the routing depends on.
            deliver("type" to "6", "title" to "New task", "description" to "Earn 20 points", "image" to "", "icon" to "code",
                "Notification_Id" to "9", "screenNo" to "3", "taskId" to "12", "isForceClick" to "1")
            AppTest.waitUntil { shadowOf(manager).getNotification(9) != null }
            // a forced click: it stays until tapped
            assertEquals(Notification.FLAG_ONGOING_EVENT, shadowOf(manager).getNotification(9).flags and Notification.FLAG_ONGOING_EVENT)
            // Sending the content intent starts the splash as a tap would.
            shadowOf(manager).getNotification(9).contentIntent.send()
            val splash = AppTest.next() as SplashActivity
            // The splash shows its button only after its own start-up work.
            AppTest.waitUntil { splash.binding.lottieanimbtn.visibility == View.VISIBLE }
            splash.binding.lottieanimbtn.performClick()
            AppTest.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
            // The splash opens HomeScreen first, and HomeScreen then starts the screen for the
            // message's task.
            assertTrue(AppTest.next() is HomeScreen)
            AppTest.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
            val screen = shadowOf(app).nextStartedActivity
            assertEquals(TaskDetailsScreen::class.java.name, screen.component!!.className)
            assertEquals("12", screen.getStringExtra("taskId"))
        } finally {
            System.clearProperty("api.base")
            backend.stop()
        }
    }
}
