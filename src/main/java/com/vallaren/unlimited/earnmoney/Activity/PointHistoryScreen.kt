/*
 * Shows a paged point-history list and, for withdraw-type histories, lets the user open payment
 * details, copy a coupon code or open a support ticket per row. onCreate reads the type and title
 * from the launching Intent, attaches an adapter to the shared items list and requests the first
 * page through callPointHistoryApi. Each decoded response passes through updateWalletList, which
 * appends rows, notifies the adapter, records page counters and toggles the list and empty views.
 * Apicallpayment opens a bottom dialog at once and fills it when its own request returns.
 * selectedPosition carries the tapped row from openTicketDetails to onActivityResult, which writes
 * the returned ticket id back into that row.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.valmenex.f2
import com.valmenex.ButtonClickListener
import com.valmenex.ItemDismissListener
import com.valmenex.SwitchCallback
import com.vallaren.unlimited.earnmoney.Adpter.PointHistoryAdpter
import com.vallaren.unlimited.earnmoney.Adpter.WithdrawPointHistoryAdapter
import com.vallaren.unlimited.earnmoney.Api.Interface
import com.vallaren.unlimited.earnmoney.Async.CallApiDetailsAsync
import com.vallaren.unlimited.earnmoney.Models.ChildMenuItems
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Models.RequestModel
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.ActivityPointHistoryScreenBinding
import com.vallaren.unlimited.earnmoney.databinding.DialogSeeDetailsBinding

open class PointHistoryScreen : AppCompatActivity() {
    companion object {
        /**
         * Index passed with the header click listener in onCreate; the payment dialog's listeners
         * use 1, 2 and 3 instead.
         */
        const val INITIAL_INDEX = 0

        // Static method for processing the response
        private fun updateWalletList(screen: PointHistoryScreen, response: MainResponseData) {
            // Rows and page counters change only when at least one of the two lists is non-empty;
            // otherwise only the visibility toggles below run.
            if ((response.getGETWalletList() != null && response.getGETWalletList().size > 0) ||
                (response.getGETDATA() != null && response.getGETDATA().size > 0)
            ) {
                // GETWalletList wins whenever it is non-null; GETDATA is used only when the wallet
                // list is null.
                val walletList = response.getGETWalletList() ?: response.getGETDATA()!!

                // The old size is read before addAll so the insert notification starts at the
                // first new row.
                val curSize = screen.items.size
                screen.items.addAll(walletList)

                // The first load refreshes the whole adapter; later pages notify only the new
                // range, e.g. 10 existing rows plus 10 new gives notifyItemRangeInserted(10, 10),
                // positions 10 to 19.
                if (curSize == 0) {
                    screen.binding.f.adapter!!.notifyDataSetChanged()
                } else {
                    screen.binding.f.adapter!!.notifyItemRangeInserted(curSize, walletList.size)
                }

                // Set total pages and current page
                response.getTOTALPGEGET()?.let { screen.totalPages = it }
                // Each counter is overwritten only when the response carries it, so a missing
                // value keeps the previous one.
                response.getTHISPAGESHOW()?.let { screen.page = it.toInt() }
            }

            // Update UI visibility
            screen.binding.f.visibility =
                if (screen.items.isEmpty()) View.GONE else View.VISIBLE
            // binding.c is always the inverse of binding.f: exactly one of the two is visible
            // after every response.
            screen.binding.c.visibility =
                if (screen.items.isEmpty()) View.VISIBLE else View.GONE

            if (screen.items.isEmpty()) {
                screen.binding.c.visibility = View.VISIBLE
            }
        }
    }
    lateinit var binding: ActivityPointHistoryScreenBinding
    /**
     * Handed to the adapter by reference, so updateWalletList's appends reach it without
     * recreating the adapter; typed Any, so row callbacks cast each entry to ChildMenuItems.
     */
    val items: ArrayList<Any> = ArrayList()
    /**
     * Filled from TOTALPGEGET by updateWalletList.
     */
    var totalPages: Long = 0
    /**
     * Last status "1" response from Apicallpayment.
     */
    var paymentData: MainResponseData? = null
    /**
     * Stays "0" unless the Intent carries a "type" extra; it picks the adapter and is sent with
     * every history request.
     */
    var type: String = "0"
    /**
     * Starts at 1 for the first request and is then replaced by the server's THISPAGESHOW value.
     */
    var page: Int = 1
    lateinit var detailBinding: DialogSeeDetailsBinding
    /**
     * Both the dialog and its binding are rebuilt on every Apicallpayment call.
     */
    lateinit var paymentDialog: Dialog
    var deliveryStatus: String? = null
    var finalAmount: String? = null
    /**
     * Set from isDeliverd: "1" for delivered, "0" for pending, "2" for any other non-null value.
     */
    var paymentStatus: String = "0"
    var savedResponse: MainResponseData? = null
    var shareText: String = ""
    var adapter: RecyclerView.Adapter<*>? = null
    /**
     * -1 means no row is waiting for a ContactUsActivity result.
     */
    var selectedPosition: Int = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommanClass.configureWindow(this)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityPointHistoryScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set up preference and data
        val fromJson: MainResponseData? = Gson().fromJson(
            SharePrefrence(this).getString(SharePrefrence(this).dashboardData, ""),
            MainResponseData::class.java
        )


        // Declared nullable because the parse result is not checked here.
        savedResponse = fromJson

        // Configure toolbar title
        binding.d.setSelected(true)
        // The title is applied only inside the "type" branch, so an Intent without "type" leaves
        // binding.d's text unchanged.
        if (intent.extras != null) {
            if (intent.extras!!.containsKey("type")) {
                type = intent.getStringExtra("type")!!

                val title = intent.getStringExtra("title")
                binding.d.setText(title)
            }
        }

        // Set up adapter based on type
        adapter = if ((type == "17") || type == "37") {
            // Each callback below wraps its work in try/catch, so a bad position or failed cast
            // only prints a stack trace.
            WithdrawPointHistoryAdapter(
                items,
                this,
                object : WithdrawPointHistoryAdapter.ClickListener {
                    override fun showPaymentDetails(position: Int) {
                        try {
                            // Only rows whose withdraw type is "10" open the payment dialog; taps
                            // on other rows do nothing.
                            if ((items[position] as ChildMenuItems).getWithdraw_type() == "10") {
                                Apicallpayment(
                                    position,
                                    (items[position] as ChildMenuItems).getId()!!
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun copyCouponCode(position: Int) {
                        try {
                            val code = (items[position] as ChildMenuItems).getCouponeCode()
                            // A null or empty code copies nothing and shows no toast.
                            if (code != null && code.length != 0) {
                                val clipboard: ClipboardManager =
                                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                                val clip: ClipData =
                                    ClipData.newPlainText("Copied Text", code)
                                clipboard.setPrimaryClip(clip)
                                CommanClass.showToast(this@PointHistoryScreen, "Copied!")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun openTicketDetails(position: Int) {
                        try {
                            // Stored before launching so onActivityResult knows which row to
                            // update.
                            selectedPosition = position

                            // A ticket id that is non-blank and not "0" opens the status view with
                            // that ticketId; otherwise the raise form opens without one, and both
                            // use request code 1000.
                            if (!CommanClass.isEmptyText((items[position] as ChildMenuItems).getRaisedTicketId()) &&
                                !(items[position] as ChildMenuItems).getRaisedTicketId().equals("0", false)
                            ) {
                                startActivityForResult(
                                    Intent(this@PointHistoryScreen, ContactUsActivity::class.java)
                                        .putExtra("withdrawId", (items[position] as ChildMenuItems).getId())
                                        .putExtra("transactionId", (items[position] as ChildMenuItems).getTxnID())
                                        .putExtra("title", "Check Ticket Status")
                                        .putExtra("ticketId", (items[position] as ChildMenuItems).getRaisedTicketId()),
                                    1000
                                )
                            } else {
                                startActivityForResult(
                                    Intent(this@PointHistoryScreen, ContactUsActivity::class.java)
                                        .putExtra("withdrawId", (items[position] as ChildMenuItems).getId())
                                        .putExtra("transactionId", (items[position] as ChildMenuItems).getTxnID())
                                        .putExtra("title", "Raise a Ticket"),
                                    1000
                                )
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }

                    override fun onDefaultClick() {

                    }


                })
        } else {
            // Every other type uses PointHistoryAdpter over the same items list, together with the
            // type.
            PointHistoryAdpter(items as ArrayList<ChildMenuItems>, this, type)
        }

        // Set up RecyclerView
        binding.f.setLayoutManager(LinearLayoutManager(this))
        binding.f.setAdapter(adapter)

        // Set up click listener on the header icon
        binding.b.setOnClickListener(
            ButtonClickListener(
                this,
                INITIAL_INDEX
            )
        )

        // Load initial data
        callPointHistoryApi(
            type,
            page.toString()
        )

        // Set up scroll listener
        binding.e.setOnScrollChangeListener(
            SwitchCallback(
                this,
                24
            )
        )
    }

    /**
     * Only request 1000 with RESULT_OK updates a row: the returned "ticketId" is stored, so a
     * later tap on that row (e.g. id "57") takes the status-check branch in openTicketDetails.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                try {
                    (items[selectedPosition] as ChildMenuItems).setRaisedTicketId(
                        data!!.getStringExtra("ticketId")
                    )
                    // Redraws only the changed row instead of the whole list.
                    binding.f.adapter!!.notifyItemChanged(selectedPosition)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Reset after every result, whatever its code, so a stale position is never reused.
        selectedPosition = -1
    }

    /**
     * Builds and shows the details dialog right away, then fills it when the request for
     * withdrawal id returns; pos is handed only to the dismiss listener.
     */
    fun Apicallpayment(pos: Int, id: String) {
        paymentDialog = Dialog(this)
        paymentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        detailBinding = DialogSeeDetailsBinding.inflate(this.layoutInflater)
        paymentDialog.setContentView(detailBinding.getRoot())

        val checkStatus = RequestModel()
        checkStatus.setYT7UFE9(
            SharePrefrence(this)
                .getString(SharePrefrence(this).fcToken, "")
        )
        checkStatus.setQP3TOW9(
            SharePrefrence(this)
                .getString(SharePrefrence(this).userId, "")
        )
        checkStatus.setIL8SGA8(
            SharePrefrence(this)
                .getString(SharePrefrence(this).appVersion, "")
        )
        checkStatus.setKX3SMI9(android.os.Build.MODEL)
        // The row id is the only per-row value; the other fields come from the device and from
        // preferences, as in callPointHistoryApi.
        checkStatus.setYP1XJF1(id)
        checkStatus.setPC9FWX6(android.os.Build.VERSION.RELEASE)
        checkStatus.setND4PZY5(CommanClass.getDeviceId(this))
        checkStatus.setVI6AYQ0(
            SharePrefrence(this).getString(SharePrefrence(this).adId, "")
        )
        checkStatus.setSP2THH1(
            SharePrefrence(this).getString(SharePrefrence(this).adId, "")
        )
        checkStatus.setLO0YDI3(
            SharePrefrence(this).getInt(SharePrefrence(this).countTodayOpen)
        )
        checkStatus.setMV9GPY9(
            SharePrefrence(this).getInt(SharePrefrence(this).countTotalOpen)
        )
        checkStatus.setPUJDFNDF(
            SharePrefrence(this).getInt(SharePrefrence(this).countAlvarelClick)
        )
        checkStatus.setPLDFDKFDS(
            SharePrefrence(this).getInt(SharePrefrence(this).countPlaytimeClick)
        )
        checkStatus.setADMKLOM(
            SharePrefrence(this).getInt(SharePrefrence(this).countPrivonorClick)
        )
        checkStatus.setRANDOM(CommanClass.randomValue())

        CallApiDetailsAsync().callApi(
            this,
            "https://backend.example/Api/App101/SDDFDFDD",
            checkStatus,
            true,
            true,
            object : Interface.OnResponseDecode {
                override fun onDecoded(response: MainResponseData?) {
                    // Status "1" fills the dialog, "2" appends the response's list to the history,
                    // and any other status shows the server message in an alert.
                    if (response!!.getStatus().equals("1", false)) {
                        // The earning balance is stored unless f2.D(response) returns true; the
                        // same check guards the "2" branch.
                        if (!f2.D(response)) {
                            SharePrefrence(this@PointHistoryScreen).putString(
                                SharePrefrence(this@PointHistoryScreen).earningBalance,
                                response.getEarningPoint()
                            )
                        }

                        try {
                            paymentData = response
                            detailBinding.g.visibility = View.VISIBLE
                            // A null isDeliverd leaves the status text, deliveryStatus and
                            // paymentStatus as they were.
                            if (response.getPayment().isDeliverd() != null) {
                                deliveryStatus = response.getPayment().isDeliverd()
                                if (response.getPayment().isDeliverd() == "1") {
                                    paymentStatus = "1"
                                    detailBinding.q.setText("Payment Successful!")
                                } else if (response.getPayment().isDeliverd() == "0") {
                                    paymentStatus = "0"
                                    detailBinding.q.setText("Payment is Pending!")
                                } else {
                                    paymentStatus = "2"
                                    detailBinding.q.setText("Payment Failed")
                                }
                            }
                            shareText = response.getShareText()
                            var amount: String? = ""

                            // With a discount, one hundredth of it is added by integer division to
                            // the amount: discount "250" gives 2, so amount "100" shows 102; a
                            // discount below 100 adds 0.
                            if (!CommanClass.isEmptyText(response.getPayment().getDiscountAmount())) {
                                val discount: Int =
                                    response.getPayment().getDiscountAmount().toInt() / 100
                                val finalNumber: Int =
                                    response.getPayment().getAmount().toInt() + discount
                                amount = finalNumber.toString()
                                finalAmount = amount
                            } else {
                                amount = response.getPayment().getAmount()
                                finalAmount = amount
                            }

                            // Each dialog field is set only when its value is non-null, so missing
                            // values keep the layout's own text.
                            if (response.getPayment().getEmailID() != null) detailBinding.o.setText(response.getPayment().getEmailID())
                            if (response.getPayment().getPaymentFrom() != null) detailBinding.m.setText(response.getPayment().getPaymentFrom())
                            if (response.getPayment().getTxnID() != null) detailBinding.v.setText(response.getPayment().getTxnID())
                            if (response.getPayment().getEntryDate() != null) detailBinding.t
                                .setText(
                                    CommanClass.formatDate(
                                        response.getPayment().getEntryDate()
                                    )
                                )
                            if (response.getPayment().getPoints() != null) detailBinding.p.setText(
                                response.getPayment().getPoints()
                            )
                            // The shown text uses the computed amount, which includes the
                            // discount, while the check is on the raw amount.
                            if (response.getPayment().getAmount() != null) detailBinding.k.setText(
                                "\u20b9 " + amount
                            )
                            // Image loading has its own try, so a Glide failure does not affect
                            // the fields already set.
                            try {
                                if (!CommanClass.isEmptyText(response.getUpiImage()))
                                    Glide.with(this@PointHistoryScreen)
                                        .load(response.getUpiImage())
                                        .into(detailBinding.c)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (response.getStatus().equals("2", false)) {
                        if (!f2.D(response)) {
                            SharePrefrence(this@PointHistoryScreen).putString(
                                SharePrefrence(this@PointHistoryScreen).earningBalance,
                                response.getEarningPoint()
                            )
                        }
                        updateWalletList(this@PointHistoryScreen, response)
                    } else {
                        CommanClass.showAlert(
                            this@PointHistoryScreen,
                            this@PointHistoryScreen.getString(R.string.app_name),
                            response.getMessage()
                        )
                    }
                }
            })

        // The dialog appears before the response arrives; its window is sized after show(), full
        // width and content height, anchored at the bottom with 0.8 dim.
        paymentDialog.show()
        paymentDialog.getWindow()!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        paymentDialog.getWindow()!!
            .setBackgroundDrawable(
                this.getDrawable(R.drawable.rounded_dialog_bg)
            )
        paymentDialog.getWindow()!!.getAttributes()
            .windowAnimations = R.style.SlideFromDownAnimation
        paymentDialog.getWindow()!!.setGravity(Gravity.BOTTOM)
        paymentDialog.getWindow()!!.setDimAmount(0.8f)

        // Three dialog views get ButtonClickListener with indices 1, 2 and 3 respectively.
        detailBinding
            .v
            .setOnClickListener(
                ButtonClickListener(
                    this, 1
                )
            )

        detailBinding
            .b
            .setOnClickListener(
                ButtonClickListener(
                    this, 2
                )
            )

        detailBinding
            .i
            .setOnClickListener(
                ButtonClickListener(
                    this,
                    3
                )
            )

        // The dismiss listener receives the row position the dialog was opened for.
        paymentDialog
            .setOnDismissListener(
                ItemDismissListener(
                    this,
                    pos
                )
            )
    }

    /**
     * Sends one page request for the given type; status "1" and "2" both store the balance and
     * append through updateWalletList, and other statuses show an alert.
     */
    fun callPointHistoryApi(type: String, page: String) {
        val requestModel: RequestModel = RequestModel()
        requestModel.setYT7UFE9(
            SharePrefrence(this).getString(
                SharePrefrence(this).fcToken, ""
            )
        )
        requestModel.setXN1AIW6(
            SharePrefrence(this).getString(
                SharePrefrence(this).userId, ""
            )
        )
        requestModel.setNT1DYZ1(
            SharePrefrence(this).getString(
                SharePrefrence(this).appVersion, ""
            )
        )
        requestModel.setGA6AVT2(android.os.Build.MODEL)
        // Page and type go out as strings; updateWalletList appends without checking for
        // duplicates, so requesting the same page twice adds its rows twice.
        requestModel.setZR2NZX8(page)
        requestModel.setFE3YVR2(type)
        requestModel.setPC9FWX6(android.os.Build.VERSION.RELEASE)
        requestModel.setND4PZY5(CommanClass.getDeviceId(this))
        requestModel.setTL9VVW4(
            SharePrefrence(this).getString(
                SharePrefrence(this).adId, ""
            )
        )
        requestModel.setXU4ICD0(
            SharePrefrence(this).getString(
                SharePrefrence(this).adId, ""
            )
        )
        requestModel.setCO2JQD7(
            SharePrefrence(this).getInt(SharePrefrence(this).countTodayOpen)
        )
        requestModel.setCN6YVF2(
            SharePrefrence(this).getInt(SharePrefrence(this).countTotalOpen)
        )
        requestModel.setPUJDFNDF(
            SharePrefrence(this).getInt(SharePrefrence(this).countAlvarelClick)
        )
        requestModel.setPLDFDKFDS(
            SharePrefrence(this).getInt(SharePrefrence(this).countPlaytimeClick)
        )
        requestModel.setADMKLOM(
            SharePrefrence(this).getInt(SharePrefrence(this).countPrivonorClick)
        )
        requestModel.setRANDOM(CommanClass.randomValue())
        CallApiDetailsAsync()
            .callApi(
                this,
                "https://backend.example/Api/App101/YUTYETY",
                requestModel,
                true,
                true,
                object : Interface.OnResponseDecode {
                    override fun onDecoded(response: MainResponseData?) {
                        // The null-assertion means a null decoded response throws here instead of
                        // being ignored.
                        if (response!!.getStatus().equals("1", false)) {
                            // Save earning balance
                            if (!f2.D(response)) {
                                SharePrefrence(this@PointHistoryScreen).putString(
                                    SharePrefrence(this@PointHistoryScreen).earningBalance,
                                    response.getEarningPoint()
                                )
                            }

                            updateWalletList(this@PointHistoryScreen, response)
                        } else if (response.getStatus().equals("2", false)) {
                            if (!f2.D(response)) {
                                SharePrefrence(this@PointHistoryScreen).putString(
                                    SharePrefrence(this@PointHistoryScreen).earningBalance,
                                    response.getEarningPoint()
                                )
                            }

                            updateWalletList(this@PointHistoryScreen, response)
                        } else {
                            // Failure statuses leave items, page and totalPages unchanged and show
                            // only the server message.
                            CommanClass.showAlert(
                                this@PointHistoryScreen,
                                this@PointHistoryScreen.getString(R.string.app_name),
                                response.getMessage()
                            )
                        }
                    }
                })
    }
}
