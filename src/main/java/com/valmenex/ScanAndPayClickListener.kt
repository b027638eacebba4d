/*
 * Handles clicks on the scan-and-pay confirmation dialog, and the action code chooses between
 * closing the dialog and submitting the payment. The pay path debounces repeated taps through the
 * activity's lastTickTime. It then locks the amount and note fields, replaces the buttons with a
 * progress bar and waiting text, and marks the activity as waiting. After that it fills a
 * RequestModel from stored preferences, on-screen fields, activity totals and device info. The
 * model goes to CallApiDetailsAsync, which passes the reply to a ScanAndPayApiCallResponseDecoder
 * bound to the same activity.
 */
package com.valmenex

import android.app.Dialog
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import com.vallaren.unlimited.earnmoney.Activity.ScanAndPayActivity
import com.vallaren.unlimited.earnmoney.Activity.ScanAndPayApiCallResponseDecoder
import com.vallaren.unlimited.earnmoney.Async.CallApiDetailsAsync
import com.vallaren.unlimited.earnmoney.Models.RequestModel
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence

class ScanAndPayClickListener(private val dialog: Dialog, private val activity: ScanAndPayActivity, private val action: Int) : View.OnClickListener {

    /**
     * Shortcut for the pay button: action 2 falls into the else branch, as does any code other
     * than 0 or 1.
     */
    constructor(activity: ScanAndPayActivity, dialog: Dialog) : this(dialog, activity, 2)

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                dialog.dismiss()
                // finish runs only when the activity is already finishing; otherwise dismissing
                // leaves the activity open.
                if (activity.isFinishing) {
                    activity.finish()
                }
            }
            1 -> {
                dialog.dismiss()
                if (activity.isFinishing) {
                    activity.finish()
                }
            }
            else -> {
                //Pay button
                if (SystemClock.elapsedRealtime() - activity.lastTickTime < 1000) {
                    // Taps less than 1000 ms after the last accepted one are ignored: with
                    // lastTickTime at 5000, a tap at 5600 returns here, while one at 6000 goes
                    // through.
                    return
                }
                // The timestamp is stored before the network check, so an offline tap still starts
                // a new 1000 ms window.
                activity.lastTickTime = SystemClock.elapsedRealtime()

                if (CommanClass().isNetworkAvailable(activity)) {
                    dialog.dismiss()

                    // Disabling and unfocusing the inputs keeps the amount and note from changing
                    // after the request has been sent.
                    activity.binding.etAmount.isEnabled = false
                    activity.binding.etAmount.isFocusable = false
                    activity.binding.etAmount.invalidate()

                    activity.binding.etNote.isEnabled = false
                    activity.binding.etNote.isFocusable = false
                    activity.binding.etNote.invalidate()

                    activity.binding.btnPay.visibility = View.GONE
                    activity.binding.layoutButtons.visibility = View.INVISIBLE
                    activity.binding.progressBar.visibility = View.VISIBLE
                    activity.binding.progressBar.invalidate()
                    activity.binding.tvWaiting.visibility = View.VISIBLE

                    activity.isWaitingForPayment = true

                    val requestModel = RequestModel()

                    // Preference strings missing from storage are sent as empty strings.
                    requestModel.setFDGFDGF(SharePrefrence(activity).getString(SharePrefrence(activity).fcToken, ""))
                    requestModel.setSS2VNC8(SharePrefrence(activity).getString(SharePrefrence(activity).userId, ""))
                    requestModel.setWB7WXY1(SharePrefrence(activity).getString(SharePrefrence(activity).userToken, ""))
                    requestModel.setDE7WUI3(SharePrefrence(activity).getString(SharePrefrence(activity).appVersion, ""))

                    // Trimming with it <= ' ' strips leading and trailing spaces and control
                    // characters, not whitespace by Unicode rules.
                    requestModel.setXD3BNH6(activity.binding.tvUpiId.text.toString().trim { it <= ' ' })
                    requestModel.setKW8MKP8(activity.binding.etAmount.text.toString().trim { it <= ' ' })
                    requestModel.setIR9ELU9(activity.totalPoints.toString())
                    requestModel.setYB1YWY5(activity.binding.tvName.text.toString().trim { it <= ' ' })
                    requestModel.setMV1JZW8(activity.binding.etNote.text.toString().trim { it <= ' ' })
                    requestModel.setLJ0KXO7(activity.charges.toString())

                    requestModel.setNQ3DUT1(Build.MODEL)
                    requestModel.setWX8UMG5(Build.VERSION.RELEASE)
                    // The same stored adId is placed into three request fields.
                    requestModel.setTC4PMX8(SharePrefrence(activity).getString(SharePrefrence(activity).adId, ""))
                    requestModel.setBC4YEC1(SharePrefrence(activity).getString(SharePrefrence(activity).adId, ""))
                    requestModel.setBZ7OIH6(SharePrefrence(activity).getString(SharePrefrence(activity).adId, ""))
                    requestModel.setAH2WPA2(SharePrefrence(activity).getInt(SharePrefrence(activity).countTodayOpen))
                    requestModel.setSG2PEU9(SharePrefrence(activity).getInt(SharePrefrence(activity).countTotalOpen))
                    requestModel.setPUJDFNDF(SharePrefrence(activity).getInt(SharePrefrence(activity).countAlvarelClick))
                    requestModel.setPLDFDKFDS(SharePrefrence(activity).getInt(SharePrefrence(activity).countPlaytimeClick))
                    requestModel.setADMKLOM(SharePrefrence(activity).getInt(SharePrefrence(activity).countPrivonorClick))
                    requestModel.setRANDOM(CommanClass().generateRandom())

                    // Response handler bound to the activity
                    CallApiDetailsAsync().callApi(activity, "https://app-host.example/Api/App101/JDHGGDHGH", requestModel, false, true, ScanAndPayApiCallResponseDecoder(activity))

                } else {
                    // Offline, the dialog stays open and the fields stay enabled, because every UI
                    // change happens only in the online branch.
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
