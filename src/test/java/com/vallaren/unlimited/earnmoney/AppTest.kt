package com.vallaren.unlimited.earnmoney

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import backend.Backend
import backend.User
import com.google.gson.JsonObject
import com.vallaren.unlimited.earnmoney.Activity.LoginScreen
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowServiceManager
import java.time.Duration

/** What the job tests share: the backend replacement, the app's start-up as the system does it, a session. */
object AppTest {

    /** Starts the backend replacement on a free port and points the app at it; stop it after the test. */
    fun backend(): Backend = Backend.start(0).also { System.setProperty("api.base", it.url()) }

    /** Creates the manifest's content providers, as the system does when the app starts. */
    fun providers() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            // androidx.startup's provider starts WorkManager, which outlives a test (it is kept for the whole JVM)
            if (it.name == InitializationProvider::class.java.name && WorkManager.isInitialized()) return@forEach
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /**
     * A user of the backend with a stored session, past onboarding, as LoginScreen leaves it after a login:
     * the gamer details as JSON, the user id and token, the login flag and the balance.
     */
    fun signIn(backend: Backend, points: Long = 0): User {
        val user = backend.state.newUser()
        user.points = points
        val prefs = SharePrefrence(RuntimeEnvironment.getApplication())
        val details = JsonObject().apply {
            addProperty("customUserID", user.id)
            addProperty("userToken", user.token)
            addProperty("earningPoint", points.toString())
        }
        prefs.putString(prefs.userData, details.toString())
        prefs.putString(prefs.userId, user.id)
        prefs.putString(prefs.userToken, user.token)
        prefs.putString(prefs.totalPoints, points.toString())
        for (flag in listOf(prefs.isTutorialShow, prefs.isPrivacyAgree, prefs.isNotificationAllow, prefs.isLogin)) {
            prefs.putBoolean(flag, true)
        }
        return user
    }

    /**
     * Signs in past onboarding as a user does on LoginScreen: Google sign-in, the referral dialog with [code], and
     * the login call. The host's framework credential service never answers, so it is taken away, as on a device
     * without one: Credential Manager then uses the manifest's provider, the stand-in, which answers for the
     * Google account in the system properties (clear them after the test).
     */
    fun logIn(code: String): LoginScreen {
        val prefs = SharePrefrence(RuntimeEnvironment.getApplication())
        for (flag in listOf(prefs.isTutorialShow, prefs.isPrivacyAgree, prefs.isNotificationAllow)) prefs.putBoolean(flag, true)
        ShadowServiceManager.setServiceAvailability("credential", false)
        System.setProperty("google.account", "asha.rao@example.com")
        System.setProperty("google.account.name", "Asha Rao")
        val login = Robolectric.buildActivity(LoginScreen::class.java).setup().get()
        login.binding!!.loginImage.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edt_refr).setText(code)
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        return login
    }

    /** A holder of [adapter] bound to row 0 and then, recycled, to row 1, as a list does while it scrolls. */
    fun <VH : RecyclerView.ViewHolder> rebound(adapter: RecyclerView.Adapter<VH>, parent: ViewGroup): VH =
        adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 0); adapter.onBindViewHolder(it, 1) }

    /** Runs the main looper (and lets the app's network threads work) until [done] holds; fails after [ms]. */
    fun waitUntil(ms: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** The next activity the app started, created and resumed as the system would; null if none. */
    fun next(): Activity? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }
}
