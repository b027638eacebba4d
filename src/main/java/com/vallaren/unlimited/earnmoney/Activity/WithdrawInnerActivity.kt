/*
 * Shows the detail screen for one withdrawal option and sends the request that redeems wallet
 * points for it. onCreate reads the stored dashboard data and a HomedataItem passed as JSON in the
 * intent, then fills the labels, an optional HTML note, the input type and an icon that is either
 * a Lottie animation or an image. callRedeemWalletPointApi puts stored identifiers, device
 * details, usage counters and the user's entries into a RequestModel and sends it through
 * CallApiDetailsAsync. On the decoded reply it updates the stored balance and dashboard data and
 * shows a result dialog. The callback reads savedUserData and withdrawItem, so onCreate must have
 * filled them first.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.valmenex.f2
import com.vallaren.unlimited.earnmoney.Api.Interface
import com.vallaren.unlimited.earnmoney.Async.CallApiDetailsAsync
import com.vallaren.unlimited.earnmoney.Models.HomedataItem
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Models.RequestModel
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.ActivityWithdrawInnerBinding
import com.vallaren.unlimited.earnmoney.databinding.DialogMessageBinding
import com.vallaren.unlimited.earnmoney.databinding.DialogMessageNoticeBinding

class WithdrawInnerActivity : AppCompatActivity() {
    lateinit var binding: ActivityWithdrawInnerBinding

    /**
     * Dashboard payload parsed in onCreate. After a reply with status "1", its next-withdraw
     * amount is replaced and the object is written back to SharePrefrence as JSON.
     */
    var savedUserData: MainResponseData? = null
    /**
     * Set from each decoded reply whose status is "1".
     */
    var redeemResponse: MainResponseData? = null

    /**
     * Builds the request field by field, using a new SharePrefrence(this) for each lookup. The
     * outcome is handled in the OnResponseDecode callback, so this method returns before any
     * dialog appears.
     */
    fun callRedeemWalletPointApi(details: String, mobile: String, email: String) {
        val requestModel = RequestModel()
        // The FCM token, user id, user token and app version are read as strings with "" as the
        // default, so a missing preference is sent as an empty string, not null.
        requestModel.setYT7UFE9(
            SharePrefrence(this).getString(
                SharePrefrence(this).fcToken, ""
            )
        )
        requestModel.setXZ0KBJ8(
            SharePrefrence(this).getString(
                SharePrefrence(this).userId, ""
            )
        )
        requestModel.setZC9QXX6(
            SharePrefrence(this).getString(
                SharePrefrence(this).userToken, ""
            )
        )
        requestModel.setOC7KEG9(
            SharePrefrence(this).getString(
                SharePrefrence(this).appVersion, ""
            )
        )
        // Device model and OS release come from android.os.Build at the moment of the call.
        requestModel.setCH7ORH0(Build.MODEL)
        requestModel.setPC9FWX6(Build.VERSION.RELEASE)
        // The three caller-supplied values are sent as given, with no checks here.
        requestModel.setCI0VGY8(mobile)
        requestModel.setMA6PZN2(email)
        requestModel.setLI1GUI3(details)
        requestModel.setND4PZY5(CommanClass().getDeviceId(this))
        // The same stored adId value is sent in two separate fields.
        requestModel.setHO5CBY8(
            SharePrefrence(this).getString(
                SharePrefrence(this).adId, ""
            )
        )
        requestModel.setIY8BSG7(
            SharePrefrence(this).getString(
                SharePrefrence(this).adId, ""
            )
        )
        // Today's open count, total open count and the three click counters are sent as stored
        // ints; the value for a missing key depends on SharePrefrence.getInt.
        requestModel.setXT9NZX3(
            SharePrefrence(this).getInt(
                SharePrefrence(this).countTodayOpen
            )
        )
        requestModel.setPP5GVD3(
            SharePrefrence(this).getInt(
                SharePrefrence(this).countTotalOpen
            )
        )
        requestModel.setPUJDFNDF(
            SharePrefrence(this).getInt(
                SharePrefrence(this).countAlvarelClick
            )
        )
        requestModel.setPLDFDKFDS(
            SharePrefrence(this).getInt(
                SharePrefrence(this).countPlaytimeClick
            )
        )
        requestModel.setADMKLOM(
            SharePrefrence(this).getInt(
                SharePrefrence(this).countPrivonorClick
            )
        )
        // A new random number is attached to each request.
        requestModel.setRANDOM(CommanClass().getRandomNumber())
        val callApiDetailsAsync = CallApiDetailsAsync()
        // The two boolean flags are passed through to CallApiDetailsAsync, which decides what they
        // control; the decoded MainResponseData reaches onDecoded below.
        callApiDetailsAsync.callApi(
            this,
            "https://rewards-api.example/Api/Endpoint101/GGFHFGHFG",
            requestModel,
            true,
            false,
            object : Interface.OnResponseDecode {
                override fun onDecoded(responseDecode: MainResponseData?) {
                    // The !! throws if the decoder passes null. The status must equal "1" exactly
                    // (ignoreCase is false). Any other status, for example "0", goes to the notice
                    // dialog at the end of this callback.
                    if (responseDecode!!.getStatus()
                            .equals("1", false)
                    ) {
                        // Whether this first balance write happens depends on f2.D; the success
                        // branch below stores the same earning point again either way.
                        if (!f2.D(responseDecode)) {
                            SharePrefrence(this@WithdrawInnerActivity).putString(
                                SharePrefrence(
                                    this@WithdrawInnerActivity
                                ).earningBalance,
                                responseDecode.getEarningPoint()
                            )
                        }

                        redeemResponse = responseDecode

                        if (responseDecode.getStatus().equals("1", false)) {
                            // Success flow
                            if (savedUserData != null) {
                                // Copies the new next-withdraw amount into the cached dashboard
                                // object so the JSON saved next carries it. This step is skipped
                                // when onCreate could not parse the dashboard data.
                                savedUserData!!.setPGNextWithdrawAmount(responseDecode.getPGNextWithdrawAmount())
                            }

                            // When savedUserData is null, Gson serialises it as the literal text
                            // null, and that text is what gets stored.
                            SharePrefrence(this@WithdrawInnerActivity).putString(
                                SharePrefrence(
                                this@WithdrawInnerActivity
                            ).dashboardData,
                                Gson().toJson(savedUserData))

                            // withdrawItem!! throws if onCreate failed to parse the item from the
                            // intent.
                            CommanClass().logEvent(
                                this@WithdrawInnerActivity,
                                "Withdraw",
                                "Withdraw Success -> ${withdrawItem!!.title}"
                            )

                            SharePrefrence(this@WithdrawInnerActivity).putString(
                                SharePrefrence(this@WithdrawInnerActivity).earningBalance,
                                responseDecode.getEarningPoint()
                            )

                            // Check if "Rate Us" dialog is required based on GETRateus
                            if (!CommanClass().isStringNullOrEmpty(responseDecode.getGETRateus())) {
                                // Worked cases: GETRateus "1" with isReviewGiven false gives
                                // showRateButton true. GETRateus "1" with isReviewGiven true, any
                                // other non-empty value, or an empty value all give false.
                                if (responseDecode.getGETRateus().equals("1", false)) {
                                    // The !! assumes SharePrefrence.getBoolean returns a non-null
                                    // value.
                                    val isReviewGiven = SharePrefrence(this@WithdrawInnerActivity).getBoolean(SharePrefrence(this@WithdrawInnerActivity).isReviewGiven)!!

                                    if (!isReviewGiven) {
                                        // Show message dialog with the rate option
                                        showMessageDialog(
                                            this@WithdrawInnerActivity,
                                            getString(R.string.app_name),
                                            responseDecode.getMessage(),
                                            responseDecode.getTxnStatus(),
                                            true // Show Rate Us Button
                                        )
                                    } else {
                                        // Already reviewed, show normal success message
                                        showMessageDialog(
                                            this@WithdrawInnerActivity,
                                            getString(R.string.app_name),
                                            responseDecode.getMessage(),
                                            responseDecode.getTxnStatus(),
                                            false
                                        )
                                    }
                                } else {
                                    // GETRateus is not "1", just show success message
                                    showMessageDialog(
                                        this@WithdrawInnerActivity,
                                        getString(R.string.app_name),
                                        responseDecode.getMessage(),
                                        responseDecode.getTxnStatus(),
                                        false
                                    )
                                }
                            } else {
                                // No rate-us flag
                                showMessageDialog(
                                    this@WithdrawInnerActivity,
                                    getString(R.string.app_name),
                                    responseDecode.getMessage(),
                                    responseDecode.getTxnStatus(),
                                    false
                                )
                            }

                        } else {
                            // The failure log uses the same item title as the success log, so it
                            // also needs withdrawItem to be set.
                            CommanClass().logEvent(
                                this@WithdrawInnerActivity,
                                "Withdraw",
                                "Withdraw Fail -> ${withdrawItem!!.title}"
                            )

                            val dialogTitle = getString(R.string.app_name)
                            // This !! sits outside the try below, so a null message is not caught
                            // by that catch.
                            val message = responseDecode.getMessage()!!
                            try {
                                // Builds a full-screen Theme_Light dialog on a dimmed background.
                                // requestWindowFeature must run before setContentView, or Android
                                // rejects the feature request.
                                val dialog = Dialog(this@WithdrawInnerActivity, android.R.style.Theme_Light)
                                dialog.window!!.setBackgroundDrawableResource(R.color.dimmed)
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

                                val binding = DialogMessageNoticeBinding.inflate(layoutInflater)
                                dialog.setContentView(binding.root)
                                // With cancelable set to false, back presses and outside taps are
                                // ignored; only the two listeners below close the dialog.
                                dialog.setCancelable(false)

                                // Set content
                                binding.titleText.text = dialogTitle
                                binding.messageText.text = message

                                // Setup Listeners
                                binding.contentLayout.setOnClickListener { dialog.dismiss() }

                                binding.icon.setOnClickListener { dialog.dismiss() }

                                // The dialog is only shown while the activity is not finishing,
                                // because adding a window for a finishing activity can fail.
                                if (!isFinishing) {
                                    dialog.show()
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        // Any status other than "1" shows the server's message in CommanClass's
                        // notice dialog, and the screen stays open.
                        CommanClass().showNoticeDialog(
                            this@WithdrawInnerActivity,
                            getString(R.string.app_name),
                            responseDecode.getMessage()
                        )
                    }
                }
            })
    }


    /**
     * Screen heading taken from the "title" intent extra.
     */
    private var title: String? = null
    /**
     * Withdrawal option parsed from the "arraywithdraw" intent extra; both onCreate and the redeem
     * callback dereference it.
     */
    var withdrawItem: HomedataItem? = null
    var lastSubmitTime: Long = 0

    /**
     * Order matters here: CommanClass sets up the window and portrait lock before the layout is
     * inflated and set, and every later binding access needs that inflate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommanClass().setupActivityWindow(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityWithdrawInnerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This plain finish() listener only stays in effect if the try below fails before the back
        // button is rebound to onBackPressedDispatcher.
        binding.backButton.setOnClickListener { v: View? -> finish() }

        // One try covers all setup. For example, if the "arraywithdraw" extra is absent, Gson
        // returns null, the first withdrawItem!! throws, and no later label, icon or submit
        // listener is set.
        try {
            // Gson returns null for an empty string, so savedUserData stays null when no dashboard
            // data has been stored yet.
            savedUserData =
                Gson().fromJson(
                    SharePrefrence(this).getString(
                        SharePrefrence(this).dashboardData, ""
                    ), MainResponseData::class.java
                )
            withdrawItem = Gson().fromJson(
                intent.getStringExtra("arraywithdraw"),
                HomedataItem::class.java
            )
            title = intent.getStringExtra("title")
            binding.minPointText.text = withdrawItem!!.GETMinPoint
            binding.yourTitleText.text = withdrawItem!!.YOURTitle
            binding.titleText.text = title
            binding.semititleText.text = withdrawItem!!.semititle
            try {
                // The note is HTML loaded with JavaScript enabled and a null base URL. When
                // noteStep is empty, the WebView keeps whatever visibility the layout gives it.
                if (!CommanClass().isStringNullOrEmpty(withdrawItem!!.noteStep)) {
                    binding.noteWebView.settings.javaScriptEnabled = true
                    binding.noteWebView.visibility = View.VISIBLE
                    binding.noteWebView.loadDataWithBaseURL(
                        null,
                        withdrawItem!!.noteStep!!,
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Set up click listener for back button
            binding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

            // GETInputType "1" gives a decimal number keypad. Any other value, or an empty or
            // missing value, gives an email-style text field without suggestions.
            if (!CommanClass().isStringNullOrEmpty(withdrawItem!!.GETInputType)) {
                if (withdrawItem!!.GETInputType.equals("1", false)) {
                    binding.amountInput.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                } else {
                    binding.amountInput.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                }
            } else {
                binding.amountInput.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            }


            // Set label text if available
            if (!CommanClass().isStringNullOrEmpty(withdrawItem!!.GETLabelDetail)) {
                binding.labelDetailText.visibility = View.VISIBLE
                binding.labelDividerView.visibility = View.VISIBLE
                binding.labelDetailText.text = withdrawItem!!.GETLabelDetail
            } else {
                binding.labelDividerView.visibility = View.GONE
                binding.labelDetailText.visibility = View.GONE
            }

            binding.amountInput.hint = withdrawItem!!.HINTName
            // A URL ending in ".json" is played as a Lottie animation that loops forever; any
            // other URL is loaded into iconImage through Glide. The progress bar is hidden on
            // every path, and on the Glide path only after the load finishes or fails.
            if (withdrawItem!!.GETIcon != null) {
                val iconUrl = withdrawItem!!.GETIcon
                // endsWith is case-sensitive, so a URL ending in ".JSON" takes the Glide path.
                if (iconUrl!!.endsWith(".json")) {
                    // --- Handle Lottie JSON ---
                    binding.iconImage.visibility = View.GONE
                    binding.ivLottieViewDialog.visibility = View.VISIBLE

                    // Load Lottie from URL
                    CommanClass().setLottieFromUrl(binding.ivLottieViewDialog, withdrawItem!!.GETIcon)
                    binding.ivLottieViewDialog.repeatCount = LottieDrawable.INFINITE
                    binding.ivLottieViewDialog.playAnimation()
                    binding.progressBar.visibility = View.GONE

                } else {
                    // --- Handle Standard Image (PNG/JPG/WEBP) ---
                    binding.iconImage.visibility = View.VISIBLE
                    binding.ivLottieViewDialog.visibility = View.GONE

                    // The square size for Glide's override comes from a dimension resource looked
                    // up by its numeric id.
                    val dimensionPixelSize = resources.getDimensionPixelSize(2131165762)
                    Glide.with(this)
                        .load(withdrawItem!!.GETIcon)
                        .listener(object : RequestListener<Drawable> {
                            // Both listener callbacks do nothing except hide the progress bar.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.progressBar.visibility = View.GONE
                                // Returning false lets Glide apply its own failure handling to the
                                // target.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.progressBar.visibility = View.GONE
                                // Returning false lets Glide set the loaded drawable on iconImage
                                // itself.
                                return false
                            }
                        })
                        .override(dimensionPixelSize, dimensionPixelSize)
                        .into(binding.iconImage)
                }
            } else {
                // No icon provided
                binding.progressBar.visibility = View.GONE
                binding.iconImage.visibility = View.GONE
                binding.ivLottieViewDialog.visibility = View.GONE
            }

            // The submit button opens an AlertDialog with a fixed title and message; it reads no
            // input and sends no request.
            binding.submitButton.setOnClickListener {
                val dialog: AlertDialog = AlertDialog.Builder(this@WithdrawInnerActivity)
                    .setTitle("Coming Soon!")
                    .setMessage("It operations are carried out under legal business protocols, the option of RuPay will be launched soon to benefit more users.")
                    .create()
                dialog.show()
            }
        } catch (e: Exception) {
            // Missing or malformed item data leaves the screen as inflated
            e.printStackTrace()
        }
    }

    /**
     * Shows the redeem result, with an animation chosen by txnStatus. Tapping the content closes
     * the dialog and finishes the activity, and first records a review when showRateButton is
     * true. Tapping the icon only closes the dialog and leaves the screen open.
     */
    fun showMessageDialog(activity: WithdrawInnerActivity, title: String, message: String?, txnStatus: String?, showRateButton: Boolean) {
        val dialog = Dialog(activity, android.R.style.Theme_Light)
        dialog.window!!.setBackgroundDrawableResource(R.color.dimmed)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        val binding = DialogMessageBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)

        // Setup Lottie Animation based on Status
        when (txnStatus) {
            "0" -> {
                binding.animationView.visibility = View.VISIBLE
                binding.animationView.setAnimation(R.raw.pending)
                binding.animationView.repeatCount = LottieDrawable.INFINITE
                binding.animationView.playAnimation()

                val mDrawable = ContextCompat.getDrawable(activity, R.drawable.circle_pink)
                mDrawable!!.colorFilter = PorterDuffColorFilter(
                    getColor(R.color.basecolor),
                    PorterDuff.Mode.SRC_IN
                )
            }

            "1" -> {
                binding.animationView.visibility = View.VISIBLE
                binding.animationView.setAnimation(R.raw.approved)
                binding.animationView.repeatCount = LottieDrawable.INFINITE
                binding.animationView.playAnimation()

                val mDrawable = ContextCompat.getDrawable(activity, R.drawable.circle_pink)
                mDrawable!!.colorFilter = PorterDuffColorFilter(
                    getColor(R.color.green),
                    PorterDuff.Mode.SRC_IN
                )
            }

            "2" -> {
                binding.animationView.visibility = View.VISIBLE
                binding.animationView.setAnimation(R.raw.rejected)
                binding.animationView.repeatCount = LottieDrawable.INFINITE
                binding.animationView.playAnimation()

                val mDrawable = ContextCompat.getDrawable(activity, R.drawable.circle_pink)
                mDrawable!!.colorFilter = PorterDuffColorFilter(
                    getColor(R.color.otpfill),
                    PorterDuff.Mode.SRC_IN
                )
            }

            "3" -> {
                binding.animationView.visibility = View.VISIBLE
                binding.animationView.setAnimation(R.raw.rejected)
                binding.animationView.repeatCount = LottieDrawable.INFINITE
                binding.animationView.playAnimation()

                val mDrawable = ContextCompat.getDrawable(activity, R.drawable.circle_pink)
                mDrawable!!.colorFilter = PorterDuffColorFilter(
                    getColor(R.color.otpfill),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }

        // The title is always the app name, passed in by the redeem callback, and the message
        // comes from the server.
        binding.titleText.text = title
        binding.messageText.text = message

        // When showRateButton is true, the tap sets isReviewGiven, so later successful redeems
        // pass false and show the plain success dialog. The dialog is dismissed before finish() so
        // its window is removed before the activity closes.
        binding.contentLayout.setOnClickListener {
            // Handle Rating Logic if applicable
            if (showRateButton) {
                // The safe call means a null withdrawItem logs the text "null" here instead of
                // throwing.
                CommanClass().logEvent(
                    this,
                    "Rate Us ",
                    "Rate Us Success -> ${withdrawItem?.title}"
                )
                SharePrefrence(this).putBoolean(
                    SharePrefrence(this).isReviewGiven,
                    true
                )
            }
            dialog.dismiss()
            activity.finish()
        }

        // Closing through the icon skips both the review flag and finish(), so the user stays on
        // this screen.
        binding.icon.setOnClickListener { v: View? ->
            dialog.dismiss()
        }

        // The finishing check matters here because this dialog can be requested after the activity
        // has started to close.
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
