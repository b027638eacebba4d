/*
 * Robolectric tests for the withdraw screens and the point history lists, each against a fresh
 * backend replacement that is started with providers before every test and stopped after it.
 * clickRow scrolls a RecyclerView until the row's view holder is bound, then clicks it, so the
 * tests can tap rows that are not yet laid out. The tests cover payout options checked against the
 * user's balance, history paging of ten rows per page, and a withdraw row's payment details,
 * receipt share and support ticket.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.content.Intent
import android.widget.TextView
import com.google.gson.JsonObject
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.vallaren.unlimited.earnmoney.AppTest
import com.vallaren.unlimited.earnmoney.AppTest.waitUntil
import com.vallaren.unlimited.earnmoney.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Withdraw (payout options, the not-enough-points dialog, the form) and point history (types, pages, payment details). */
@RunWith(RobolectricTestRunner::class)
class WithdrawHistoryTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = AppTest.backend()
        AppTest.providers()
    }

    @After
    fun stop() = backend.stop()

    /**
     * findViewHolderForAdapterPosition returns null until the row is laid out, so the helper waits
     * for it after scrolling.
     */
    private fun RecyclerView.clickRow(position: Int) {
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun optionAboveTheBalanceShowsNotEnoughPointsAndOneWithinOpensTheForm() {
        // With 1500 points, the 1000-point option fits, while the 2000- and 5000-point options do
        // not.
        AppTest.signIn(backend, 1500)
        // This takes the title off the backend's second payout section to check that an untitled
        // section still lists options that respond to taps.
        backend.state.area("withdraw") { JsonObject() }.getAsJsonArray("REDDEMPAYOUTS")[1].asJsonObject.remove("title")
        val screen = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        // Two inflated children means both payout sections from the backend were drawn.
        waitUntil { screen.binding.layoutInflate.childCount == 2 }
        val upi = screen.binding.layoutInflate.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView)
        // a section without a title: its options answer as well
        screen.binding.layoutInflate.getChildAt(1).findViewById<RecyclerView>(R.id.recyclerView).clickRow(0) // needs 2000
        assertEquals("Not Enough Points!", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvNotEnoughHeading).text)

        upi.clickRow(1) // needs 5000
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Not Enough Points!", dialog.findViewById<TextView>(R.id.tvNotEnoughHeading).text)
        // The dialog's button sends the user to the home screen to earn more points.
        dialog.findViewById<android.view.View>(R.id.layoutNotEnoughButton).performClick()
        assertEquals(HomeScreen::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        upi.clickRow(0) // needs 1000
        // An affordable option opens the withdraw form with that option's minimum points, title
        // and input hint.
        val form = AppTest.next() as WithdrawInnerActivity
        assertEquals("1000", form.binding.minPointText.text.toString())
        assertEquals("UPI Transfer", form.binding.titleText.text.toString())
        assertEquals("name@bank", form.binding.amountInput.hint.toString())
        form.binding.submitButton.performClick()
        // Submitting the form shows an AppCompat alert instead of sending a withdrawal.
        val notice = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Coming Soon!", notice.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
    }

    @Test
    fun historyOfATypeListsItsTransactionsPageByPage() {
        val user = AppTest.signIn(backend, 0)
        // Eleven daily-login credits of 10 × day points, so day 11 is worth 110.
        for (day in 1..11) user.record("15", 10L * day, "Daily Login Day $day", null)
        user.record("11", 200, "Task done", null)
        user.record("17", -100, "UPI withdraw", null)
        val daily = Robolectric.buildActivity(DailyLoginScreen::class.java).setup().get()
        waitUntil { daily.adapter != null }
        daily.binding!!.actionText.performClick()
        val history = AppTest.next() as PointHistoryScreen
        // Pages hold ten rows, so eleven type-15 rows make two pages and the first load stops at
        // ten.
        waitUntil { history.items.size == 10 }
        assertEquals("Daily Earn History", history.binding.d.text.toString())
        assertEquals(2L, history.totalPages)
        val list = history.binding.f
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        // The first row is day 11's +110, so the newest entries are listed first.
        assertEquals("+110", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.title_text).text)

        // Content height minus viewport height is the largest scroll offset, and scrolling there
        // triggers the next page.
        history.binding.e.scrollTo(0, history.binding.e.getChildAt(0).measuredHeight - history.binding.e.measuredHeight)
        // The second page adds the eleventh row.
        waitUntil { history.items.size == 11 }
        assertEquals(2, history.page)

        // the wallet's Point History (type "0") lists every credit and debit
        val all = Robolectric.buildActivity(PointHistoryScreen::class.java,
            Intent().putExtra("type", "0").putExtra("title", "Point History")).setup().get()
        waitUntil { all.items.size == 10 && all.totalPages == 2L }
    }

    @Test
    fun withdrawRowOpensItsPaymentDetailsSharesTheReceiptAndRaisesATicket() {
        val user = AppTest.signIn(backend, 2000)
        val payment = JsonObject().apply {
            addProperty("withdraw_type", "10"); addProperty("txnID", "TXN42"); addProperty("isDeliverd", "1")
            addProperty("amount", "10"); addProperty("discountAmount", "250"); addProperty("paymentFrom", "UPI")
            addProperty("emailID", "a@b.example"); addProperty("mobileNo", "9876543210")
        }
        // A 1000-point debit with attached payment details, shown as the only row in the withdraw
        // history.
        user.record("17", -1000, "UPI 10", payment)
        val history = Robolectric.buildActivity(WithdrawlHistory::class.java).setup().get()
        waitUntil { history.items.size == 1 }
        history.binding.f.clickRow(0)
        // The row tap loads the payment details asynchronously before the detail view is filled.
        waitUntil { history.paymentData != null }
        val details = history.detailBinding
        assertEquals("Payment Successful!", details.q.text.toString())
        assertEquals("TXN42", details.v.text.toString())
        assertEquals("\u20b9 12", details.k.text.toString())

        details.i.performClick()
        waitUntil { shadowOf(history).peekNextStartedActivity() != null }
        // Sharing goes through a chooser, whose EXTRA_INTENT carries the image stream.
        val share = shadowOf(history).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.hasExtra(Intent.EXTRA_STREAM))

        // The details dialog is closed first so that the row's ticket view can be tapped in the
        // list.
        history.paymentDialog.dismiss()
        waitUntil { history.binding.f.findViewHolderForAdapterPosition(0) != null }
        history.binding.f.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvTicket).performClick()
        // The ticket screen is started for a result, carrying the row's transaction id and a
        // withdraw id of "1".
        val ticket = shadowOf(history).nextStartedActivityForResult
        assertEquals(ContactUsActivity::class.java.name, ticket.intent.component!!.className)
        assertEquals("TXN42", ticket.intent.getStringExtra("transactionId"))
        assertEquals("1", ticket.intent.getStringExtra("withdrawId"))
    }
}
