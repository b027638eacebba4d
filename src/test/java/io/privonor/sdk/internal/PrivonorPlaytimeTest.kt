/*
 * Robolectric tests that check the playtime tracker's job, service, campaign parsing and activity
 * by what they leave behind: the last usage report, the stored preferences and the notification
 * channel. Before each test, freshState clears the shared preferences singleton and the last
 * report. A test then seeds one installed and played package with gameInstalledAndPlayed and runs
 * the job or the service. Because that work finishes asynchronously, the test polls with await,
 * which keeps idling the main looper so posted callbacks run. The campaign and activity tests need
 * no such setup.
 */
package io.privonor.sdk.internal

import android.Manifest
import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.app.job.JobService
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Looper
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowJobService
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import java.util.concurrent.TimeUnit

/** The Privonor playtime tracker's job, service, campaign parsing and notification channel. */
@RunWith(RobolectricTestRunner::class)
class PrivonorPlaytimeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val game = "com.partner.game"

    @Before
    fun freshState() {
        // Both values are static and outlive a test, so clearing them stops an earlier test's
        // preferences instance or report from satisfying this test's assertions, such as
        // assertNull(lastReport).
        SharedPreferencesProvider.instanceRef.set(null)
        UsageReporter.lastReport = null
    }

    private fun gameInstalledAndPlayed(seconds: Long) {
        val now = System.currentTimeMillis()
        // The package was installed an hour ago and is listed as changed at sequence number 0. Its
        // daily usage bucket covers the last 30 minutes with seconds * 1000 ms in the foreground;
        // for example, 120 gives 120000 ms, which the report is expected to show as 120.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = game; firstInstallTime = now - 3_600_000 })
        shadowOf(app.packageManager).addChangedPackage(0, game)
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
            UsageStatsBuilder.newBuilder().setPackageName(game).setFirstTimeStamp(now - 1_800_000).setLastTimeStamp(now)
                .setTotalTimeInForeground(seconds * 1000).build())
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        // The check runs before each sleep, so await gives up with "timed out" after about 5 s.
        // Each pass sleeps 10 ms and then idles the main looper so that work posted there can
        // complete.
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Schedules the job, then starts the service the scheduler would bind and waits for jobFinished. */
    private fun runScheduledJob(): ShadowJobService {
        val scheduler = app.getSystemService(JobScheduler::class.java)
        // 900000 ms is 15 minutes, the platform's minimum interval for a periodic job.
        scheduler.schedule(JobInfo.Builder(1, ComponentName(app, AppTrackingJob::class.java)).setPeriodic(900_000).build())
        val component = scheduler.allPendingJobs.single().service
        // The platform only binds a job service that the manifest guards with BIND_JOB_SERVICE, so
        // a missing permission fails here rather than silently on a device.
        assertEquals(Manifest.permission.BIND_JOB_SERVICE, app.packageManager.getServiceInfo(component, 0).permission)
        @Suppress("UNCHECKED_CAST")
        val job = Robolectric.buildService(Class.forName(component.className) as Class<JobService>).create().get()
        // By the JobService contract, true means the work goes on in the background until
        // jobFinished is called. The returned shadow records that call and its reschedule flag,
        // which callers read as isRescheduleNeeded.
        assertTrue(job.onStartJob(null))
        val shadow = shadowOf(job)
        await { shadow.isJobFinished }
        return shadow
    }

    private fun prefs() = SharedPreferencesProvider.get(app)

    @Test
    fun jobRecordsTheInstallCollectsTracksAndReportsItsPlaytime() {
        gameInstalledAndPlayed(120)
        assertFalse(runScheduledJob().isRescheduleNeeded)
        assertEquals(120, UsageReporter.lastReport!!.getJSONObject("playtime").getLong(game))
        assertTrue(prefs().contains("dk_stat_c"))
    }

    @Test
    fun disabledSdkStillTracksButSendsNoReport() {
        gameInstalledAndPlayed(60)
        // commit writes synchronously, so the disabled flag is already set when the job reads it.
        prefs().edit().putBoolean(SdkUtils.KEY_DISABLED, true).commit()
        assertFalse(runScheduledJob().isRescheduleNeeded)
        assertNull(UsageReporter.lastReport)
        assertEquals(60, JSONObject(prefs().getString(AppTracker.KEY_PLAYTIME, null)!!).getLong(game))
    }

    @Test
    fun aFailingStepSkipsTheRestAndAsksForAReschedule() {
        gameInstalledAndPlayed(60)
        // A value that cannot be parsed makes one step throw. The job then asks for a reschedule,
        // sends no report and writes no "dk_stat_c", so none of the later steps ran.
        prefs().edit().putString(PrivonorPackageInstallReceiver.KEY_INSTALLS, "not json").commit()
        assertTrue(runScheduledJob().isRescheduleNeeded)
        assertNull(UsageReporter.lastReport)
        assertFalse(prefs().contains("dk_stat_c"))
    }

    @Test
    fun serviceCollectsEveryTenSecondsUntilDestroyed() {
        gameInstalledAndPlayed(30)
        // No job runs before the service in this test, so the receiver's processing is called
        // directly.
        PrivonorPackageInstallReceiver.process(app)
        val controller = Robolectric.buildService(AppTrackingService::class.java).create()
        val service = controller.get()
        await { UsageReporter.lastReport != null }
        assertEquals(30, UsageReporter.lastReport!!.getJSONObject("playtime").getLong(game))
        // A delay between 0 and 10000 ms shows that the next collection is already scheduled
        // within ten seconds.
        assertTrue(service.future.getDelay(TimeUnit.MILLISECONDS) in 0..10_000)
        controller.destroy()
        assertTrue(service.executor.isShutdown)
    }

    @Test
    fun campaignKeepsItsIdsOrdersItsLevelsAndNeedsItsRequiredKeys() {
        // The levels come in the order 2 then 1, and only level 2 carries a Currency.
        val json = JSONObject("""{"CampaignType":"playtime","AppID":"$game","Title":"Game","Description":"Play it",
            "IconImageURL":"https://cdn.example/i.png","LandscapeImageURL":"https://cdn.example/l.png","IsAutoClickEnabled":true,
            "CreativeSetUUID":"set-1","CreatedAt":"2024-05-01T10:00:00.000+05:30","AdvancePlusConfig":{"SequentialEvents":[]},
            "PartnerApp":{},"RewardConfig":[{"Level":2,"Seconds":600,"Coins":20,"Currency":"gems"},{"Level":1,"Seconds":60,"Coins":5}]}""")
        val campaign = PlaytimePartnerApp.fromJson(json)
        assertEquals(listOf(game, "https://cdn.example/i.png", "set-1"), listOf(campaign.appId, campaign.iconImageUrl, campaign.creativeSetUUID))
        // The levels come back sorted by Level, and a missing Currency becomes "".
        assertEquals(listOf(1, 2), campaign.rewardLevels.map { it.level })
        assertEquals(listOf("", "gems"), campaign.rewardLevels.map { it.currency })
        listOf("CreativeSetUUID", "CreatedAt", "RewardConfig", "AdvancePlusConfig", "PartnerApp").forEach { json.remove(it) }
        // With the optional keys removed, creativeSetUUID is null and the level list is empty, but
        // parsing still succeeds.
        PlaytimePartnerApp.fromJson(json).let { assertNull(it.creativeSetUUID); assertTrue(it.rewardLevels.isEmpty()) }
        json.remove("Title")
        // Title is required, so without it fromJson throws JSONException.
        assertThrows(JSONException::class.java) { PlaytimePartnerApp.fromJson(json) }
    }

    @Test
    fun activityCreatesThePlaytimeChannelAndReportsThePermissionAnswer() {
        val activity = Robolectric.buildActivity(PrivonorActivity::class.java).setup().get()
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel("playtime_default")
        assertEquals("Playtime", channel.name)
        assertEquals("Playtime rewards of the apps you play", channel.description)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        // Request code 1 with PERMISSION_DENIED is logged under "Playtime" as a rejection, after
        // which the activity finishes.
        activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(ShadowLog.getLogsForTag("Playtime").any { it.msg == "Event notification_permission_rejected" })
        assertTrue(activity.isFinishing)
    }
}
