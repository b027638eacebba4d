package com.vallaren.unlimited.earnmoney.Activity

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.Backend
import com.vallaren.unlimited.earnmoney.AppTest
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** The profile: the user's details and progress, the policy page it opens, and the account deletion. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SharePrefrence(app)
    private lateinit var backend: Backend

    /**
     * A user signed in through the login call, with 200 points before the home screen's dashboard call (which
     * credits the 50-point welcome bonus) and the dashboard as the home screen stores it.
     */
    private fun profile(): ProfileScreen {
        backend = AppTest.backend()
        AppTest.providers()
        AppTest.logIn("")
        AppTest.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        backend.state.users.values.single().points = 200
        AppTest.next() as HomeScreen
        AppTest.waitUntil { prefs.getString(prefs.dashboardData, "").isNotEmpty() }
        return Robolectric.buildActivity(ProfileScreen::class.java).setup().get()
    }

    @After
    fun stop() {
        System.clearProperty("google.account")
        System.clearProperty("google.account.name")
        backend.stop()
    }

    @Test
    fun showsTheUserAndTheProgressOpensThePolicyPageAndLogsOut() {
        val binding = profile().binding!!
        val id = prefs.getString(prefs.userId, "")
        assertEquals("Asha Rao", binding.tvName.text.toString())
        assertEquals("asha.rao@example.com", binding.tvEmail.text.toString())
        // 250 of the 10 x 100 points the next withdrawal needs
        assertEquals("Rs 10", binding.tvWithdrawAmount.text.toString())
        assertEquals("250/1000", binding.tvPoints.text.toString())
        assertEquals(25, binding.seekBarProgress.progress)

        binding.rowMenu.performClick()
        val page = AppTest.next() as OpenUrlScreen
        val web = page.findViewById<WebView>(R.id.webView)
        assertEquals("Privacy Policy", page.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("https://site.example/privacy", shadowOf(web).lastLoadedUrl)
        // a link opens in the page; a pull to refresh loads the page it was given again
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://site.example/terms")
        assertEquals("https://site.example/terms", shadowOf(web).lastLoadedUrl)
        val swipe = page.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh()
        assertEquals("https://site.example/privacy", shadowOf(web).lastLoadedUrl)
        page.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(page.isFinishing)

        // the Logout row asks first; its OK ends the session on the device and keeps the account
        binding.layoutUserAction.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        assertEquals(false, prefs.getBoolean(prefs.isLogin))
        assertEquals(LoginScreen::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(backend.state.users.containsKey(id))
    }

    @Test
    fun deletingTheAccountRemovesTheUserAndLogsOut() {
        val screen = profile()
        val id = prefs.getString(prefs.userId, "")
        screen.binding!!.layoutUserOption.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ly_logout).performClick()
        AppTest.waitUntil { screen.isFinishing }
        assertFalse(backend.state.users.containsKey(id))
        assertEquals(false, prefs.getBoolean(prefs.isLogin))
        assertEquals(LoginScreen::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
