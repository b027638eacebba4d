/*
 * Tests the bundled ValmeNex SDK inside the host app under Robolectric: init and the offer wall,
 * decrypting an offer sync answer into the partner-apps Room table, scheduling the usage-tracking
 * work and service, the unique-id provider, and the package-added receiver. The SDK's preferences
 * are read under the singleton's pName. WorkManager is started through androidx.startup's provider
 * only if this JVM has not already started it, because it stays initialised across tests.
 */
package com.valmenex

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.room.Room
import androidx.startup.InitializationProvider
import org.robolectric.RuntimeEnvironment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.Gson
import com.valmenex.activity.PlaytimeOfferWallActivity
import com.valmenex.database.AppDatabase
import com.valmenex.listeners.OfferWallInitListener
import com.valmenex.models.ApiResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import retrofit2.Response
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** The ValmeNex SDK: init and the wall, the partner-apps database, usage tracking, unique id, package receiver. */
@RunWith(RobolectricTestRunner::class)
class ValmeNexTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read asks the singleton for the current preferences name.
     */
    private val prefs get() = app.getSharedPreferences(ValmeNex.getInstance().pName, 0)

    // what the app's merged manifest does at start: androidx.startup runs WorkManager's initializer
    private fun startWorkManager() {
        // WorkManager stays initialised for the whole JVM, so the provider runs only the first
        // time.
        if (!WorkManager.isInitialized()) {
            // The authority is the host package name followed by androidx-startup.
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.vallaren.unlimited.earnmoney.androidx-startup")
        }
    }

    @Test
    fun initThenEachOpenFormStartsTheWallOnWhatWasAsked() {
        startWorkManager()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        val listener = object : OfferWallInitListener {
            override fun onInitSuccess() { events += "success" }
            override fun onInitFailed(error: String) { events += "failed" }
            override fun onAlreadyInitializing() { events += "already" }
        }
        ValmeNex.getInstance().init(app, "app1", "user 7", listener)
        ValmeNex.getInstance().init(app, "app1", "user 7", listener)
        shadowOf(Looper.getMainLooper()).idle()
        // The second init comes while the first is still running, so it reports already; success
        // arrives only once the looper runs.
        assertEquals(listOf("already", "success"), events)
        assertEquals(true, ValmeNex.getInstance().isInitialized)

        // The space in the user id is encoded as %20; the three forms add nothing, a tab parameter
        // or an offer id.
        val base = "https://offerwall.valmenex.example/?app_id=app1&user_id=user%207"
        val forms = listOf<Pair<() -> Unit, String>>(
            { ValmeNex.getInstance().open(host) } to base,
            { ValmeNex.getInstance().open(host, "2") } to "$base&tab=2",
            { ValmeNex.getInstance().openDetailsScreen(host, "42") } to "$base&offer_id=42")
        for ((open, url) in forms) {
            open()
            // Each open call starts the wall; building it from that intent makes it load its URL
            // into its WebView.
            val wall = Robolectric.buildActivity(PlaytimeOfferWallActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            assertEquals(url, shadowOf(wall.webView).lastLoadedUrl)
        }
    }

    @Test
    fun offerSyncAnswerFillsThePartnerAppsTableAndTheDeletesRemoveTheirRows() {
        // In memory, with main-thread queries allowed, so the DAO can be called directly from the
        // test.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.partnerAppDao()
        fun offer(id: Int, installed: Int) = """{"task_offer_id":$id,"task_offer_name":"Game $id","package_id":"com.game$id",""" +
            """"is_installed":$installed,"install_time":"","conversion_id":0,"last_completion_time":"","offer_type_id":"1",""" +
            """"is_completed":0,"destination_url":"https://game$id.example","destination_url_match_type":0}"""
        val json = """{"status":"1","latest_offer":"Game 2","offers":[${offer(1, 0)},${offer(2, 1)},${offer(3, 0)}]}"""
        val cipher = Cipher.getInstance("AES/CBC/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec("k".repeat(16).toByteArray(), "AES"), IvParameterSpec("i".repeat(16).toByteArray()))
        // Zero-fills the JSON to whole 16-byte blocks, as NoPadding needs: a 300-byte text would
        // become (300 + 15) / 16 * 16 = 304 bytes.
        val hex = cipher.doFinal(json.toByteArray().copyOf((json.length + 15) / 16 * 16)).joinToString("") { "%02x".format(it) }
        val body = Gson().fromJson("""{"encrypt":"$hex"}""", ApiResponse::class.java)

        // onResponse is called directly with a successful body, and the CipherHelper holds the
        // same key and IV used to encrypt it.
        OfferSyncCallback(null, app, CipherHelper("k".repeat(16), "i".repeat(16)), dao).onResponse(null, Response.success(body))
        // Polls for up to 100 × 50 ms, five seconds, until the latest offer has been stored.
        for (i in 0 until 100) if (prefs.getString("LATEST_ONGOING_OFFER", null) == null) Thread.sleep(50)
        // Reads the ids with raw SQL, so the checks do not depend on the DAO's own queries.
        fun ids() = db.query("SELECT task_offer_id FROM PartnerApps ORDER BY task_offer_id", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList()
        }
        assertEquals("Game 2", prefs.getString("LATEST_ONGOING_OFFER", null))
        assertEquals(listOf(1, 2, 3), ids())
        // deleteInstalled removes offer 2, the only one with is_installed 1.
        dao.deleteInstalled()
        assertEquals(listOf(1, 3), ids())
        dao.deleteByTaskOfferId(3)
        assertEquals(listOf(1), ids())
        // delete matches the row by an entity built from the same JSON.
        dao.delete(Gson().fromJson(offer(1, 0), com.valmenex.database.PartnerApps::class.java))
        assertEquals(listOf<Int>(), ids())
    }

    @Test
    fun schedulerEnqueuesItsUniqueWorkAndStartsAndStopsTheService() {
        startWorkManager()
        // The unique work name ends with this APP_ID.
        prefs.edit().putString("APP_ID", "app2").commit()
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("CHECK_USAGE_STATUS_WORKER_app2").get() }
        UsageTrackingScheduler.ensureUsageTracking(app)
        assertEquals(WorkInfo.State.ENQUEUED, work().single().state)
        // ensureUsageTracking also starts the service with the START action.
        val start = shadowOf(app).nextStartedService
        assertEquals("ACTION.START", start.action)
        val service = Robolectric.buildService(UsageTrackingService::class.java, start).create().startCommand(0, 1).get()
        shadowOf(Looper.getMainLooper()).idle()
        // Starting the service must set the singleton's timer.
        assertNotNull(ValmeNex.getInstance().timer)

        // once the service runs, a second call starts nothing more
        val running = ActivityManager.RunningServiceInfo().apply { this.service = ComponentName(app, UsageTrackingService::class.java) }
        // Reporting the service as running makes the second call start nothing and keep the single
        // work entry.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(running))
        UsageTrackingScheduler.ensureUsageTracking(app)
        assertNull(shadowOf(app).nextStartedService)
        assertEquals(1, work().size)

        UsageTrackingScheduler.cancelUsageTracking(app)
        assertEquals(WorkInfo.State.CANCELLED, work().single().state)
        val stop = shadowOf(app).nextStartedService
        assertEquals("ACTION.STOP", stop.action)
        // The stop intent is delivered by hand; the service must stop itself and clear the timer.
        service.onStartCommand(stop, 0, 2)
        assertEquals(true, shadowOf(service).isStoppedBySelf)
        assertNull(ValmeNex.getInstance().timer)
    }

    @Test
    fun uniqueIdProviderStoresOnlyTheIdAndReturnsIt() {
        val uri = Uri.parse("content://com.vallaren.unlimited.earnmoney.valmenex.uniqueid")
        // The extra column is offered too, but only unique_id is kept.
        app.contentResolver.insert(uri, ContentValues().apply { put("unique_id", "id-1"); put("other", "x") })
        // The selection names the key to read, and column 2 of the cursor holds its value.
        app.contentResolver.query(uri, null, "unique_id", null, null)!!.use {
            it.moveToFirst()
            assertEquals("id-1", it.getString(2))
        }
        // Asking for a key that was not stored returns no cursor at all.
        assertNull(app.contentResolver.query(uri, null, "other", null, null))
    }

    @Test
    fun packageReceiverIgnoresAReplacingInstall() {
        // Runs AsyncTask work at once on the calling thread, so the receiver's work is done before
        // the checks.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        val wall = Robolectric.buildActivity(PlaytimeOfferWallActivity::class.java).setup().get()
        wall.runningOffer = "Game 1"
        val added = Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.game1")).putExtra(Intent.EXTRA_UID, 10100)
        // A replacing install must leave the wall untouched: no reload, and the running offer is
        // kept.
        app.sendBroadcast(Intent(added).putExtra(Intent.EXTRA_REPLACING, true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, shadowOf(wall.webView).reloadInvocations)
        assertEquals("Game 1", wall.runningOffer)

        // The same add without EXTRA_REPLACING reloads the wall once and clears the running offer.
        app.sendBroadcast(added)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shadowOf(wall.webView).reloadInvocations)
        assertNull(wall.runningOffer)
    }
}
