/*
 * Shows a daily check-in screen: a list of day rewards, a streak line and an optional task panel,
 * all driven by server data, with one reward claimed per day in order. When the screen is created
 * it fills a RequestModel from SharePrefrence values and Build fields and sends it to one
 * endpoint. Its DailyDataResponse callback stores the response, builds DailyClaimAdapter and
 * attaches it to the RecyclerView, so the list stays empty until that reply arrives. Tapping a day
 * runs local checks, then sends a claim request to a second endpoint. That reply updates the
 * shared fields consecutiveDays, lastDate, tomorrowDate, the adapter and the cached responseData
 * in place, so later taps are judged against the new streak.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.valmenex.DailyLoginClickListener
import com.valmenex.DialogDismissListener
import com.valmenex.ScreenDismissListener
import com.valmenex.f2
import com.vallaren.unlimited.earnmoney.Adpter.DailyClaimAdapter
import com.vallaren.unlimited.earnmoney.Api.Interface
import com.vallaren.unlimited.earnmoney.Async.CallApiDetailsAsync
import com.vallaren.unlimited.earnmoney.Models.ChildMenuItems
import com.vallaren.unlimited.earnmoney.Models.HomedataItem
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Models.RequestModel
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.ActivityDailyLoginScreenBinding

/**
 * Activity that holds the streak state as mutable fields, because the callbacks declared inside
 * onCreate read and overwrite them after each network reply.
 */
class DailyLoginScreen : AppCompatActivity() {
    companion object {
        const val INITIAL_VALUE = 0
    }
    /**
     * Nullable only because it is set in onCreate. Every later use unwraps it with !!, which works
     * because the callbacks run only after onCreate has assigned it.
     */
    var binding: ActivityDailyLoginScreenBinding? = null
    /**
     * Dashboard reply from the first request. After a successful claim its dailyBonus is changed
     * in place, so the today-claimed check in onItemClick sees the new value without another
     * fetch.
     */
    var responseData: MainResponseData? = null
    /**
     * Number of days already claimed in the current streak, taken from BOEndClaimeDay. It decides
     * which day may be claimed next: only the day whose ID equals this value + 1.
     */
    var consecutiveDays = 0
    /**
     * Date string from the server. It is passed to the adapter and, after a claim, written to the
     * adapter's currentTime field.
     */
    var lastDate: String? = null
    /**
     * Date string from the server. It is passed to the adapter and, after a claim, written to the
     * adapter's startTime field.
     */
    var tomorrowDate: String? = null
    var adapter: DailyClaimAdapter? = null
    /**
     * Index of the day being claimed. It stays -1 until a claim is sent, and the reward callback
     * reads it to find that day's points.
     */
    var selectedPosition = -1
    /**
     * Rows shown by the adapter. The dashboard callback fills it once with addAll, and the adapter
     * is built on this same list.
     */
    val dayItems = ArrayList<ChildMenuItems>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screen preparation from CommanClass runs before the layout is inflated and set.
        CommanClass().prepareScreen(this@DailyLoginScreen)
        // Locks the screen to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityDailyLoginScreenBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())
        val responseData1 =
            Gson().fromJson<MainResponseData>(
                SharePrefrence(this@DailyLoginScreen).getString(
                    SharePrefrence(this@DailyLoginScreen).dashboardData, ""
                ), MainResponseData::class.java
            )
        // The three header views share one listener class and are told apart by the integer codes
        // 1, 2 and 3.
        binding!!.actionImage.setOnClickListener(DailyLoginClickListener(this@DailyLoginScreen, 1))
        binding!!.actionLayout.setOnClickListener(DailyLoginClickListener(this@DailyLoginScreen, 2))
        // Shows the balance saved in preferences right away, before any server data arrives.
        binding!!.balanceText.text = SharePrefrence(this@DailyLoginScreen).getBalance()
        binding!!.actionText.setOnClickListener(DailyLoginClickListener(this@DailyLoginScreen, 3))
        // Dashboard request. Each field comes from preferences, Build or CommanClass, and a
        // missing string preference is sent as "".
        val requestModel = RequestModel()
        requestModel.setNY5RGR0(
            SharePrefrence(this@DailyLoginScreen).getString(
                SharePrefrence(
                    this@DailyLoginScreen
                ).fcToken, ""
            )
        )
        requestModel.setOA2RJO9(
            SharePrefrence(this@DailyLoginScreen).getString(
                SharePrefrence(
                    this@DailyLoginScreen
                ).userId, ""
            )
        )
        requestModel.setET5FTU5(
            SharePrefrence(this@DailyLoginScreen).getString(
                SharePrefrence(
                    this@DailyLoginScreen
                ).appVersion, ""
            )
        )

