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
import backend.Backend
import com.vallaren.unlimited.earnmoney.AppTest
import com.valmenex.MelraFenInitTask
import io.melrafen.offerwall.ui.dialog.DialogUsageAccess
import io.melrafen.offerwall.ui.melraFenMainActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.util.concurrent.TimeUnit

/** MelraFen offer wall: init, the wall with its usage-access gate, the usage report, the back rules, the VPN checks. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MelraFenTest {
    companion object {
        val backend: Backend by lazy { AppTest.backend() }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend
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

    /** what the SDK's callbacks logged of the server's answers */
    private fun answered(call: String) = ShadowLog.getLogsForTag("melrafen offerwall").map { it.msg }.lastOrNull { it.startsWith("$call: ") }

    private fun usageAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, app.applicationInfo.uid, app.packageName, mode)

    /** the wall's four extras, with numeric app and account ids as an integrator's are */
    private fun wallIntent() = Intent(app, melraFenMainActivity::class.java)
        .putExtra(app.getString(R.string.app_id), "12").putExtra(app.getString(R.string.user_id), "u1")
        .putExtra(app.getString(R.string.account_id), "34").putExtra(app.getString(R.string.gaid), "g1")

    @Test
    fun initUploadsTheIconThenTheWallCreatesTheProfileOnceUsageAccessIsGranted() {
        val now = System.currentTimeMillis()
        for (pkg in listOf("com.game.one", "com.android.chrome", "com.samsung.store")) {
            shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(UsageStatsManager.INTERVAL_YEARLY,
                UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(now - 86_400_000)
                    .setLastTimeStamp(now - 3_600_000).setLastTimeUsed(now - 3_600_000).build())
        }
        val melraFen = MelraFen(app, "u1")
        await("the icon upload") { answered("uploadAppIcon") != null }
        assertEquals("uploadAppIcon: 200 {\"success\":true}", answered("uploadAppIcon"))

        // as MyApplication.setupMelrafenOfferWall joins it: the init task on the SDK's executor, the wall opened once initialised
        var initialised = false
        melraFen.executor.execute(MelraFenInitTask(melraFen, { initialised = true; melraFen.openOfferwall() }, 0))
        await("the initialised report and the sdkInit answer") { initialised && answered("sdkInit") != null }
        assertEquals("sdkInit: 200 {\"success\":true}", answered("sdkInit"))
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
        dialog.binding.allowButton.performClick()
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(wall).nextStartedActivity.action)

        // granted: back on the wall the profile is created, then the explore page loads and the usage report goes out
        usageAccess(AppOpsManager.MODE_ALLOWED)
        controller.pause().resume()
        await("the explore page") { shadowOf(wall.binding.webView).lastLoadedUrl != null }
        assertEquals("https://ow.offerwall.example/explore?appId=12&userId=u1&accountId=34&gaId=null&deviceId=dev1",
            shadowOf(wall.binding.webView).lastLoadedUrl)
        // of the recently used apps, the system and maker ones are left out
        // (a report of the test before may still arrive late: the one of this wall lists the app)
        await("the usage report") { answered("sendPackages") == "sendPackages: 200 {\"success\":true,\"apps\":1}" }
    }

    @Test
    fun backKeyFollowsThePage() {
        usageAccess(AppOpsManager.MODE_ALLOWED)
        val wall = Robolectric.buildActivity(melraFenMainActivity::class.java, wallIntent()).setup().get()
        val web = wall.binding.webView
        await("the explore page") { shadowOf(web).lastLoadedUrl != null }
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
    }
}
