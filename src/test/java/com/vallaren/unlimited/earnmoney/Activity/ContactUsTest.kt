/*
 * Raises a support ticket from the withdraw flow and then reopens it, against the in-process
 * backend from AppTest. The test signs in a user with one Withdraw history row and opens
 * ContactUsActivity with that row's withdraw and transaction ids. It checks the blank-message rule
 * and hands the screen an image through a picker result delivered by hand. It then submits and
 * reads the ticket the backend stored in its contact area. A second launch that also carries the
 * returned ticketId shows the ticket's details with Submit hidden.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import backend.Backend
import com.google.gson.JsonObject
import com.vallaren.unlimited.earnmoney.AppTest
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Base64

/** Contact us: a ticket raised for a withdraw row with its message and a picked image, then its details. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContactUsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend

    @After
    fun stop() = backend.stop()

    @Test
    fun aTicketWithAnImageIsStoredAndItsDetailsShowIt() {
        backend = AppTest.backend()
        AppTest.providers()
        val user = AppTest.signIn(backend, 0)
        // The txnID field ties the history row to the transaction id the intent passes, WD7.
        val fields = JsonObject().apply { addProperty("txnID", "WD7") }
        val row = user.record("17", 0, "Withdraw", fields)
        // the withdraw history's "Raise a Ticket" for its first row
        val raise = Intent(app, ContactUsActivity::class.java).putExtra("withdrawId", "1").putExtra("transactionId", "WD7")
        val contact = Robolectric.buildActivity(ContactUsActivity::class.java, raise).setup().get()
        assertEquals("WD7", contact.binding.j.text.toString())

        // a blank message leaves Submit off, and a tap on it sends nothing
        contact.binding.d.setText("   ")
        // Spaces alone count as blank, so Submit stays disabled.
        assertFalse(contact.binding.c.isEnabled)
        // performClick calls the click listener even on a disabled view, so the toast comes from
        // the handler's own check of the message.
        contact.binding.c.performClick()
        assertEquals("Please enter feedback", ShadowToast.getTextOfLatestToast())

        contact.binding.d.setText("The payout has not arrived")
        val image = File(app.cacheDir, "proof.png")
        // A real 40 by 40 image is written so that its bytes can be compared with the stored
        // ticket; PNG ignores the quality of 100.
        image.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        contact.binding.g.performClick()
        val picker = shadowOf(contact).nextStartedActivityForResult
        // The file Uri is delivered as the picker's result, which the screen reports as uploaded.
        shadowOf(contact).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        assertEquals("Image Is Uploaded", contact.binding.i.text.toString())
        contact.binding.c.performClick()
        // The submit completes asynchronously, so the test polls until the activity has set its
        // result intent.
        AppTest.waitUntil { shadowOf(contact).resultIntent != null }

        val ticketId = shadowOf(contact).resultIntent.getStringExtra("ticketId")!!
        @Suppress("UNCHECKED_CAST")
        val ticket = (backend.state.area<Map<String, JsonObject>>("contact") { emptyMap() })[ticketId]!!
        assertEquals("The payout has not arrived", ticket.get("message").asString)
        assertEquals("WD7", ticket.get("transactionId").asString)
        // The stored image must be the Base64 of exactly the file's bytes.
        assertArrayEquals(image.readBytes(), Base64.getDecoder().decode(ticket.get("image").asString))
        assertEquals(ticketId, row.get("raisedTicketId").asString)

        // the row's "Ticket Status" opens the ticket's details
        val details = Robolectric.buildActivity(ContactUsActivity::class.java, Intent(raise).putExtra("ticketId", ticketId))
            .setup().get()
        // The details load asynchronously, so the test waits for the message to arrive.
        AppTest.waitUntil { details.binding.d.text.toString() == "The payout has not arrived" }
        assertEquals("Click to View Image", details.binding.i.text.toString())
        assertEquals(View.GONE, details.binding.c.visibility)
        assertTrue(details.binding.b.visibility == View.VISIBLE)
    }
}
