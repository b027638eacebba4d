/*
 * Drives the offer wall end to end under Robolectric. A plain host activity builds the config, and
 * the test inits the wall and launches it only from the init success callback. The started
 * OfferWallActivity is then built from the host's next started intent. The test plays the web
 * page's part by calling the JavaScript interface registered under the name "Android" directly.
 * Every listener callback appends one short string to events, so each test checks the callbacks
 * and their order as a single list.
 */
package com.alvarel.sdkone.offerwall

import android.app.Activity
import android.os.Looper
import android.view.View
import com.alvarel.sdkone.offerwall.models.OfferWallInitListener
import com.alvarel.sdkone.offerwall.models.OfferWallListener
import com.alvarel.sdkone.offerwall.models.Reward
import com.alvarel.sdkone.offerwall.models.errors.InitError
import com.alvarel.sdkone.offerwall.ui.OfferWallActivity
import com.alvarel.sdkone.offerwall.ui.webview.CustomWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OfferWallTest {
    /**
     * Built once per test instance. It is both the context of the config and the activity whose
     * next started intent becomes the wall.
     */
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Each listener callback adds one entry here. The assertions compare the whole list, so an
     * extra or missing callback fails the test.
     */
    private val events = mutableListOf<String>()
    private val listener = object : OfferWallListener {
        override fun onOfferWallShowed() { events += "showed" }
        override fun onOfferWallClosed() { events += "closed" }
        override fun onFailed(s: String) { events += "failed $s" }
        // The amount goes through a string template, so a JSON amount of 25 reads as 25.0, as the
        // first test expects.
        override fun onRewardClaimed(reward: Reward) { events += "reward ${reward.amount} ${reward.currency}" }
    }

    /** As MyApplication.initAlvaRel does it: destroy, init, and launch on success. */
    private fun openWall(): OfferWallActivity {
        // Fullscreen is off and the unique id contains a space, so the loaded url must carry it
        // encoded as user%207.
        val config = OfferWallConfig.Builder(host, "app-1").setUniqueId("user 7").setFullscreenEnabled(false).build()
        // Destroy comes before init, so a wall left from an earlier call cannot take part in this
        // one.
        OfferWall.destroy()
        OfferWall.init(config, object : OfferWallInitListener {
            override fun onInitFailed(initError: InitError) { events += "init failed" }
            // Launch is called only from the success callback; an init failure records "init
            // failed" instead.
            override fun onInitSuccess() { OfferWall.launch(host, listener) }
        })
        // Robolectric records starts without running them, so the intent launch sent is taken from
        // the host and the activity is built from it.
        return Robolectric.buildActivity(OfferWallActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun theWallLoadsItsUrlAndItsPageReachesTheAppsListener() {
        val wall = openWall()
        val webView = wall.findViewById<CustomWebView>(R.id.webView)
        assertEquals(
            "https://wall.alvarel.example/offerwall?app_id=app-1&user_id=user%207&package=${host.packageName}&orientation=portrait",
            shadowOf(webView).lastLoadedUrl
        )

        // the page, as it would call window.Android
        val page = shadowOf(webView).getJavascriptInterface("Android") as UtilsJsInterface
        // Calling the interface method as the page's script would marks the page as loaded, which
        // starts the reveal.
        page.onPageLoadComplete()
        // Advancing the main looper by 1600 ms covers the intro animation before the web view's
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600)) // the intro animation
        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals(R.id.portraitEnd, wall.getLoader().endState) // the loader's way out (MotionLayout runs it on draw)
        page.onRewardClaimed("""{"amount":25,"currency":"coins"}""")
        page.closeOfferWall()

        // "showed" follows the page load, the reward entry follows the JSON, and "closed" follows
        // closeOfferWall, in that order.
        assertEquals(listOf("showed", "reward 25.0 coins", "closed"), events)
        assertTrue(wall.isFinishing)
    }

    @Test
    fun backBeforeThePageShowsClosesTheWallAndDestroyFinishesAnOpenOne() {
        val first = openWall()
        // Back is pressed before onPageLoadComplete, so the wall finishes and reports "closed"
        // without any "showed" entry.
        first.onBackPressedDispatcher.onBackPressed()
        assertTrue(first.isFinishing)
        assertEquals(listOf("closed"), events)

        val second = openWall()
        OfferWall.destroy()
        assertTrue(second.isFinishing)
        // After destroy, launch without a new init reports its failure through onFailed with this
        // message.
        OfferWall.launch(host, listener) // no init since
        assertEquals("failed OfferWall.init has not succeeded", events.last())
    }
}
