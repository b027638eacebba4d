/*
 * Shows the withdrawal screen with the stored balance, the payout options returned by a withdraw
 * API call, and the checks made before a payout is opened. onCreate reads the saved dashboard JSON
 * and balance from SharePrefrence, then callWithdrawApi posts a RequestModel of stored
 * identifiers, device values and usage counters through CallApiDetailsAsync. A response whose
 * status starts with "1" is kept in responseData and drawn by setApiData. setApiData shows the top
 * banner as a Lottie animation or a Glide image, and adds one horizontal list for each "withdraw"
 * payout group. Tapping an item checks the network, the login flag and the item's minimum points,
 * then opens WithdrawInnerActivity or a not-enough-points dialog. onResume refreshes the balance
 * and redraws from responseData, calling the API only when no response is held.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.valmenex.DialogDismissListener
import com.valmenex.NotEnoughPointsClickListener
import com.valmenex.f2
import com.valmenex.ActionClickListener
import com.valmenex.WithdrawClickListener
import com.vallaren.unlimited.earnmoney.Adpter.WithdrawlistAdpter
import com.vallaren.unlimited.earnmoney.Api.Interface
import com.vallaren.unlimited.earnmoney.Async.CallApiDetailsAsync
import com.vallaren.unlimited.earnmoney.Models.ChildMenuItems
import com.vallaren.unlimited.earnmoney.Models.HomedataItem
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Models.RequestModel
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.ActivityWithdrawBinding
import com.vallaren.unlimited.earnmoney.databinding.DialogNotEnoughPointsBinding
import com.vallaren.unlimited.earnmoney.databinding.RecycleviewPaytmBinding

class WithdrawActivity : AppCompatActivity() {
    lateinit var binding: ActivityWithdrawBinding
    /**
     * Replaced each time a "withdraw" group is inflated, so after setApiData it holds the last
     * group's list. Each adapter keeps the list it was given when it was built.
     */
    var withdrawTypes: List<HomedataItem> = ArrayList<HomedataItem>()
    /**
     * Set only after a successful response. While it is non-null, onResume redraws from it instead
     * of sending another request.
     */
    var responseData: MainResponseData? = null
    /**
     * Filled in onCreate from the dashboard JSON saved in SharePrefrence.
     */
    var cachedData: MainResponseData? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommanClass().setStatusBar(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Gson turns the saved dashboard string back into a MainResponseData; the stored string is
        // passed in with an empty default.
        cachedData = Gson().fromJson<MainResponseData>(
            SharePrefrence(this).getString(
                SharePrefrence(this).dashboardData, ""
            ), MainResponseData::class.java
        )
        binding.ivBack.setOnClickListener(WithdrawClickListener(this, 0))
        // Shows the stored balance at once, before the API replies; the reply may overwrite the
        // stored value.
        val balance = SharePrefrence(this).getEarningBalance()
        binding.tvPoints.setText(balance)

        binding.layoutPoints.setOnClickListener(WithdrawClickListener(this, 1))
        callWithdrawApi()
    }

    /**
     * Builds every request field from SharePrefrence, Build and CommanClass, so the request
     * reflects whatever is stored at the moment of the call.
     */
    private fun callWithdrawApi() {
        val requestModel = RequestModel()
        requestModel.YT7UFE9 = SharePrefrence(this).getString(SharePrefrence(this).fcToken, "")
        requestModel.W54EYW4 = SharePrefrence(this).getString(SharePrefrence(this).userId, "")
        requestModel.YW0YYR8 = SharePrefrence(this).getString(SharePrefrence(this).appVersion, "")
        requestModel.EW0SIH6 = Build.MODEL
        requestModel.PC9FWX6 = Build.VERSION.RELEASE
        requestModel.ND4PZY5 = CommanClass().deviceId(this)
        requestModel.D56YTG = SharePrefrence(this).getString(SharePrefrence(this).adId,"")
        requestModel.DQ4DPP1 = SharePrefrence(this).getString(SharePrefrence(this).adId,"")

        // Usage counters are sent as ints read from their own preference keys.
        requestModel.OG8DBU4 = SharePrefrence(this).getInt(SharePrefrence(this).countTodayOpen)
        requestModel.JC5KGH2 = SharePrefrence(this).getInt(SharePrefrence(this).countTotalOpen)
        requestModel.PUJDFNDF = SharePrefrence(this).getInt(SharePrefrence(this).countAlvarelClick)
        requestModel.PLDFDKFDS = SharePrefrence(this).getInt(SharePrefrence(this).countPlaytimeClick)
        requestModel.ADMKLOM = SharePrefrence(this).getInt(SharePrefrence(this).countPrivonorClick)

        // A fresh random string is generated per call, so two otherwise identical requests still
        // differ.
        requestModel.RANDOM = CommanClass().randomString()

        // The result comes back through OnResponseDecode.onDecoded. The other arguments are the
        // endpoint, the request and two flags passed as true.
        CallApiDetailsAsync().callApi(this
            ,"https://api.example/Api/V101/GFHERTHTF"
            , requestModel,true,true,
            object : Interface.OnResponseDecode {
                override fun onDecoded(data: MainResponseData?) {
                    // data!! throws if the decoded response is null, so the rest of the block
                    // assumes a non-null response.
                    data!!.run {
                        // Any status that begins with "1", such as "1" or "10", takes the success
                        // path.
                        if (this.status.startsWith("1")) {
                            // The returned earningPoint is saved as the balance only when
                            // f2.D(data) is false. The response is kept and drawn in either case.
                            if (!f2.D(data)) {
                                SharePrefrence(this@WithdrawActivity).putString(
                                    SharePrefrence(this@WithdrawActivity).earningBalance,
                                    earningPoint
                                )
                            }
                            responseData = data
                            this@WithdrawActivity.setApiData(data)
                        } else {
                            // On a non-success status, the server's message is shown under the
                            // error title and the screen keeps its earlier content.
                            CommanClass().showAlert(
                                this@WithdrawActivity,
                                getString(R.string.error),
                                message
                            )
                        }
                    }
                }
            })
    }
    companion object {
        /**
         * Used as the lastIndex value when a payout item is clicked.
         */
        const val defaultIndex = 0
    }
    /**
     * Can run more than once, after each API success and on every onResume with a held response,
     * so it rebuilds the payout area from scratch.
     */
    private fun setApiData(responseData: MainResponseData) {
        if ((!CommanClass().isEmptyText(responseData.topImage))) {
            if (binding.layoutTopImage.getVisibility() == View.GONE) {
            }
            // Lottie animations are served as .json, anything else is loaded as an image
            if (responseData.topImage!!.endsWith(".json")) {
                binding.ivTopImage.setVisibility(View.GONE)
                binding.progressBar.setVisibility(View.GONE)
                binding.topLottie.setVisibility(View.VISIBLE)
                CommanClass().loadLottie(binding.topLottie, responseData.topImage)
                // The banner animation loops without end instead of playing once.
                binding.topLottie.setRepeatCount(LottieDrawable.INFINITE)
            } else {
                binding.ivTopImage.setVisibility(View.VISIBLE)
                binding.topLottie.setVisibility(View.GONE)
                // The progress bar is hidden in both the success and the failure callback, so it
                // never stays visible after a load ends.
                Glide.with(this)
                    .asBitmap()
                    .load(responseData.topImage)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.progressBar.setVisibility(View.GONE)
                            // Returning false lets Glide still put the bitmap into the ImageView.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.progressBar.setVisibility(View.GONE)
                            // Returning false leaves Glide's own failure handling in place.
                            return false
                        }
                    })
                    .into(binding.ivTopImage)
            }
        } else {
            if (binding.layoutTopImage.getVisibility() == View.VISIBLE) {
            }
        }
        // The banner click handler is set whether or not a top image exists, with action index 2
        // and the whole response.
        binding.layoutTopImage.setOnClickListener(
            ActionClickListener(
                2,
                this, responseData
            )
        )
        // Clearing old views first keeps payout lists from being added twice when setApiData runs
        // again from onResume.
        binding.layoutInflate.removeAllViews()
        binding.layoutInflate.setVisibility(View.VISIBLE)
        // The inner try lets one bad payout group fail alone while the others are still drawn. The
        // outer try covers errors in reading the list itself.
        try {
            if ((responseData.REDDEMPAYOUTS != null) && !responseData.REDDEMPAYOUTS!!.isEmpty()) {
                for (i in responseData.REDDEMPAYOUTS!!.indices) {
                    try {
                        inflateWithdraw(
                            responseData.REDDEMPAYOUTS!![i].type,
                            responseData.REDDEMPAYOUTS!![i]
                        )
                    } catch (ignored: Exception) {
                        ignored.printStackTrace()
                    }
                }
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }
    /**
     * Only the "withdraw" type adds views; any other type, or null, adds nothing.
     */
    private fun inflateWithdraw(type: String?, redeemPayout: ChildMenuItems?) {
        when (type) {
            "withdraw" -> {
                val binding1 = RecycleviewPaytmBinding.inflate(
                    layoutInflater,
                    null, false
                )
                // A title shows only if it passes isEmptyText and also has a non-zero length;
                // otherwise the title row is hidden.
                if (!CommanClass().isEmptyText(redeemPayout!!.title) && (redeemPayout.title!!.length != 0)) {
                    binding1.layoutTitle.setVisibility(View.VISIBLE)
                    binding1.tvTitle.setText(redeemPayout.title)
                } else {
                    binding1.layoutTitle.setVisibility(View.GONE)
                }
                binding1.recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
                // A null withdrawType throws here, and the exception is caught by the inner try in
                // setApiData.
                withdrawTypes = redeemPayout.withdrawType!!
                val withdrawlistAdpter =
                    WithdrawlistAdpter(this, withdrawTypes, object : WithdrawlistAdpter.ClickListener {
                        // Checks run in order: network, then login flag, then balance against the
                        // clicked item's minimum points.
                        override fun onItemClick(data: List<HomedataItem>, position: Int) {
                            if (CommanClass().isNetworkAvailable(this@WithdrawActivity)) {
                                if (SharePrefrence(this@WithdrawActivity).getBoolean(
                                        SharePrefrence(
                                            this@WithdrawActivity
                                        ).isLogin
                                    ) == true
                                ) {
                                    val title: String? = redeemPayout.title
                                    val lastIndex = defaultIndex
                                    val balance = SharePrefrence(this@WithdrawActivity).getEarningBalance()
                                    // Both values are parsed as ints. For example, a balance of
                                    // "500" against a GETMinPoint of "1000" fails the check and
                                    // opens the dialog, while "1500" opens WithdrawInnerActivity.
                                    // A non-numeric value throws NumberFormatException.
                                    if (balance!!.toInt() >= data[position].GETMinPoint!!.toInt()) {
                                        // Passes the clicked item as JSON under "arraywithdraw"
                                        // and the group's title under "title".
                                        startActivity(
                                            Intent(
                                                this@WithdrawActivity,
                                                WithdrawInnerActivity::class.java
                                            )
                                                .putExtra("arraywithdraw", Gson().toJson(data[position]))
                                                .putExtra("title", title)
                                        )
                                    } else {
                                        // Theme_Light gives a full-window dialog. Its background
                                        // and window flags are set before the content is attached.
                                        val dialog = Dialog(
                                            this@WithdrawActivity,
                                            android.R.style.Theme_Light
                                        )
                                        dialog.window!!.setBackgroundDrawableResource(R.color.app_background)
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                                        dialog.setCancelable(true)
                                        dialog.setCanceledOnTouchOutside(true)

                                        // Inflate binding
                                        val binding =
                                            DialogNotEnoughPointsBinding.inflate(layoutInflater)
                                        dialog.setContentView(binding.root)

                                        binding.buttonText.text = "Not Enough Points!"
                                        binding.titleText.text =
                                            "You don't have enough points to withdraw. Earn more points and then try again."
                                        binding.messageText.text = "Earn More Points"

                                        // Set click listeners
                                        binding.iconImage.setOnClickListener(
                                            DialogDismissListener(
                                                dialog, 11
                                            )
                                        )
                                        // The container opens NotEnoughPointsClickListener with
                                        // index 1, while the icon only dismisses the dialog
                                        // through DialogDismissListener.
                                        binding.container.setOnClickListener(
                                            NotEnoughPointsClickListener(
                                                this@WithdrawActivity,
                                                dialog,
                                                this@WithdrawActivity, 1
                                            )
                                        )
                                        // Showing a dialog for an activity that is finishing can
                                        // fail, because the activity's window is being torn down.
                                        if (!this@WithdrawActivity.isFinishing) {
                                            dialog.show()
                                        }
                                    }
                                } else {
                                    // When the login flag is not true, the session-expired prompt
                                    // appears instead of any payout check.
                                    CommanClass().showSessionExpired(this@WithdrawActivity)
                                }
                            } else {
                                CommanClass().showToast(this@WithdrawActivity, "No internet connection")
                            }
                        }
                    })
                binding1.recyclerView.setAdapter(withdrawlistAdpter)
                // Group views are appended in the order of REDDEMPAYOUTS.
                binding.layoutInflate.addView(binding1.root)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rereads the balance so a change saved while another screen was open, for example after a
        // withdrawal, shows on return.
        val balance = SharePrefrence(this).getEarningBalance()
        binding.tvPoints.setText(balance)
        responseData?.let {
            setApiData(it)
        } ?: run {
            callWithdrawApi()
        }
    }
}
