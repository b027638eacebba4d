package com.vallaren.unlimited.earnmoney

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import backend.Backend
import backend.User
import com.google.gson.JsonObject
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
