/*
 * Walks the app's first screens in order against the in-process backend: launcher entry, splash,
 * tutorial, privacy, notification permission and login. Progress is kept in SharePrefrence flags.
 * Each test sets the flags of the earlier steps with past and reads the flags its own step writes
 * with flag. launch finds the launcher activity through the package manager and builds it. started
 * waits for the next activity the application started and takes it, and that is how each step's
 * exit is checked. The login tests drive the login through AppTest.logIn and check what the
 * backend stored.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.Backend
import backend.LoginArea
import com.vallaren.unlimited.earnmoney.AppTest
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The start from the launcher and the onboarding screens up to the login, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private lateinit var backend: Backend
    /**
     * These are getters, so each use reads the current application and a new SharePrefrence over
     * it.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = SharePrefrence(app)

    @Before
    fun start() {
        backend = AppTest.backend()
        AppTest.providers()
    }

    @After
    fun stop() {
        // Both system properties are cleared after every test so that none carries over to the
        // next one.
        System.clearProperty("google.account")
        System.clearProperty("google.account.name")
        backend.stop()
    }

    private fun launch(): Activity {
        // The launcher intent names the activity, and its class is loaded by that name, so the
        // test builds whichever activity the manifest declares for launch.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun started(): Intent {
        // Starts can follow asynchronous work, so the helper polls first; nextStartedActivity then
        // removes the intent from the queue.
        AppTest.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Sets each named flag to true.
     */
    private fun past(vararg flags: String) = flags.forEach { prefs.putBoolean(it, true) }

    /**
     * Comparing with true counts a missing value as false.
     */
    private fun flag(name: String) = prefs.getBoolean(name) == true

    @Test
    fun freshInstallGoesFromSplashToTutorialOnItsButton() {
        val splash = launch() as SplashActivity
        AppTest.waitUntil { prefs.getString(prefs.splashData, "").isNotEmpty() }
        // On a fresh install, nothing starts by itself once the splash data is stored; only the
        // button moves on.
        assertNull(shadowOf(app).peekNextStartedActivity())
        splash.binding.lottieanimbtn.performClick()
        assertEquals(TutorialActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun returningUserWithSessionGoesFromSplashToHome() {
        AppTest.signIn(backend)
        past(prefs.isSplashFirst)
        // left during the automatic wait: nothing opens after it
        val left = Robolectric.buildActivity(SplashActivity::class.java).setup()
        AppTest.waitUntil { prefs.getString(prefs.splashData, "").isNotEmpty() }
        // The splash is destroyed during its wait, and six more seconds of looper time must still
        // start nothing.
        left.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertNull(shadowOf(app).peekNextStartedActivity())
        // A second launch with the session still stored goes to HomeScreen.
        launch()
        assertEquals(HomeScreen::class.java.name, started().component!!.className)
    }

    @Test
    fun tutorialPagesLeadToPrivacy() {
        // The tutorial reads its pages from the seeded splash data stored in prefs.
        prefs.putString(prefs.splashData, backend.state.seed("splash").toString())
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        val pages = tutorial.adapter!!.itemCount
        // Pressing next on each page but the last reaches the last page, where the label reads
        // Start.
        repeat(pages - 1) { tutorial.binding!!.b.performClick() }
        assertEquals(pages - 1, tutorial.binding!!.f.currentItem)
        assertEquals("Start", tutorial.binding!!.c.text)
        tutorial.binding!!.b.performClick()
        assertEquals(PrivacyActivity::class.java.name, started().component!!.className)
        assertTrue(flag(prefs.isTutorialShow))
    }

    @Test
    fun privacyLinksOpenAndConsentIsStoredAndRoutedToNotifications() {
        past(prefs.isTutorialShow)
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        // Each link starts an intent whose data string is its configured url.
        for ((id, url) in listOf(R.id.tvPrivacy to Config.PRIVACY_POLICY, R.id.btnDmca to Config.DCMA, R.id.btnTerms to Config.TERMS)) {
            privacy.findViewById<View>(id).performClick()
            assertEquals(url, started().dataString)
        }
        assertFalse(flag(prefs.isPrivacyAgree))
        privacy.findViewById<View>(R.id.btnAgree).performClick()
        assertTrue(flag(prefs.isPrivacyAgree))
        assertEquals(NotificationActivity::class.java.name, started().component!!.className)
        privacy.findViewById<View>(R.id.btnDecline).performClick()
        assertTrue(privacy.isFinishing)
    }

    @Test
    fun notificationPermissionAskedWithRationaleAndGrantedLeadsToLogin() {
        past(prefs.isTutorialShow, prefs.isPrivacyAgree)
        val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertFalse(flag(prefs.isNotificationAllow))
        // Because a rationale is wanted, a dialog comes first, and no permission is requested
        // until its positive button is pressed.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        screen.binding!!.firstActionText.performClick()
        assertNull(shadowOf(screen).lastRequestedPermission)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        // denied: on to login, and the flag keeps the denial
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(LoginScreen::class.java.name, started().component!!.className)
        assertFalse(flag(prefs.isNotificationAllow))
        // A grant followed by a granted result sets the flag and again leads to login.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(LoginScreen::class.java.name, started().component!!.className)
        assertTrue(flag(prefs.isNotificationAllow))
    }

    /** The message of the notice dialog in front (its binding's messageText). */
    private fun notice() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvText)?.text?.toString()

    @Test
    fun loginWithReferralCodeReachesHomeWithTheSessionStored() {
        // The referrer exists before the login, so the server knows its code.
        val referrer = backend.state.newUser()
        AppTest.logIn(LoginArea.referralCode(referrer))
        val home = started()
        assertEquals(HomeScreen::class.java.name, home.component!!.className)
        assertTrue(home.getBooleanExtra("isFromLogin", false))
        // The new user is the last one added to the users map.
        val user = backend.state.users.values.last()
        assertEquals("asha.rao@example.com", user.data["emailId"])
        assertEquals("Asha", user.data["firstName"])
        assertTrue(flag(prefs.isLogin))
        assertEquals(user.id, prefs.getString(prefs.userId, ""))
        assertEquals(user.token, prefs.getString(prefs.userToken, ""))
        assertTrue(prefs.getString(prefs.userData, "").contains("\"customeEmail\":\"asha.rao@example.com\""))
        // The referrer records the new user, gets 100 points, and gains history types 13 and 16.
        assertEquals(listOf(user.id), referrer.data["referredUsers"])
        assertEquals(100L, referrer.points)
        assertEquals(listOf("13", "16"), referrer.history.map { it["historyType"].asString })

        // the same account signs in again: the same user, a new session, no second referral
        prefs.putBoolean(prefs.isLogin, false)
        AppTest.logIn(LoginArea.referralCode(referrer))
        started()
        // There are still two users and the same token, and the referrer's points are unchanged.
        assertEquals(2, backend.state.users.size)
        assertEquals(user.token, prefs.getString(prefs.userToken, ""))
        assertEquals(100L, referrer.points)
    }

    @Test
    fun malformedReferralCodeIsRefusedOnTheDeviceAndUnknownOneByTheServer() {
        // A five-character code is refused on the device before any request is sent.
        val login = AppTest.logIn("abc12")
        assertEquals("Please enter valid referral code", notice())
        // the referral dialog stays open to correct the code
        assertTrue(ShadowDialog.getShownDialogs().single { it.findViewById<View>(R.id.edt_refr) != null }.isShowing)
        AppTest.logIn("ZZZZ9999")
        AppTest.waitUntil { notice() == "Invalid referral code" }
        // The server refuses the unknown code, so no user is created, no login is stored and
        // nothing is started.
        assertTrue(backend.state.users.isEmpty())
        assertFalse(flag(prefs.isLogin))
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertFalse(login.isFinishing)
    }
}
