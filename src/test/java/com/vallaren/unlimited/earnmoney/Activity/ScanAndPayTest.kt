/*
 * Drives the scan-and-pay flow in Robolectric against the backend replacement from AppTest, with
 * native graphics so bitmaps hold real pixels. The registered shadow lets
 * MediaStore.Images.Media.getBitmap run the platform's own code, so the scanner decodes the PNG
 * that qr() writes. pick() taps the gallery button, catches the picker start and answers it with
 * that file's Uri. start() stores dashboard data whose point rate is 100 and signs in a user with
 * the given points. One test follows a payment from the intro screen to the receipt share, and the
 * other checks that a non-UPI code and an over-balance amount are refused.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import backend.Backend
import backend.User
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.vallaren.unlimited.earnmoney.AppTest
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.util.reflector.Static
import java.io.File
import java.time.Duration

/** Scan and pay: a UPI QR picked from the gallery, checked, paid with points and polled until done. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScanAndPayTest.PlatformGetBitmap::class])
class ScanAndPayTest {
    /** The platform's own MediaStore.Images.Media.getBitmap: Robolectric's shadow answers a blank image. */
    @Implements(MediaStore.Images.Media::class)
    class PlatformGetBitmap {
        companion object {
            @JvmStatic
            @Implementation
            fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap = reflector(Media::class.java).getBitmap(resolver, uri)
        }

        @ForType(MediaStore.Images.Media::class)
        interface Media {
            @Static
            @Direct
            fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** A QR image of [text] as a PNG file, as the gallery hands it back. */
    private fun qr(text: String): Uri {
        // The QR matrix is 300 by 300, and a true cell is a dark module.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        // Each module is copied pixel by pixel, which needs the native graphics mode to keep the
        // pixels.
        for (x in 0 until 300) for (y in 0 until 300) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        // The file name is fixed, so each call overwrites the image from the one before.
        val file = File(app.cacheDir, "qr.png")
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Taps the scanner's gallery button and answers the picker with a QR image of [text]. */
    private fun pick(scan: QRScanActivity, text: String) {
        scan.findViewById<View>(R.id.btn_gallery).performClick()
        // The picker is started for a result from the scanner activity, and its request is needed
        // to send back an answer.
        val picker = shadowOf(scan).nextStartedActivityForResult
        // The same start is also taken off the application's queue, so a later
        // peekNextStartedActivity sees only what the scanner starts after it reads the code.
        shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // This delivers onActivityResult with RESULT_OK and the QR file's Uri as the picked
        // content.
        shadowOf(scan).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(qr(text)))
    }

    private lateinit var backend: Backend

    /** A signed-in user with [points], and the dashboard's point rate as the home screen stores it. */
    private fun start(points: Long): User {
        backend = AppTest.backend()
        AppTest.providers()
        val prefs = SharePrefrence(app)
        // A PGGameValuePoints of 100 is the rate behind the expected points: 25 rupees cost 2500
        // points.
        prefs.putString(prefs.dashboardData, """{"PGGameValuePoints":"100","scanAndImageProvider":""}""")
        return AppTest.signIn(backend, points)
    }

    /**
     * The backend is stopped after each test so that the next test starts a fresh one.
     */
    @After
    fun stop() = backend.stop()

    @Test
    fun payingAScannedCodeDebitsThePointsOnceAndThePollsReachDone() {
        val user = start(5000)
        // the intro screen's Scan button asks for the camera and opens the scanner
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // setup() takes the activity through create, start and resume before the button is tapped.
        val intro = Robolectric.buildActivity(ScanAndPayActivity::class.java).setup().get()
        intro.binding.btnStart.performClick()
        assertTrue(intro.isFinishing)
        val scan = AppTest.next() as QRScanActivity
        // The scanner's camera view has to be attached inside the layout's container.
        assertTrue(scan.scannerView!!.parent === scan.binding.scannerContainer)
        scan.binding.flashLayout.performClick()
        // Tapping the flash control stores the flashlight state as true in preferences.
        assertEquals(true, SharePrefrence(app).getBoolean(SharePrefrence(app).flashlight))

        // pn is URL-encoded, so %20 becomes the space in "Corner Shop", and am sets the amount to
        // 25.
        pick(scan, "upi://pay?pa=corner.shop@okaxis&pn=Corner%20Shop&am=25")
        // Decoding and opening the payment screen happen asynchronously, so the test waits for a
        // start.
        AppTest.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val pay = AppTest.next() as ScanAndPayActivity
        assertEquals("Corner Shop", pay.binding.tvName.text.toString())
        assertEquals("corner.shop@okaxis", pay.binding.tvUpiId.text.toString())
        // 25 rupees at 100 points each, plus the 50-point fee below 100 rupees
        assertEquals("25", pay.binding.etAmount.text.toString())
        // 25 rupees × 100 = 2500 points, plus the 50-point fee for amounts under 100 rupees, gives
        // 2550.
        assertTrue(pay.binding.tvPointsInfo.text.startsWith("2500 Points + 50 Points(Fees) = 2550 Points"))

        // The main looper's clock moves on one second so that delayed work posted at launch runs
        // before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        pay.binding.btnPay.performClick()
        // Pay opens a confirmation dialog, and only its OK sends the payment.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        // The status text turns to success only after the status polls report that the payment is
        // done.
        AppTest.waitUntil { pay.binding.tvStatus.text.toString() == "Payment Successful!" }

        // 5000 − 2550 = 2450, so the points were debited exactly once.
        assertEquals(2450, user.points)
        val row = user.history.single()
        assertEquals("37", row.get("historyType").asString)
        assertEquals("1", row.get("isDeliverd").asString)
        // The backend counted two status polls before it reported the payment delivered.
        assertEquals(2, row.get("polls").asInt)
        assertEquals(row.get("txnID").asString, pay.binding.tvTxnId.text.toString())
        assertEquals("2450", pay.binding.tvBalance.text.toString())
        assertEquals(View.VISIBLE, pay.binding.layoutResult.visibility)

        // the receipt is captured and shared with the payment's text (the storage the all-files check looks at)
        ShadowEnvironment.addExternalDir("external")
        pay.binding.ivInfoAction.performClick()
        // Two seconds of looper time let the receipt be captured before the share is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The started activity is a chooser, and the actual share intent travels in its
        // EXTRA_INTENT.
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(row.get("txnID").asString))
        assertTrue(share.hasExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun aCodeThatIsNoUpiPaymentAndAnAmountAboveTheBalanceAreRefused() {
        // The user has 1000 points, far below what the 500-rupee payment below costs.
        val user = start(1000)
        val scan = Robolectric.buildActivity(QRScanActivity::class.java).setup().get()
        pick(scan, "https://example.com/menu")
        // The scanner reports a non-UPI code in a dialog and starts no screen.
        AppTest.waitUntil { !scan.resultHandled && ShadowDialog.getLatestDialog() != null }
        assertEquals("This QR code is not a UPI payment code.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvText).text.toString())
        assertNull(shadowOf(app).peekNextStartedActivity())

        // the payment screen as the scanner opens it for a recognised code, paying more than the points allow
        SharePrefrence(app).putBoolean(SharePrefrence(app).infoForScanAndPay, true)
        // These are the extras the scanner passes for a recognised code, with a payment amount of
        // 500 rupees.
        val intent = Intent(app, ScanAndPayActivity::class.java).putExtra("upiId", "corner.shop@okaxis")
            .putExtra("name", "Corner Shop").putExtra("minPayAmount", 10).putExtra("minPayAmountForCharges", 100)
            .putExtra("charges", 50).putExtra("paymentAmount", 500)
        // At the stored rate of 100, 500 rupees needs 50000 points, which is above the 1000 held.
        // Because 500 is not below 100, no fee is added.
        val pay = Robolectric.buildActivity(ScanAndPayActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        pay.binding.btnPay.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        // The refusal arrives asynchronously, so the test waits until the screen stops waiting for
        // the payment.
        AppTest.waitUntil { !pay.isWaitingForPayment }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.tvText).text.startsWith("You need 50000 points"))
        // After a refusal the pay button and amount field are usable again, and no points or
        // history change.
        assertEquals(View.VISIBLE, pay.binding.btnPay.visibility)
        assertTrue(pay.binding.etAmount.isEnabled)
        assertEquals(1000, user.points)
        assertTrue(user.history.isEmpty())
    }
}