        // The device model from android.os.Build.
        requestModel.setSJ9SBA6(Build.MODEL)

        // The Android release string, such as "14".
        requestModel.setPC9FWX6(Build.VERSION.RELEASE)
        // Device ID from CommanClass, sent under setND4PZY5, the same setter the claim request
        // uses.
        requestModel.setND4PZY5(CommanClass().getDeviceId(this@DailyLoginScreen))
        // setPW5BOZ9 and setWO6TAL7 are both given the stored adId value.
        requestModel.setPW5BOZ9(
            SharePrefrence(this@DailyLoginScreen).getString(
                SharePrefrence(
                    this@DailyLoginScreen
                ).adId, ""
            )
        )
        requestModel.setWO6TAL7(
            SharePrefrence(this@DailyLoginScreen).getString(
                SharePrefrence(this@DailyLoginScreen).adId,
                ""
            )
        )
        // The five counters are read with getInt and sent as stored, under the same setters the
        // claim request uses.
        requestModel.setAP5FXC4(
            SharePrefrence(this@DailyLoginScreen).getInt(
                SharePrefrence(this@DailyLoginScreen).countTodayOpen
            )
        )
        requestModel.setAH5HAZ4(
            SharePrefrence(this@DailyLoginScreen).getInt(
                SharePrefrence(
                    this@DailyLoginScreen
                ).countTotalOpen
            )
        )
        requestModel.setPUJDFNDF(
            SharePrefrence(this@DailyLoginScreen).getInt(
                SharePrefrence(this@DailyLoginScreen).countAlvarelClick
            )
        )
        requestModel.setPLDFDKFDS(
            SharePrefrence(this@DailyLoginScreen).getInt(
                SharePrefrence(this@DailyLoginScreen).countPlaytimeClick
            )
        )
        requestModel.setADMKLOM(
            SharePrefrence(this@DailyLoginScreen).getInt(
                SharePrefrence(this@DailyLoginScreen).countPrivonorClick
            )
        )
        // A fresh token from CommanClass for each request. The claim request gets its own.
        requestModel.setRANDOM(CommanClass().getRandomToken())

        // Local callback for the dashboard request. onDecoded requires a non-null response
        // carrying dailyBonus with GETDATA, BOEndClaimeDay and BoTODAYClaimed, because each is
        // unwrapped with !!. BOEndClaimeDay and BoTODAYClaimed must also parse as Int. If any of
        // these is null or unparsable, the exception is thrown outside the try block, so the
        // adapter is never created and the list stays empty. The order matters: the balance and
        // the state fields are set first, then the streak text and the task panel, and the adapter
        // is built last from those fields.
        class DailyDataResponse : Interface.OnResponseDecode {
            // Captures the outer activity so the body can refer to it as activity.
            private val activity: DailyLoginScreen = this@DailyLoginScreen

