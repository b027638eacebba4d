/*
 * Runs HomeScreen and its home fragment against the in-process backend, started before each test
 * and stopped after it. open builds the screen and waits until the dashboard has inflated at least
 * one section into layoutInflate. The tests then reach sections by index in feed order: 0 is grab
 * rewards, 1 today's picks, 2 quick tasks, 3 lucky hour, 4 daily rewards and 5 crazy rewards. tap
 * lays a RecyclerView out at a fixed size so that its holders exist, then clicks a view inside a
 * row. The last test binds the adapters by themselves in a bare FragmentActivity.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.valmenex.activity.PlaytimeOfferWallActivity
import com.vallaren.unlimited.earnmoney.Adpter.HomeGameAdpter
import com.vallaren.unlimited.earnmoney.Adpter.HomeHorizontalScrollAdpter
import com.vallaren.unlimited.earnmoney.Adpter.HomeQuicktaskAdpter
import com.vallaren.unlimited.earnmoney.AppTest
import com.vallaren.unlimited.earnmoney.Fragement.HomeFragment
import com.vallaren.unlimited.earnmoney.Models.HomedataItem
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The home screen against the backend: dashboard, tabs and back; the feed's routing, quick task and lucky hour. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = AppTest.backend()
        AppTest.providers()
    }

    @After
    fun stop() {
        backend.stop()
    }

    /** HomeScreen as the app opens it after login, once the dashboard has filled the home feed. */
    private fun open(): ActivityController<HomeScreen> {
        val controller = Robolectric.buildActivity(HomeScreen::class.java).setup()
        // Sections are added only after the dashboard response arrives, so the test polls for the
        // first child.
        AppTest.waitUntil { (controller.get().homeFragment?.binding?.layoutInflate?.childCount ?: 0) > 0 }
        return controller
    }

    private fun home(controller: ActivityController<HomeScreen>): HomeFragment = controller.get().homeFragment!!

    /** Taps row [position] of the list [list] (the row's own click view [id]). */
    private fun tap(list: RecyclerView, position: Int, id: Int) {
        // Measuring at exactly 720 px wide with unbounded height, then laying out at that size,
        // binds the rows so the holder for the position is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 720, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }

    private fun section(home: HomeFragment, index: Int): ViewGroup = home.binding!!.layoutInflate.getChildAt(index) as ViewGroup

    /**
     * Gives the notice text of the dialog in front, or null if there is no dialog or it has no
     * tvText.
     */
    private fun latestText(): String? = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvText)?.text?.toString()

    @Test
    fun dashboardFillsTheFeedTabsSwitchAndBackGoesHomeThenOffersExit() {
        AppTest.signIn(backend, 120)
        val controller = open()
        val screen = controller.get()
        val feed = home(controller).binding!!.layoutInflate
        val headings = (0 until feed.childCount).map {
            (feed.getChildAt(it).findViewById<TextView>(R.id.heading) ?: feed.getChildAt(it).findViewById(R.id.title_text)).text.toString()
        }
        // The heading comes from a heading view or, for sections without one, a title_text view.
        assertEquals(listOf("Grab rewards", "Today's picks", "Quick tasks", "Lucky hour", "Daily rewards", "Crazy rewards"), headings)
        // The game count comes from the dashboard the backend sends.
        assertEquals("12", screen.binding!!.tvGameCount.text.toString())

        screen.binding!!.layoutWallet.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.walletFragment!!.isVisible && home(controller).isHidden)
        // 120 points plus the welcome bonus of 50 gives 170.
        assertEquals("170", screen.walletFragment!!.binding.f.text.toString()) // with the welcome bonus (50)

        // Back from the wallet tab returns to the home tab instead of leaving the screen.
        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.homeSelected && home(controller).isVisible && screen.walletFragment!!.isHidden)
        // Back on the home tab shows the exit dialog, and its exit button finishes the screen.
        screen.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exit).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun feedItemsOpenTheirScreenOrOfferWall() {
        AppTest.signIn(backend)
        val home = home(open())
        val started = shadowOf(RuntimeEnvironment.getApplication())
        // The first row of today's picks and the left image of daily rewards both open
        // DailyLoginScreen.
        tap(section(home, 1).findViewById(R.id.res_view), 0, R.id.clickLayout)
        assertEquals(DailyLoginScreen::class.java.name, started.nextStartedActivity.component!!.className)
        section(home, 4).findViewById<View>(R.id.img_left).performClick()
        assertEquals(DailyLoginScreen::class.java.name, started.nextStartedActivity.component!!.className)

        // The first grab rewards row opens the offer wall. The start happens asynchronously, so
        // the test waits before AppTest.next builds it.
        tap(section(home, 0).findViewById(R.id.res_view), 0, R.id.itemLayout)
        AppTest.waitUntil { started.peekNextStartedActivity() != null }
        assertTrue(AppTest.next() is PlaytimeOfferWallActivity)
    }

    @Test
    fun quickTaskClaimedAfterItsTimeCreditsOnceAndEarlyReturnClaimsNothing() {
        // 100 points, and the welcome bonus brings this to 150.
        val user = AppTest.signIn(backend, 100)
        val controller = open()
        val home = home(controller)
        tap(section(home, 2).findViewById(R.id.res_view), 0, R.id.clickLayout)
        val tasks = home.quicktaskDialog!!.findViewById<RecyclerView>(R.id.recyclerView)
        tap(tasks, 0, R.id.clickArea)
        assertEquals(OpenUrlScreen::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        // Returning at once with a pause and resume, before the task's time has passed.
        controller.pause().resume()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // No notice and no credit: an early return claims nothing.
        assertEquals(null, latestText())
        assertEquals(150L, user.points) // 100 and the welcome bonus

        tap(tasks, 0, R.id.clickArea)
        // Three seconds pass in real time and in looper time before the return, so the visit
        // counts as complete.
        Thread.sleep(3000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        controller.pause().resume()
        // The visit is credited 25 points, 150 + 25 = 175, and the dialog closes.
        AppTest.waitUntil { user.points == 175L && !home.quicktaskDialog!!.isShowing }
        assertEquals("175", home.binding!!.pointsText.text.toString())

        // Calling the claim directly for the same task again is refused by the server, and the
        // points stay at 175.
        home.saveQuicktaskApiCall("25", "1")
        AppTest.waitUntil { latestText() == "You have already claimed this quick task." }
        assertEquals(175L, user.points)
        // The history holds only the welcome bonus and the one quick task.
        assertEquals(listOf("Welcome bonus", "Visit our page"), user.history.map { it.get("title").asString })
    }

    @Test
    fun luckyHourActivatesOnceAndDoublesTheGrabRewards() {
        AppTest.signIn(backend)
        val home = home(open())
        val card = home.luckyHourBinding!!
        assertEquals(View.GONE, card.nodata.visibility)
        card.playBtn.performClick()
        AppTest.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.claimButton) != null }
        // Closing the dialog with its close image still leaves the lucky hour active.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.closeImage).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The grab rewards items now show 1000, 800 and 600 points.
        assertEquals(listOf("1000", "800", "600"), home.horizontalAdapter!!.items.map { it.points })

        // A second play on the same day is refused with a notice, and no claim dialog is shown.
        card.playBtn.performClick()
        AppTest.waitUntil { latestText() == "You have already used today's lucky hour." }
        assertFalse(ShadowDialog.getLatestDialog().findViewById<View>(R.id.claimButton) != null)
    }

    @Test
    fun homeDialogPromotesItsAppOnlyWhileItIsNotInstalled() {
        AppTest.signIn(backend)
        val home = home(open())
        val app = RuntimeEnvironment.getApplication()
        val prefs = SharePrefrence(app)
        // Dismisses any dialog open() showed, and clears the stored shown date under the key with
        // suffix "1" so the next calls are not skipped for that reason.
        home.homeDialog?.dismiss()
        prefs.putString(prefs.homeDialogShownDate + "1", "")
        // While the promoted package is installed, the dialog does not show; once it is removed,
        // it does.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.partner" })
        home.showHomeDialog(home.requireActivity())
        assertFalse(home.homeDialog?.isShowing == true)
        shadowOf(app.packageManager).deletePackage("com.example.partner")
        home.showHomeDialog(home.requireActivity())
        assertTrue(home.homeDialog!!.isShowing)
    }

    @Test
    fun recycledHomeRowsShowTheirOwnIconTextAndTimer() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val parent = FrameLayout(host)
        // image and icon are set to the same value.
        fun item(image: String?, title: String?) = HomedataItem().apply { this.image = image; icon = image; this.title = title }
        // One row has a title and no image; the other has an image and no title.
        val rows = listOf(item(null, "Spin"), item("https://img.example/quiz.png", null))

        val quick = AppTest.rebound(HomeQuicktaskAdpter(host, rows, object : HomeQuicktaskAdpter.ClickListener {
            override fun onItemClick(position: Int) {}
        }), parent).itemView
        assertEquals(View.VISIBLE, quick.findViewById<View>(R.id.iconContainer).visibility)
        // The title text is empty rather than a title left from another bound row.
        assertEquals("", quick.findViewById<TextView>(R.id.title).text.toString())
        val game = AppTest.rebound(HomeGameAdpter(host, rows, object : HomeGameAdpter.ClickListener {
            override fun onItemClick(position: Int) {}
        }), parent).itemView
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.iconLayout).visibility)

        // a row with a countdown, then one with the timer flag and no times: the first row's timer stops
        val timed = listOf(
            item(null, "Lucky hour").apply { current_time = "2026-01-01 10:00:00"; end_time = "2026-01-01 11:00:00"; isTimerShow = "1" },
            item(null, "Offer").apply { isTimerShow = "1" })
        val listener = object : HomeHorizontalScrollAdpter.ClickListener {
            override fun onItemClick(position: Int) {}
        }
        // This holder is first bound to the second row, which has the timer flag but no times, so
        // no countdown starts.
        val holder = HomeHorizontalScrollAdpter(host, timed, listener).onCreateViewHolder(parent, 0)
        HomeHorizontalScrollAdpter(host, timed, listener).onBindViewHolder(holder, 1) // no timer yet: nothing to start
        val timer = AppTest.rebound(HomeHorizontalScrollAdpter(host, timed, listener), parent).itemView.findViewById<TextView>(R.id.timerText)
        // Two seconds of looper time pass with no tick, so the timer text stays empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("", timer.text.toString())
    }
}
