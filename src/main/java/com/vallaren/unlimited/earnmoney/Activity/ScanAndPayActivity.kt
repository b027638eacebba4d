/*
 * Runs the scan-and-pay screen, which turns a typed rupee amount into wallet points and then
 * tracks the payment until it succeeds or is left pending. onCreate builds the view binding by
 * hand and reads the cached dashboard response from preferences. A stored flag then picks between
 * an info layout and the payment form, and the form's amount watcher keeps totalPoints current.
 * Once a payment request succeeds, the decoder in ScanAndPayApiCallResponseDecoder starts a timer
 * that calls checkPaymentStatus up to eight times. That callback moves the screen to a success or
 * pending result, and onStop sends one last status check if the activity finishes while
 * paymentStatus is still "0". updateUi copies the shown values into the receipt views and runs
 * after the all-files permission or activity result.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.valmenex.ScanAndPayScreenClickListener
import com.valmenex.DeferredRunnable
import com.valmenex.f2
import com.vallaren.unlimited.earnmoney.Api.Interface
import com.vallaren.unlimited.earnmoney.Async.CallApiDetailsAsync
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Models.RequestModel
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.ActivityScanAndPayBinding

class ScanAndPayActivity : AppCompatActivity() {

    companion object {
        const val INITIAL_TICK = 0
    }

    lateinit var binding: ActivityScanAndPayBinding
    /**
     * Fee in points, taken from the launching intent; the amount watcher adds it to totalPoints
     * only when the entered amount is below minPayAmountForCharges.
     */
    var charges = 0
    /**
     * Points the current amount costs, including any fee; it is recomputed on every edit of
     * etAmount and shown in tvTotalPoints by the decoder after a successful request.
     */
    var totalPoints = 0
    var minPayAmount = 0
    /**
     * When above zero, onCreate prefills etAmount with this value, which also fires the amount
     * watcher.
     */
    var paymentAmount = 0
    var minPayAmountForCharges = 0
    /**
     * Dashboard response parsed from the dashboardData preference; it supplies the provider image
     * and the points-per-rupee value.
     */
    var responseData: MainResponseData? = null
    /**
     * Polling timer; the decoder creates one only while this is null, so cancelTimer must clear it
     * before a new poll can start.
     */
    var timer: CountDownTimer? = null
    var lastTickTime = 0L
    val REQUEST_CODE_ALL_FILES = 111
    val REQUEST_CODE_CAMERA = 222

    /**
     * While true, the back button shows a "Please Wait" dialog instead of leaving; success,
     * pending and error replies set it back to false.
     */
    var isWaitingForPayment = false
    /**
     * Counts status polls made by the timer; it stops at 8, and checkPaymentStatus shows the
     * pending result only when a non-success reply arrives at that count.
     */
    var pollCount = 0

    /**
     * Stays "0" until a status check returns "1"; it picks the receipt icon and decides whether
     * onStop sends a final check.
     */
    var paymentStatus = "0"

    var shareText: String? = ""

    /**
     * Stops the timer and drops the reference, so calling it twice is harmless and the decoder's
     * null check can start a fresh timer later.
     */
    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * Builds a RequestModel from stored user, token, version and ad id preferences, the device
     * model and OS release, the order id, the stored open and click counters and a random value.
     * It posts this through CallApiDetailsAsync, and the callback acts on the status in the reply.
     * A "1" ends waiting with the success view. Any other status only changes the UI at the eighth
     * poll, so earlier non-success replies leave the waiting view as it is.
     */
    public fun checkPaymentStatus(orderId: String) {
        var commandData = RequestModel()
        commandData.setFDGFDGF(SharePrefrence(this).getString(SharePrefrence(this).fcToken, ""))
        commandData.setLS4NLG9(SharePrefrence(this).getString(SharePrefrence(this).userId, ""))
        commandData.setWR6OQI7(SharePrefrence(this).getString(SharePrefrence(this).userToken, ""))
        commandData.setDE7WUI3(SharePrefrence(this).getString(SharePrefrence(this).appVersion, ""))
        commandData.setKK0HRL5(Build.MODEL)
        commandData.setXA7QQN2(orderId)
        commandData.setWX8UMG5(Build.VERSION.RELEASE)
        commandData.setTC4PMX8(SharePrefrence(this).getString(SharePrefrence(this).adId, ""))
        // The same stored ad id is written into three separate request fields.
        commandData.setPT9KQH5(SharePrefrence(this).getString(SharePrefrence(this).adId, ""))
        commandData.setOE6LQR2(SharePrefrence(this).getString(SharePrefrence(this).adId, ""))

        commandData.setAH2WPA2(SharePrefrence(this).getInt(SharePrefrence(this).countTodayOpen))
        commandData.setSG2PEU9(SharePrefrence(this).getInt(SharePrefrence(this).countTotalOpen))
        commandData.setPUJDFNDF(SharePrefrence(this).getInt(SharePrefrence(this).countAlvarelClick))
        commandData.setPLDFDKFDS(SharePrefrence(this).getInt(SharePrefrence(this).countPlaytimeClick))
        commandData.setADMKLOM(SharePrefrence(this).getInt(SharePrefrence(this).countPrivonorClick))

        commandData.setRANDOM(CommanClass().getRandomValue())
        CallApiDetailsAsync().callApi(this@ScanAndPayActivity, "https://api.example/Api/App101/TRTGFGGSGS", commandData, true,true, object :
            Interface.OnResponseDecode {
            override fun onDecoded(responseClass: MainResponseData?) {

                // The earning balance is saved only when f2.D returns false for the reply.
                if (!f2.D(responseClass!!)) {
                    SharePrefrence(this@ScanAndPayActivity).putString(SharePrefrence(this@ScanAndPayActivity).earningBalance, responseClass.getEarningPoint())
                }

                try {
                    // The status is compared as the string "1", not as a number.
                    if (responseClass.getStatus()!! == "1") {

                        // The balance view is reloaded from preferences, so it shows whatever the
                        // earlier step stored.
                        binding.tvBalance.text = SharePrefrence(this@ScanAndPayActivity).getEarningBalance()

                        isWaitingForPayment = false
                        paymentStatus = "1"

                        CommanClass().logEvent(this@ScanAndPayActivity, "QRSuccess", "Scan_Pay_Success")

                        //Success
                        cancelTimer()

                        binding.animationView.apply {

                            // The waiting views, form and buttons are hidden and the result layout
                            // is shown in their place.
                            binding.progressBar.visibility = View.INVISIBLE
                            binding.tvWaiting.visibility = View.GONE
                            binding.ivUpiImage.visibility = View.INVISIBLE
                            binding.tvStatus.text = "Payment Successful!"
                            binding.btnDone.text = "Done"
                            binding.layoutForm.visibility = View.GONE
                            binding.layoutButtons.visibility = View.GONE
                            binding.layoutResult.visibility = View.VISIBLE

                            binding.animationView.setAnimation(2131820560)
                            binding.animationView.visibility = View.VISIBLE
                            binding.animationView.playAnimation()
                        }
                    } else {
                        //After the last poll, show the payment as pending
                        if (pollCount == 8) {

                            //Pending
                            cancelTimer()

                            isWaitingForPayment = false

                            binding.animationView.apply {

                                binding.tvStatus.text = "Payment is Pending"
                                binding.btnDone.text = "Ok"
                                binding.progressBar.visibility = View.INVISIBLE
                                binding.tvWaiting.visibility = View.GONE
                                binding.ivUpiImage.visibility = View.INVISIBLE
                                binding.layoutForm.visibility = View.GONE
                                binding.layoutButtons.visibility = View.GONE
                                binding.layoutResult.visibility = View.VISIBLE

                                binding.animationView.setAnimation(2131820553)
                                binding.animationView.visibility = View.VISIBLE
                                binding.animationView.playAnimation()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Shows a full-screen, non-cancelable dialog with the given title and message. The close icon
     * is hidden, so the OK button is the only way to dismiss it. The dialog is not shown once the
     * activity is finishing, and any exception is printed rather than thrown.
     */
    fun showStatusDialog(title: String, message: String) {
        try {
            var dialog = Dialog(this, android.R.style.Theme_Light)
            dialog.window!!.setBackgroundDrawableResource(2131099685)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            dialog.setContentView(2131558497)
            dialog.setCancelable(false)

            var close = dialog.findViewById<ImageView>(R.id.close)
            close.visibility = View.GONE
            close.setOnClickListener {
                dialog.dismiss()
            }

            var btnOk = dialog.findViewById<RelativeLayout>(R.id.btnOk)
            var tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
            var tvText = dialog.findViewById<TextView>(R.id.tvText)

            tvTitle.text = title
            tvText.text = message

            btnOk.setOnClickListener {
                dialog.dismiss()
            }

            if (!isFinishing)
                dialog.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openQrScanner() {

        // Setting infoForScanAndPay makes the next onCreate open straight into the payment form
        // instead of the info layout.
        SharePrefrence(this).putBoolean(SharePrefrence(this).infoForScanAndPay, true)
        startActivity(Intent(this, QRScanActivity::class.java))
        // This activity finishes so the scanner replaces it rather than stacking on top of it.
        finish()
    }

    /**
     * Copies the visible payment details into the receipt views, captures the screen, then posts
     * DeferredRunnable(this, 18), which saves and shares the receipt, one second later.
     */
    fun updateUi() {

        try {
            // When the dashboard has no provider image URL, the receipt's provider image is hidden
            // instead of left blank.
            if (!CommanClass().isStringNullOrEmpty(responseData!!.getScanAndImageProvider())) {
                Glide.with(this)
                    .load(responseData!!.getScanAndImageProvider())
                    .into(binding.ivReceiptProvider)
            } else {
                binding.ivReceiptProvider.visibility = View.GONE
            }
            binding.ivReceiptProvider.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {

            // The receipt reuses the drawable already loaded into ivUpiImage instead of loading
            // the image again.
            binding.ivReceiptUpiImage.setImageDrawable(binding.ivUpiImage.drawable)
            binding.ivReceiptUpiImage.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The receipt icon keeps its default resource unless the status check has set
        // paymentStatus to "1".
        var drawable = 2131230991
        if (paymentStatus == "1")
            drawable = 2131231012

        binding.ivStatusIcon.setImageResource(drawable)

        binding.tvReceiptName.text = binding.tvName.text

        binding.tvReceiptPartner.text = binding.tvPartner.text
        binding.tvReceiptTxnId.text = binding.tvTxnId.text
        binding.tvReceiptUpiId.text = binding.tvUpiId.text

        // The raw etAmount text is used with a rupee sign in front, so the receipt shows the
        // amount exactly as typed.
        binding.tvReceiptAmount.text = "₹ " + binding.etAmount.getText()

        binding.tvReceiptDate.text = binding.tvDate.text
        // The status text is whatever tvStatus shows at this moment, such as "Payment Successful!"
        // or "Payment is Pending".
        binding.tvReceiptStatus.text = binding.tvStatus.text

        CommanClass().captureScreen(this)

        try {
            Handler(Looper.getMainLooper()).postDelayed(DeferredRunnable(this, 18), 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For the all-files request on Android 11 (R) and later, the receipt is rebuilt for any
     * resultCode. Other request codes are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_ALL_FILES) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                updateUi()
            }
        }
    }

    /**
     * While a payment is in progress, back opens a "Please Wait" dialog and the activity stays
     * open. The dialog uses the same layout as showStatusDialog, but here the close icon stays
     * visible. When nothing is pending, the default back behaviour runs.
     */
    override fun onBackPressed() {

        if (isWaitingForPayment) {

            try {
                var dialog = Dialog(this, android.R.style.Theme_Light)
                dialog.window!!.setBackgroundDrawableResource(2131099685)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                dialog.setContentView(2131558497)
                dialog.setCancelable(false)

                var close = dialog.findViewById<ImageView>(R.id.close)
                close.setOnClickListener {
                    dialog.dismiss()
                }

                var btnOk = dialog.findViewById<RelativeLayout>(R.id.btnOk)
                var tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
                var tvText = dialog.findViewById<TextView>(R.id.tvText)

                tvTitle.text = "Please Wait"
                tvText.text = "Your payment is in process..."

                btnOk.setOnClickListener {
                    dialog.dismiss()
                }

                if (!isFinishing)
                    dialog.show()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CommanClass().initActivity(this)
        // The screen is locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        // Inflate the layout and bind its views; the first missing view is reported
        val view = layoutInflater.inflate(2131558443, null, false)
        // Each lookup first stores its id here, so when a view is absent the block returns null
        // and the throw after it can name that id. For example, if the btnStart lookup fails,
        // missingId keeps btnStart's id and the exception message shows that resource name.
        var missingId = 0
        val inflatedBinding = run bind@{
            missingId = 2131361885
            val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, missingId) ?: return@bind null
            missingId = 2131361944
            val btnDone = ViewBindings.findChildViewById<AppCompatButton>(view, missingId) ?: return@bind null
            missingId = 2131361949
            val btnStart = ViewBindings.findChildViewById<AppCompatButton>(view, missingId) ?: return@bind null
            missingId = 2131361956
            val btnPay = ViewBindings.findChildViewById<AppCompatButton>(view, missingId) ?: return@bind null
            missingId = 2131362102
            val etAmount = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@bind null
            missingId = 2131362105
            val etNote = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@bind null
            missingId = 2131362155
            val tvAction = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = 2131362200
            val ivAction = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = 2131362213
            val ivUpiImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = 2131362214
            val ivReceiptUpiImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = 2131362233
            val ivStatusIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = 2131362234
            val ivProvider = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = 2131362235
            val ivReceiptProvider = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = 2131362240
            val ivInfoAction = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = 2131362270
            // These lookups only check that the view exists; their results are not passed to the
            // binding.
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            missingId = 2131362275
            val layoutPayment = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            missingId = 2131362290
            val layoutInfo = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            // The inflated root must be a RelativeLayout; it is passed to the binding twice, as
            // the root view and as layoutMain.
            val layoutMain = view as RelativeLayout
            missingId = 2131362298
            val layoutForm = ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@bind null
            missingId = 2131362299
            ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@bind null
            missingId = 2131362300
            val layoutResult = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            missingId = 2131362301
            val layoutAction = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            missingId = 2131362304
            val layoutProvider = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            missingId = 2131362309
            val layoutExtra = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            missingId = 2131362315
            val includeView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind null

            // Views required inside the included layout are reported against that layout
            val includeMissingId = when {
                ViewBindings.findChildViewById<FrameLayout>(includeView, 2131362131) == null -> 2131362131
                ViewBindings.findChildViewById<ImageView>(includeView, 2131362191) == null -> 2131362191
                ViewBindings.findChildViewById<LottieAnimationView>(includeView, 2131362223) == null -> 2131362223
                ViewBindings.findChildViewById<RelativeLayout>(includeView, 2131362558) == null -> 2131362558
                else -> 0
            }
            // This throws here instead of returning null, so the message names the missing inner
            // view rather than the include.
            if (includeMissingId != 0) {
                throw NullPointerException("Missing required view with ID: " + includeView.resources.getResourceName(includeMissingId))
            }

            missingId = 2131362375
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = 2131362506
            val layoutButtons = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            missingId = 2131362532
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, missingId) ?: return@bind null
            missingId = 2131362723
            ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@bind null
            missingId = 2131362753
            val tvReceiptAmount = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = 2131362754
            val tvAmount = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = 2131362762
            val tvReceiptPartner = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = 2131362763
            val tvPartner = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = 2131362773
            val tvName = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = 2131362774
            val tvReceiptName = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = 2131362775
            val tvResultName = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = 2131362777
            val tvWaiting = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = 2131362781
            val tvTotalPoints = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = 2131362782
            val tvPointsInfo = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = 2131362791
            val tvStatus = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = 2131362792
            val tvReceiptStatus = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = 2131362799
            val tvReceiptDate = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = 2131362800
            val tvDate = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = 2131362801
            val tvReceiptTxnId = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = 2131362802
            val tvTxnId = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = 2131362803
            val tvUpiId = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = 2131362804
            val tvReceiptUpiId = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = 2131362858
            val tvBalance = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = 2131362860
            val webNote = ViewBindings.findChildViewById<WebView>(view, missingId) ?: return@bind null

            // The constructor arguments are positional, so their order must match the binding's
            // constructor.
            ActivityScanAndPayBinding(
                layoutMain, animationView, btnDone, btnStart, btnPay, etAmount,
                etNote, tvAction, ivAction, ivUpiImage, ivReceiptUpiImage,
                ivStatusIcon, ivProvider, ivReceiptProvider, ivInfoAction, layoutPayment,
                layoutInfo, layoutMain, layoutForm, layoutResult,
                layoutAction, layoutProvider, layoutExtra, layoutButtons, progressBar,
                tvReceiptAmount, tvAmount, tvReceiptPartner, tvPartner, tvName,
                tvReceiptName, tvResultName, tvWaiting, tvTotalPoints, tvPointsInfo,
                tvStatus, tvReceiptStatus, tvReceiptDate, tvDate, tvReceiptTxnId,
                tvTxnId, tvUpiId, tvReceiptUpiId, tvBalance, webNote
            )
        }
        binding = inflatedBinding
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(binding.rootView)

        // The cached dashboard JSON is parsed into responseData for the provider image and the
        // points rate.
        responseData = Gson().fromJson(SharePrefrence(this).getString(SharePrefrence(this).dashboardData, ""), MainResponseData::class.java)

        // The flag is set by openQrScanner. When it is true the screen shows the payment form;
        // otherwise it shows the info layout with btnStart.
        if (SharePrefrence(this).getBoolean(SharePrefrence(this).infoForScanAndPay) == true) {

            binding.layoutInfo.visibility = View.GONE
            binding.layoutPayment.visibility = View.VISIBLE
            binding.layoutMain.setBackgroundColor(getColor(2131100496))


            // Click handling is passed to ScanAndPayScreenClickListener, with a different index
            // for each view.
            binding.tvTxnId.setOnClickListener(ScanAndPayScreenClickListener(this, 0))

            binding.btnDone.setOnClickListener(ScanAndPayScreenClickListener(this, 1))

            binding.ivInfoAction.setOnClickListener(ScanAndPayScreenClickListener(this, 2))

            try {
                if (!CommanClass().isStringNullOrEmpty(responseData!!.getScanAndImageProvider())) {
                    Glide.with(this)
                        .load(responseData!!.getScanAndImageProvider())
                        .into(binding.ivProvider)
                    binding.layoutProvider.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if (!CommanClass().isStringNullOrEmpty(intent.getStringExtra("upiImage"))) {
                    Glide.with(this)
                        .load(intent.getStringExtra("upiImage"))
                        .into(binding.ivUpiImage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A numeric keyboard is requested, so the watcher's integer parsing normally receives
            // digits.
            binding.etAmount.setInputType(InputType.TYPE_CLASS_NUMBER)

            var upi = intent.getStringExtra("upiId")
            binding.tvUpiId.text = upi

            var name = intent.getStringExtra("name")
            binding.tvName.text = name

            // Each missing extra defaults to 0. With minPayAmountForCharges at 0, no amount is
            // below it, so the fee is never added.
            charges = intent.getIntExtra("charges", 0)
            minPayAmount = intent.getIntExtra("minPayAmount", 0)
            paymentAmount = intent.getIntExtra("paymentAmount", 0)
            minPayAmountForCharges = intent.getIntExtra("minPayAmountForCharges", 0)
            var html_code = intent.getStringExtra("homeNote")

            try {
                if (!CommanClass().isStringNullOrEmpty(html_code)) {

                    // The homeNote HTML is rendered with JavaScript enabled and a null base URL,
                    // and the WebView is shown only when the note is not blank.
                    binding.webNote.getSettings().setJavaScriptEnabled(true)
                    binding.webNote.visibility = View.VISIBLE

                    binding.webNote.loadDataWithBaseURL(null, html_code!!, "text/html", "UTF-8", null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding.btnPay.setOnClickListener(ScanAndPayScreenClickListener(this, 3))

            binding.etAmount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Only "0", "00" and "000" are rejected as zero, so "0000" passes and yields 0
                    // points. Empty or blank text, or a number too large for an Int, hides the
                    // points line.
                    if (binding.etAmount.getText().toString().trim { it <= ' ' }.length > 0
                        && binding.etAmount.getText().toString().trim { it <= ' ' } != "0"
                        && binding.etAmount.getText().toString().trim { it <= ' ' } != "00"
                        && binding.etAmount.getText().toString().trim { it <= ' ' } != "000"
                        && binding.etAmount.getText().toString().trim { it <= ' ' }.toIntOrNull() != null
                    ) {

                        binding.tvPointsInfo.visibility = View.VISIBLE

                        // The points are the amount times the points-per-rupee value from the
                        // dashboard. For example, typing 50 with a rate of "10" gives 500; with
                        // minPayAmountForCharges 100 and charges 5, totalPoints becomes 505 and
                        // the text reads "500 Points + 5 Points(Fees) = 505 Points".
                        var corns = binding.etAmount.getText().toString().trim { it <= ' ' }.toInt()
                        var pPoint = responseData!!.getPGGameValuePoints()!!
                        var total = corns * pPoint.toInt()
                        var totalPay = "${total} Points"

                        //if the amount is below minPayAmountForCharges, the charges are added to it
                        if (binding.etAmount.getText().toString().toInt() < minPayAmountForCharges) {
                            totalPoints = total + charges

                            // When charges is 0, the fee part is left out of the text; totalPoints
                            // then equals total either way.
                            if (charges > 0) {
                                totalPay = "${totalPay} + ${charges} Points(Fees) = ${totalPoints} Points"
                            }
                        } else {
                            totalPoints = total
                        }

                        var txt = "${totalPay}\nwill be deducted from your wallet."

                        binding.tvPointsInfo.text = txt

                    } else {
                        binding.tvPointsInfo.visibility = View.GONE
                    }
                }
            })

            if (paymentAmount > 0) {
                // Setting the text runs the watcher, so the points line appears without any
                // typing.
                binding.etAmount.setText("" + paymentAmount)
            }

            binding.etAmount.requestFocus()

            // Set cursor position to the end of the text
            val length: Int = binding.etAmount.getText().length
            // The cursor is placed after any prefilled amount, so typing adds to it.
            binding.etAmount.setSelection(length)

        } else {
            binding.layoutInfo.visibility = View.VISIBLE
            binding.layoutPayment.visibility = View.GONE
            binding.layoutMain.setBackgroundColor(getColor(2131100496))

            // In the info layout, only btnStart is given a listener here.
            binding.btnStart.setOnClickListener(ScanAndPayScreenClickListener(this, 4))
        }

        // These listeners and the balance text are set in both layouts.
        binding.tvAction.setOnClickListener(ScanAndPayScreenClickListener(this, 5))

        binding.layoutAction.setOnClickListener(ScanAndPayScreenClickListener(this, 6))

        var earningBalan = SharePrefrence(this).getEarningBalance()
        binding.tvBalance.text = earningBalan

        binding.ivAction.setOnClickListener(ScanAndPayScreenClickListener(this, 7))
    }

    override fun onStop() {
        super.onStop()

        // Only a real finish is handled; a plain stop, such as switching apps, leaves the timer
        // running.
        if (isFinishing) {

            try {
                cancelTimer()

                // If no check has returned success yet, one more status request is sent using the
                // transaction id shown in tvTxnId.
                if (paymentStatus == "0") {
                    //Pending
                    checkPaymentStatus(binding.tvTxnId.getText().toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // For the all-files request, the receipt is rebuilt whatever the grant result is.
        if (requestCode == REQUEST_CODE_ALL_FILES) {

            updateUi()
        } else if (requestCode == REQUEST_CODE_CAMERA) {

            // An empty grantResults array, as when the request is interrupted, is treated as a
            // denial and shows the toast.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openQrScanner()
            } else {
                Toast.makeText(this, "Allow camera permission!", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