            // The parameter shadows the unused local of the same name in onCreate, so the values
            // below come from the server reply.
            override fun onDecoded(responseData1: MainResponseData?) {
                // The earningBalance preference is overwritten with getEarningPoint() only when
                // f2.D returns false for this response.
                if (!f2.D(responseData1!!)) SharePrefrence(activity).putString(
                    SharePrefrence(
                        activity
                    ).earningBalance,
                    responseData1.getEarningPoint()
                )
                activity.responseData = responseData1
                activity.tomorrowDate = responseData1.getTomorrowDate()
                activity.lastDate = activity.responseData!!.getLastDate()
                // Appends the server's day list. A second run of this callback would add the rows
                // again rather than replace them.
                activity.dayItems.addAll(activity.responseData!!.dailyBonus!!.GETDATA!!)
                activity.consecutiveDays =
                    activity.responseData!!.dailyBonus!!.BOEndClaimeDay!!.toInt()
                // For example, 1 gives "Checked in for 1 consecutive day" and 3 gives "Checked in
                // for 3 consecutive days " with a trailing space. Zero or a negative value gives
                // the first-day prompt.
                if (activity.consecutiveDays > 0) {
                    val s =
                        "Checked in for " + activity.consecutiveDays + if (activity.consecutiveDays == 1) " consecutive day" else " consecutive days "
                    activity.binding!!.checkInText.text = s
                } else {
                    activity.binding!!.checkInText.text = "Check in for the first day & get reward! "
                }

                // Any exception in the task-panel block is only printed, so the adapter below is
                // still built.
                try {
                    // The panel is considered only when the flag is non-empty and exactly "0". Any
                    // other value, or an empty one, hides it.
                    if (!CommanClass().isEmptyText(activity.responseData!!.getGETISTodayCompletedTask())) {
                        if (activity.responseData!!.getGETISTodayCompletedTask() == "0") {
                            // Even when the flag is "0", the panel is shown only to logged-in
                            // users. The streak text is hidden either way.
                            if (SharePrefrence(activity).getBoolean(SharePrefrence(activity).isLogin) == true) activity.binding!!.taskLayout.visibility =
                                View.VISIBLE else activity.binding!!.taskLayout.visibility = View.GONE
                            activity.binding!!.checkInText.visibility = View.GONE
                            activity.binding!!.taskNoteText.text = activity.responseData!!.getTaskNote()
                            // The button label changes only for a non-empty server value, so
                            // otherwise the layout's own text stays.
                            if (!CommanClass().isEmptyText(activity.responseData!!.getTaskButton())) {
                                activity.binding!!.taskButton.text =
                                    activity.responseData!!.getTaskButton()
                            }

                            // Uses the same listener class as the header, with code 0 for the task
                            // button.
                            activity.binding!!.taskButton.setOnClickListener(
                                DailyLoginClickListener(
                                    activity, 0
                                )
                            )
                        } else {
                            activity.binding!!.taskLayout.visibility = View.GONE
                        }
                    } else {
                        activity.binding!!.taskLayout.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The adapter starts with the streak count, today's claimed flag as an Int, and
                // both dates. After a claim these are replaced through its four fields instead
                // of building a new adapter.
                activity.adapter = DailyClaimAdapter(
                    activity.dayItems,
                    activity,
                    activity.consecutiveDays,
                    activity.responseData!!.dailyBonus!!.BoTODAYClaimed!!.toInt(),
                    activity.tomorrowDate,
                    activity.lastDate,
                    object : DailyClaimAdapter.ClickListener {
                        // Captures the outer activity for use inside onItemClick.
                        private val activity: DailyLoginScreen = this@DailyLoginScreen

                        // The checks run in this order: network, login, day already claimed, today
                        // already claimed, skipping ahead, and only then the claim request. For
                        // example, with consecutiveDays = 2, day 1 or 2 gives "already collected".
                        // Day 3 is claimed unless BoTODAYClaimed is "1". Day 4 or later gives
                        // "Please claim reward for day 3".
                        override fun onItemClick(position: Int) {
                            if (CommanClass().isNetworkAvailable(activity)) {
                                if (SharePrefrence(activity).getBoolean(SharePrefrence(activity).isLogin) == true) {
                                    // The day ID is unwrapped and parsed as Int, so a null or
                                    // non-numeric ID throws here.
                                    if (activity.dayItems[position].getGETDay_ID()!!
                                            .toInt() <= activity.consecutiveDays
                                    ) {
                                        Toast.makeText(
                                            activity,
                                            "You have already collected reward for day " + activity.dayItems[position].getGETDay_ID(),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    } else {
                                        // A null BoTODAYClaimed skips this check. The flag is read
                                        // from the cached responseData, which the claim reply
                                        // updates.
                                        if (activity.responseData!!.dailyBonus!!.BoTODAYClaimed != null) {
                                            if (activity.responseData!!.dailyBonus!!.BoTODAYClaimed == "1") {
                                                Toast.makeText(
                                                    activity,
                                                    "You have already collected reward for today",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                                // Returns from onItemClick, so no request is sent.
                                                return
                                            }
                                        }
                                        // Any day beyond the next one in order is refused with a
                                        // message naming the day that is due.
                                        if ((activity.dayItems[position].getGETDay_ID()!!
                                                .toInt()) > activity.consecutiveDays + 1
                                        ) {
                                            Toast.makeText(
                                                activity,
                                                "Please claim reward for day " + (activity.consecutiveDays + 1),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        } else {
                                            // Saved before the request because the reward callback
                                            // has no position of its own and reads the points
                                            // through this index.
                                            activity.selectedPosition = position
                                            val DayPoint =
                                                activity.dayItems[position].getGETDay_Point()
                                            val DayId =
                                                activity.dayItems[position].getGETDay_ID()
                                            // Claim request. It carries the tapped day's ID and
                                            // points along with the identity fields, some of them
                                            // under different setters than the dashboard request,
                                            // and it also adds the stored userToken.
                                            val requestModel1 = RequestModel()
                                            requestModel1.setNY5RGR0(
                                                SharePrefrence(activity).getString(
                                                    SharePrefrence(activity).fcToken, ""
                                                )
                                            )
                                            requestModel1.setNI6QET8(
                                                SharePrefrence(activity).getString(
                                                    SharePrefrence(activity).userId, ""
                                                )
                                            )
                                            requestModel1.setXG9ZOK2(
                                                SharePrefrence(activity).getString(
                                                    SharePrefrence(activity).userToken, ""
                                                )
                                            )
                                            requestModel1.setIT9VGI4(
                                                SharePrefrence(activity).getString(
                                                    SharePrefrence(activity).appVersion, ""
                                                )
                                            )
                                            requestModel1.setFK7GJY3(Build.MODEL)
                                            requestModel1.setID2HWL8(DayId)
                                            requestModel1.setEI0OWP1(DayPoint)
                                            requestModel1.setNF9ARY6(
                                                Build.VERSION.RELEASE
                                            )
                                            requestModel1.setND4PZY5(CommanClass().getDeviceId(activity))
                                            requestModel1.setRN9WEH3(
                                                SharePrefrence(activity).getString(
                                                    SharePrefrence(activity).adId, ""
                                                )
                                            )
                                            requestModel1.setCJ5XQR9(
                                                SharePrefrence(activity).getString(
                                                    SharePrefrence(
                                                        activity
                                                    ).adId,
                                                    ""
                                                )
                                            )
                                            requestModel1.setAP5FXC4(
                                                SharePrefrence(activity).getInt(
                                                    SharePrefrence(
                                                        activity
                                                    ).countTodayOpen
                                                )
                                            )
                                            requestModel1.setAH5HAZ4(
                                                SharePrefrence(activity).getInt(
                                                    SharePrefrence(
                                                        activity
                                                    ).countTotalOpen
                                                )
                                            )
                                            requestModel1.setPUJDFNDF(
                                                SharePrefrence(activity).getInt(
                                                    SharePrefrence(
                                                        activity
                                                    ).countAlvarelClick
                                                )
                                            )
                                            requestModel1.setPLDFDKFDS(
                                                SharePrefrence(activity).getInt(
                                                    SharePrefrence(
                                                        activity
                                                    ).countPlaytimeClick
                                                )
                                            )
                                            requestModel1.setADMKLOM(
                                                SharePrefrence(activity).getInt(
                                                    SharePrefrence(
                                                        activity
                                                    ).countPrivonorClick
                                                )
                                            )
                                            // A fresh random token for the claim call.
                                            requestModel1.setRANDOM(CommanClass().getRandomToken())
                                            val onResponseDecode: Interface.OnResponseDecode =
                                                object : Interface.OnResponseDecode {
                                                    private val activity: DailyLoginScreen =
                                                        this@DailyLoginScreen

                                                    // Expects a non-null reply, because data is
                                                    // unwrapped with !! before the status is read.
                                                    override fun onDecoded(data: MainResponseData?) {
                                                        // Status "1" and "3" (reward) and "2" (missed
                                                        // streak) change the state. Every other status shows
                                                        // the server message in an alert and leaves the
                                                        // streak, the adapter and the cached data as they were.
                                                        if (data!!.getStatus() == "1" || data.getStatus() == "2" || data.getStatus() == "3") {
                                                            // The same f2.D condition as the dashboard reply
                                                            // decides whether earningBalance is rewritten.
                                                            if (!f2.D(data)) SharePrefrence(
                                                                activity
                                                            ).putString(
                                                                SharePrefrence(
                                                                    activity
                                                                ).earningBalance,
                                                                data.getEarningPoint()
                                                            )
                                                            if (data.getStatus() == "1" || data.getStatus() == "3") {
                                                                CommanClass().logEvent(
                                                                    activity,
                                                                    "DailyLogin",
                                                                    "Got Reward"
                                                                )
                                                                // The points shown in the dialog come from the
                                                                // tapped row, not from the reply. A null
                                                                // getGETDay_Point() throws here, before the shared
                                                                // state below is updated.
                                                                val getDay_Point =
                                                                    activity.dayItems[activity.selectedPosition].getGETDay_Point()!!
                                                                // A full-screen dialog using the platform
                                                                // Theme_Light style.
                                                                val dialog = Dialog(
                                                                    activity,
                                                                    android.R.style.Theme_Light
                                                                )

                                                                dialog.window!!.setBackgroundDrawableResource(
                                                                    2131099685
                                                                )
                                                                // Android requires requestWindowFeature before
                                                                // setContentView, so this call must stay ahead of
                                                                // the layout.
                                                                dialog.requestWindowFeature(
                                                                    Window.FEATURE_NO_TITLE
                                                                )
                                                                dialog.window!!.addFlags(
                                                                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                                                                )
                                                                dialog.setContentView(R.layout.dailylogindialog)
                                                                // Not cancelable, so the back key does not close it.
                                                                // Only the close icon and the button dismiss it.
                                                                dialog.setCancelable(false)
                                                                dialog.findViewById<View>(
                                                                    R.id.iv_close
                                                                ).setOnClickListener(
                                                                    DialogDismissListener(
                                                                        dialog,
                                                                        1
                                                                    )
                                                                )
                                                                dialog.findViewById<View>(
                                                                    R.id.btn
                                                                ).setOnClickListener(
                                                                    DialogDismissListener(
                                                                        dialog,
                                                                        2
                                                                    )
                                                                )
                                                                // Shown only while the activity is not finishing,
                                                                // because adding a dialog window to an activity that
                                                                // is going away can fail.
                                                                if (!activity.isFinishing()) dialog.show()
                                                                // Set right after show. The dialog is non-cancelable
                                                                // and closes only through a click, so this listener
                                                                // is in place before any dismissal can happen.
                                                                dialog.setOnDismissListener(
                                                                    ScreenDismissListener(
                                                                        activity,
                                                                        0
                                                                    )
                                                                )
                                                                // The point view is filled after show. It exists as
                                                                // soon as setContentView has run.
                                                                val point: TextView =
                                                                    dialog.findViewById(R.id.point)

                                                                CommanClass().showPoints(
                                                                    point,
                                                                    getDay_Point
                                                                )
                                                            } else if (data.getStatus() == "2") {
                                                                // Missed-streak path. The server message is shown in
                                                                // the loss dialog, and the streak values from the
                                                                // reply are still applied below.
                                                                CommanClass().logEvent(
                                                                    activity,
                                                                    "DailyLogin",
                                                                    "Missed Daily Login"
                                                                )
                                                                val msg = data.getMessage()
                                                                // If building or showing this dialog throws, the
                                                                // failure is printed and the state update after this
                                                                // branch still runs.
                                                                try {
                                                                    val dialogx = Dialog(
                                                                        activity,
                                                                        android.R.style.Theme_Light
                                                                    )
                                                                    dialogx.window!!.setBackgroundDrawableResource(
                                                                        2131099685
                                                                    )
                                                                    dialogx.requestWindowFeature(
                                                                        Window.FEATURE_NO_TITLE
                                                                    )
                                                                    dialogx.window!!.addFlags(
                                                                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                                                                    )
                                                                    // Reuses the loss_referal_dialog layout, with its
                                                                    // title and message text set in code.
                                                                    dialogx.setContentView(R.layout.loss_referal_dialog)
                                                                    dialogx.setCancelable(false)
                                                                    // A wrong view type in the layout would throw
                                                                    // ClassCastException, which the surrounding catch
                                                                    // handles.
                                                                    val tv =
                                                                        dialogx.findViewById<View>(R.id.btnCloseDialog) as ImageView
                                                                    tv.setOnClickListener(
                                                                        DialogDismissListener(
                                                                            dialogx,
                                                                            3
                                                                        )
                                                                    )
                                                                    val ok =
                                                                        dialogx.findViewById<View>(R.id.btn_ok) as RelativeLayout
                                                                    (dialogx.findViewById<View>(R.id.txt_title) as TextView).text =
                                                                        "You missed a Daily Earn Streak"
                                                                    (dialogx.findViewById<View>(R.id.txt_message) as TextView).text =
                                                                        msg
                                                                    ok.setOnClickListener(
                                                                        DialogDismissListener(
                                                                            dialogx, 4
                                                                        )
                                                                    )
                                                                    if (!activity.isFinishing()) dialogx.show()
                                                                } catch (e: Exception) {
                                                                    e.printStackTrace()
                                                                }
                                                            }
                                                            // Statuses 1, 2 and 3 all reach this point, so the
                                                            // new dates and streak replace the old ones whether
                                                            // or not a reward was given.
                                                            activity.tomorrowDate =
                                                                data.getTomorrowDate()
                                                            activity.lastDate = data.getLastDate()
                                                            // A null or non-numeric BOEndClaimeDay throws here,
                                                            // before the adapter is updated.
                                                            activity.consecutiveDays =
                                                                data.getBOEndClaimeDay()!!.toInt()
                                                            // The adapter's four fields get the same values as
                                                            // its constructor arguments: streak, today flag as
                                                            // Int, lastDate as currentTime and tomorrowDate as
                                                            // startTime.
                                                            activity.adapter!!.currentDay =
                                                                activity.consecutiveDays
                                                            activity.adapter!!.status =
                                                                data.getBoTODAYClaimed()!!.toInt()
                                                            activity.adapter!!.currentTime = activity.lastDate!!
                                                            activity.adapter!!.startTime =
                                                                activity.tomorrowDate!!
                                                            // Redraws every row, because the claimed and locked
                                                            // states of all days can change at once.
                                                            activity.adapter!!.notifyDataSetChanged()
                                                            // Updates the cached dailyBonus in place so the next
                                                            // tap's today-claimed check sees this reply. The
                                                            // stored dashboardData preference is not rewritten
                                                            // here.
                                                            val dailyBonus: HomedataItem =
                                                                activity.responseData!!.dailyBonus!!
                                                            dailyBonus.BOEndClaimeDay = (
                                                                data.getBOEndClaimeDay()
                                                            )
                                                            dailyBonus.BoTODAYClaimed = (
                                                                data.getBoTODAYClaimed()
                                                            )
                                                            activity.responseData!!.setDailyBonus(
                                                                dailyBonus
                                                            )
                                                            // The same streak text as the first load, except the
                                                            // zero case reads "to get reward points!".
                                                            if (activity.consecutiveDays > 0) {
                                                                val s =
                                                                    "Checked in for " + activity.consecutiveDays + if (activity.consecutiveDays == 1) " consecutive day" else " consecutive days "
                                                                activity.binding!!.checkInText.text = s
                                                            } else {
                                                                activity.binding!!.checkInText.text =
                                                                    "Check in for the first day to get reward points! "
                                                            }
                                                        } else {
                                                            // Any other status shows the server message under
                                                            // the app title, and nothing else changes.
                                                            CommanClass().showAlert(
                                                                activity,
                                                                activity.getString(R.string.txt_app_title),
                                                                data.getMessage()
                                                            )
                                                        }
                                                    }
                                                }
                                            // Sends the claim. The reply arrives through
                                            // onResponseDecode.
                                            CallApiDetailsAsync().callApi(
                                                activity,
                                                "https://api.example/Api/App101/FGSFGDEF",
                                                requestModel1,
                                                true,
                                                true,
                                                onResponseDecode
                                            )
                                        }
                                    }
                                } else {
                                    // Logged-out users get the login prompt from CommanClass, and
                                    // no other check runs.
                                    CommanClass().showLoginRequired(activity)
                                }
                            } else {
                                // Without a network connection, a message is shown and nothing is
                                // sent.
                                CommanClass().showMessage(
                                    activity,
                                    "No internet connection"
                                )
                            }
                        }
                    })
                // Vertical list that is not reversed.
                val layoutmanager =
                    LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                layoutmanager.setOrientation(RecyclerView.VERTICAL)
                activity.binding!!.recyclerView.setLayoutManager(layoutmanager)
                activity.binding!!.recyclerView.setItemAnimator(DefaultItemAnimator())
                // The adapter is attached only here, after the dashboard reply, so the list is
                // empty until then.
                activity.binding!!.recyclerView.setAdapter(activity.adapter)
            }
        }

        // Sends the dashboard request. DailyDataResponse builds the whole screen from its reply.
        CallApiDetailsAsync().callApi(
            this@DailyLoginScreen,
            "https://api.example/Api/App101/GBHGJJHGHFF",
            requestModel,
            true,
            true,
            DailyDataResponse()
        )
    }

}
