package io.melrafen.offerwall

import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import com.sun.net.httpserver.HttpServer
import com.valmenex.q2
import io.melrafen.offerwall.ui.dialog.DialogUsageAccess
import io.melrafen.offerwall.ui.melraFenMainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/** MelraFen offer wall: init, the wall with its usage-access gate, the usage report, the back rules, the VPN checks. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MelraFenTest {
    companion object {
        /** request bodies by the last path segment */
        val received = ConcurrentHashMap<String, String>()
        val server: HttpServer by lazy {
            HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                createContext("/") { ex ->
                    received[ex.requestURI.path.substringAfterLast('/')] = ex.requestBody.readBytes().decodeToString()
                    val answer = """{"success":true}""".toByteArray()
                    ex.sendResponseHeaders(200, answer.size.toLong())
                    ex.responseBody.use { it.write(answer) }
                }
                start()
                System.setProperty("api.base", "http://127.0.0.1:${address.port}")
            }
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server
        received.clear()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dev1")
        // the host's package manager knows no launcher icon unless told
        shadowOf(app.packageManager).setApplicationIcon(app.packageName,
            BitmapDrawable(app.resources, Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)))
    }

    private fun await(what: String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun request(path: String): String {
        await(path) { received.containsKey(path) }
        return received.getValue(path)
    }

    private fun usageAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, app.applicationInfo.uid, app.packageName, mode)

    /** the wall's four extras, with numeric app and account ids as an integrator's are */
    private fun wallIntent() = Intent(app, melraFenMainActivity::class.java)
        .putExtra(app.getString(R.string.app_id), "12").putExtra(app.getString(R.string.user_id), "u1")
        .putExtra(app.getString(R.string.account_id), "34").putExtra(app.getString(R.string.gaid), "g1")

    private fun openedWall(): ActivityController<melraFenMainActivity> {
        usageAccess(AppOpsManager.MODE_ALLOWED)
        val controller = Robolectric.buildActivity(melraFenMainActivity::class.java, wallIntent()).setup()
        await("the explore page") { shadowOf(controller.get().binding.webView).lastLoadedUrl != null }
        return controller
    }

    @Test
    fun initUploadsTheIconThenTheWallCreatesTheProfileOnceUsageAccessIsGranted() {
        val now = System.currentTimeMillis()
        for (pkg in listOf("com.game.one", "com.android.chrome", "com.samsung.store")) {
            shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(UsageStatsManager.INTERVAL_YEARLY,
                UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(now - 86_400_000)
                    .setLastTimeStamp(now - 3_600_000).setLastTimeUsed(now - 3_600_000).build())
        }
        val melraFen = MelraFen(app, "u1")
        assertTrue(request("uploadAppIcon").contains("filename=\"app_icon.png\""))

        // as MyApplication.setupMelrafenOfferWall joins it: the init task on the SDK's executor, the wall opened once initialised
        var initialised = false
        melraFen.executor.execute(q2(melraFen, { initialised = true; melraFen.openOfferwall() }, 0))
        assertEquals("u1", JSONObject(request("sdkInit")).getString("userId"))
        await("the initialised report") { initialised }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(melraFenMainActivity::class.java.name, opened.component!!.className)
        assertEquals("YOUR_APP_TOKEN", opened.getStringExtra(app.getString(R.string.app_id)))
        assertEquals("u1", opened.getStringExtra(app.getString(R.string.user_id)))
        assertEquals("YOUR_PARTNER_ID", opened.getStringExtra(app.getString(R.string.account_id)))
        assertTrue(opened.hasExtra(app.getString(R.string.gaid)))

        // without usage access the dialog asks for it and sends the user to the settings
        usageAccess(AppOpsManager.MODE_DEFAULT)
        // the placeholders stand for an integrator's numeric app and account ids
        opened.putExtra(app.getString(R.string.app_id), "12").putExtra(app.getString(R.string.account_id), "34")
        val controller = Robolectric.buildActivity(melraFenMainActivity::class.java, opened).setup()
        val wall = controller.get()
        val dialog = ShadowDialog.getLatestDialog() as DialogUsageAccess
        assertTrue(dialog.isShowing)
        dialog.binding.c.performClick()
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(wall).nextStartedActivity.action)
        assertFalse(received.containsKey("createProfile"))

        usageAccess(AppOpsManager.MODE_ALLOWED)
        controller.pause().resume()
        val profile = JSONObject(request("createProfile"))
        assertEquals("12", profile.getString("appId"))
        assertEquals("34", profile.getString("accountId"))
        assertEquals(64, profile.getString("deviceFingerprint").length)
        await("the explore page") { shadowOf(wall.binding.webView).lastLoadedUrl != null }
        assertEquals("https://ow.offerwall.example/explore?appId=12&userId=u1&accountId=34&gaId=null&deviceId=dev1",
            shadowOf(wall.binding.webView).lastLoadedUrl)

        // the usage report: the recently used apps, less the system and maker ones
        val apps = JSONObject(request("sendPackages")).getJSONArray("userInstalledApps")
        assertEquals(1, apps.length())
        assertEquals("com.game.one", apps.getJSONObject(0).getString("packageName"))
    }

    @Test
    fun backKeyFollowsThePage() {
        val wall = openedWall().get()
        val web = wall.binding.webView
        val explore = wall.exploreUrl
        // the key listener the wall registered (the host's WebView does not pass keys on to it)
        val onKey = ReflectionHelpers.getField<View.OnKeyListener>(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener")
        fun back(from: String? = null): Boolean {
            if (from != null) web.loadUrl(from)
            return onKey.onKey(web, KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        for (page in listOf("/pending", "/completed", "/taskdescription/7")) {
            shadowOf(web).setCanGoBack(false)
            assertTrue(back("https://ow.offerwall.example$page"))
            assertEquals(page, explore, web.url)
        }
        (shadowOf(web).getJavascriptInterface("Android") as melraFenMainActivity.WebAppInterface).filterClicked()
        back("https://ow.offerwall.example/offer/3")
        assertEquals(explore, web.url)
        assertFalse(wall.filterSelected)

        shadowOf(web).setCanGoBack(true)
        back("https://ow.offerwall.example/offer/3")
        assertEquals(1, shadowOf(web).goBackInvocations)

        // a filtered list and the explore page: the first press shows the exit dialog, a second within 2 s leaves
        back("https://ow.offerwall.example/offers?filter=true")
        assertTrue(wall.exitDialog.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertFalse(wall.internetChecked)
        back(explore)
        assertFalse(wall.isFinishing)
        back()
        assertTrue(wall.isFinishing)
    }

    @Test
    fun onAVpnTheInitStopsBeforeTheUploadAndTheWallClosesItself() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_VPN) })
        MelraFen(app, "u1")
        assertEquals("You have been Connected To VPN!!! Please turn it off to Continue", ShadowToast.getTextOfLatestToast())
        assertFalse(File(app.cacheDir, "app_icon.png").exists())

        usageAccess(AppOpsManager.MODE_ALLOWED)
        val wall = Robolectric.buildActivity(melraFenMainActivity::class.java, wallIntent()).setup().get()
        assertTrue(wall.isFinishing)
        assertFalse(received.containsKey("createProfile"))
    }
}
