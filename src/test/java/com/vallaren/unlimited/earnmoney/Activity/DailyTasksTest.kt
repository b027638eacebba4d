/*
 * Covers the daily login screen and the task screens against the in-process backend, which is
 * started with the providers before each test and stopped after it. signIn also caches a one-field
 * dashboard JSON that the task screens read. The row helper scrolls a RecyclerView until a holder
 * is bound, so clicks land on real item views. The texts helper flattens the text under a view, so
 * dialogs can be checked by what they say. The tests check one claim a day on both the screen and
 * the server, a streak reset after a missed day, task paging, one proof per task, and the share
 * actions.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.gson.JsonObject
import com.vallaren.unlimited.earnmoney.Adpter.DailyClaimAdapter
import com.vallaren.unlimited.earnmoney.AppTest
import com.vallaren.unlimited.earnmoney.AppTest.waitUntil
import com.vallaren.unlimited.earnmoney.Models.ChildMenuItems
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.time.LocalDate

/** Daily login (the days, one claim a day) and tasks (the paged list, details, proof upload, share). */
@RunWith(RobolectricTestRunner::class)
class DailyTasksTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = AppTest.backend()
        AppTest.providers()
    }

    @After
    fun stop() = backend.stop()

    private fun RecyclerView.row(position: Int): View {
        // findViewHolderForAdapterPosition stays null until layout binds that position, so the
        // helper scrolls first and then waits for the holder.
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Returns texts depth first in child order; views that are neither TextView nor ViewGroup add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A session past the home screen, which caches the dashboard the task screens read. */
    private fun signIn() = AppTest.signIn(backend, 0).also {
        val prefs = SharePrefrence(RuntimeEnvironment.getApplication())
        // The cached dashboard holds only PGGameValuePoints, which is all the task screens need
        // from it here.
        prefs.putString(prefs.dashboardData, "{\"PGGameValuePoints\": \"100\"}")
    }

    private fun dailyScreen(): DailyLoginScreen =
        Robolectric.buildActivity(DailyLoginScreen::class.java).setup().get().also { s -> waitUntil { s.adapter != null } }

    @Test
    fun todaysDayClaimsOnceAndCreditsItASecondClaimTheSameDayIsRefused() {
        val user = signIn()
        val screen = dailyScreen()
        val other = dailyScreen() // the same days open twice, before either claims
        // There are seven day rows, and the check-in text is the one for a user who has not
        // checked in yet.
        assertEquals(7, screen.binding!!.recyclerView.adapter!!.itemCount)
        assertEquals("Check in for the first day & get reward! ", screen.binding!!.checkInText.text.toString())

        screen.binding!!.recyclerView.row(0).performClick()
        // The reward dialog appears asynchronously; having a point view tells it apart from other
        // dialogs.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.point) != null }
        val reward = ShadowDialog.getLatestDialog()
        // The credit is made before the dialog's button is pressed: 10 points and a single history
        // row of type 15.
        assertEquals(10L, user.points)
        assertEquals("15", user.history.single().get("historyType").asString)
        reward.findViewById<View>(R.id.btn).performClick()
        // The balance text updates only after the dialog's button closes it.
        waitUntil { screen.binding!!.balanceText.text.toString() == "10" }
        assertEquals("Checked in for 1 consecutive day", screen.binding!!.checkInText.text.toString())

        screen.binding!!.recyclerView.row(1).performClick() // day 2, the same day: the screen refuses it
        assertEquals("You have already collected reward for today", ShadowToast.getTextOfLatestToast())
        other.binding!!.recyclerView.row(0).performClick() // day 1 again from the other screen: the server refuses it
        waitUntil { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("You have already collected reward for today") }
        assertEquals(10L, user.points)
        // A fresh screen reads today's claimed flag from the server as "1".
        assertEquals("1", dailyScreen().responseData!!.dailyBonus!!.BoTODAYClaimed)

        // a row counting down to the next day, bound again to a claimed day: that countdown stops with it
        val days = listOf(ChildMenuItems().apply { GETDay_ID = "2"; GETDay_Point = "20" }, ChildMenuItems().apply { GETDay_ID = "1"; GETDay_Point = "10" })
        // The days are listed in reverse, so position 0 is day 2 and position 1 is day 1. The two
        // time strings are one minute apart.
        val claim = DailyClaimAdapter(days, screen, 1, 1, "2026-01-01 10:01:00", "2026-01-01 10:00:00", object : DailyClaimAdapter.ClickListener {
            override fun onItemClick(pos: Int) {}
        })
        val holder = AppTest.rebound(claim, screen.binding!!.recyclerView) // day 2, claimable in a minute, then day 1, claimed
        // Two minutes of main-looper time pass the one-minute mark, so the claim layout stays GONE
        // only if that countdown stopped when the holder was rebound.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.layClaim).visibility)
    }

    @Test
    fun aMissedDayStartsTheStreakAgainAndDaysAreClaimedInOrder() {
        val user = signIn()
        // The stored streak is 2, and the last claim was two days ago, so one day was missed.
        user.data["dailyStreak"] = 2
        user.data["dailyLast"] = LocalDate.now().minusDays(2)
        val screen = dailyScreen()
        // Zero consecutive days makes day 1 the only row that can be claimed.
        assertEquals(0, screen.consecutiveDays)
        // Tapping day 3 is refused on the device, so no points are credited.
        screen.binding!!.recyclerView.row(2).performClick()
        assertEquals("Please claim reward for day 1", ShadowToast.getTextOfLatestToast())
        assertEquals(0L, user.points)
    }

    @Test
    fun taskListPagesFromTheDailyTaskPanel() {
        signIn()
        val daily = dailyScreen()
        assertEquals(View.VISIBLE, daily.binding!!.taskLayout.visibility)
        daily.binding!!.taskButton.performClick()
        // The task button starts TaskActivity, which AppTest.next builds from the started intent.
        val tasks = AppTest.next() as TaskActivity
        waitUntil { tasks.taskList.size == 6 }
        // Six tasks on the first page and a total of two pages.
        assertEquals(2L, tasks.totalPageGet)
        assertEquals("Install and open the app", texts(tasks.binding.b.row(0)).first { it.isNotEmpty() })

        // Scrolling the container to its bottom, the child's height minus its own height, is what
        // asks for the next page.
        tasks.binding.g.scrollTo(0, tasks.binding.g.getChildAt(0).measuredHeight - tasks.binding.g.measuredHeight)
        waitUntil { tasks.pageNumber == 2 }
        // After page 2 loads, taskList holds only that page's two tasks.
        assertEquals(listOf("107", "108"), tasks.taskList.map { it.OrderID })

        // opened before any dashboard is cached: the stored balance alone
        val prefs = SharePrefrence(RuntimeEnvironment.getApplication())
        // With an empty cached dashboard, the balance text falls back to the stored earning
        // balance.
        prefs.putString(prefs.dashboardData, "")
        val uncached = Robolectric.buildActivity(TaskActivity::class.java).setup().get()
        assertEquals(prefs.getEarningBalance(), uncached.binding.h.text.toString())
    }

    @Test
    fun proofImageUploadsAndTheTaskThenShowsAsSubmitted() {
        val user = signIn()
        val tasks = Robolectric.buildActivity(TaskActivity::class.java).setup().get()
        // The click goes to the taskLayout view inside the row, not to the row itself.
        tasks.binding.b.row(0).findViewById<View>(R.id.taskLayout).performClick()
        val details = AppTest.next() as TaskDetailsScreen
        waitUntil { details.binding.tvTitle.text.isNotEmpty() }
        assertEquals(View.VISIBLE, details.binding.layoutUpload.visibility)

        details.binding.btnUpload.performClick() // no image picked yet: nothing is sent
        assertEquals("Please select image", ShadowToast.getTextOfLatestToast())
        // taskProofs is absent or empty, so the refused upload sent nothing to the backend.
        assertTrue((user.data["taskProofs"] as Map<*, *>?).isNullOrEmpty())
        details.binding.layoutSelectImage.performClick()
        val pick = shadowOf(details).nextStartedActivityForResult
        // A few raw bytes are enough here; the screen shows the file's name.
        val proof = File(details.cacheDir, "proof.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        shadowOf(details).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(proof)))
        assertEquals("proof.png", details.binding.tvImageName.text.toString())
        details.binding.btnUpload.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Successfully Uploaded" }
        // After a successful upload, the upload button is hidden.
        assertEquals(View.GONE, details.binding.btnUpload.visibility)

        // The same file is picked again so that the second upload passes the device's image check
        // and reaches the server, which refuses it.
        shadowOf(details).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(proof)))
        details.binding.btnUpload.performClick() // the same task again
        waitUntil { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Your proof for this task is already submitted.") }

        // the task's share image is a broken link: the link is copied, the image share sends nothing
        backend.state.area("tasks") { JsonObject() }.getAsJsonArray("tasks")[0].asJsonObject.addProperty("Photos", "/img/gone.png")
        details.binding.layoutShareInfo.performClick() // copy the task's share link
        // Waits until the share data has loaded before reading the clipboard.
        waitUntil { details.hasShareData }
        val clipboard = details.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied link carries the task id 101 and the user's id as ref.
        assertEquals("https://app-host.example/task?task=101&ref=${user.id}", clipboard.primaryClip!!.getItemAt(0).text.toString())
        details.binding.layoutShare.performClick()
        // Waits until the progress dialog shown for the image share has been dismissed.
        waitUntil { ShadowDialog.getLatestDialog().let { it is ProgressDialog && !it.isShowing } }
        // Drains every started activity and checks that none is a chooser.
        assertTrue(generateSequence { shadowOf(details).nextStartedActivity }.none { it.action == Intent.ACTION_CHOOSER })
        // No image file is left in the images folder under filesDir.
        assertEquals(0, File(details.filesDir, "images").list()!!.size)

        val again = Robolectric.buildActivity(TaskActivity::class.java).setup().get()
        // A fresh list shows the first task as submitted, and a details screen opened by taskId
        // hides the upload layout.
        assertTrue(texts(again.binding.b.row(0)).contains("Proof submitted"))
        val reopened = Robolectric.buildActivity(TaskDetailsScreen::class.java, Intent().putExtra("taskId", "101")).setup().get()
        waitUntil { reopened.binding.tvTitle.text.isNotEmpty() }
        assertEquals(View.GONE, reopened.binding.layoutUpload.visibility)
    }
}
