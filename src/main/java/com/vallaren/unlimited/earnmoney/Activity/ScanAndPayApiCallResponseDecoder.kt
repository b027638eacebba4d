/*
 * Handles the reply to a scan-and-pay request on behalf of ScanAndPayActivity, writing straight
 * into its binding and fields. A status of "1" fills the result views from the reply and starts
 * the activity's status-polling timer if none is running. A status of "0" makes the amount and
 * note fields editable again, shows the pay button and opens an error dialog. Any other status
 * restores only the waiting indicators before showing the same dialog.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.os.CountDownTimer
import android.view.View
import com.valmenex.f2
import com.vallaren.unlimited.earnmoney.Api.Interface
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence

class ScanAndPayApiCallResponseDecoder(private val activity: ScanAndPayActivity) : Interface.OnResponseDecode {

    override fun onDecoded(responseClass: MainResponseData?) {
        // The earning balance is saved only when f2.D returns false for the reply.
        if (!f2.D(responseClass!!)) {
            SharePrefrence(activity).putString(
                SharePrefrence(activity).earningBalance,
                responseClass.getEarningPoint()
            )
        }

        try {
            if (responseClass.getStatus()!! == "1") {
                // Success
                activity.shareText = responseClass.getShareText()

                SharePrefrence(activity).getString(
                    SharePrefrence(activity).earningBalance,
                    responseClass.getEarningPoint()!!
                )

                activity.binding.tvBalance.text = SharePrefrence(activity).getEarningBalance()

                activity.binding.tvResultName.text = activity.binding.tvName.text
                activity.binding.tvPartner.text = responseClass.getPaymentPartner()
                activity.binding.tvTxnId.text = responseClass.getTxnID()
                activity.binding.tvDate.text = CommanClass().formatDate(responseClass.getEntryDate())
                activity.binding.tvAmount.text =
                    "₹ " + activity.binding.etAmount.getText()
                // This shows the points figure the amount watcher last computed, not a value from
                // the reply.
                activity.binding.tvTotalPoints.text = "${activity.totalPoints}"

                try {
                    // A timer is created only when none exists. It runs for 16000 ms with a 2000
                    // ms interval, and the pollCount guard limits it to eight status checks even
                    // if it ticks more often.
                    if (activity.timer == null) {
                        activity.timer =
                            object : CountDownTimer(16000, 2000) {

                                override fun onTick(millisUntilFinished: Long) {
                                    if (activity.pollCount < 8) {
                                        activity.pollCount++
                                        activity.checkPaymentStatus(
                                            activity.binding.tvTxnId.getText().toString()
                                        )
                                    }
                                }

                                override fun onFinish() {
                                    // When the timer finishes, the field is cleared so a later
                                    // successful reply can start a new timer.
                                    activity.cancelTimer()
                                }
                            }.start()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (responseClass.getStatus() == "0") {
                //Error
                activity.isWaitingForPayment = false

                activity.binding.etAmount.apply {
                    isEnabled = true
                    isFocusable = true;
                    isFocusableInTouchMode = true;
                    isClickable = true;
                    invalidate()
                }
                activity.binding.etNote.apply {
                    isEnabled = true;
                    isFocusable = true;
                    isFocusableInTouchMode = true;
                    isClickable = true;
                    invalidate()
                }

                activity.binding.btnPay.visibility = View.VISIBLE

                activity.binding.ivUpiImage.visibility = View.VISIBLE
                activity.binding.progressBar.visibility = View.INVISIBLE
                activity.binding.tvWaiting.visibility = View.GONE

                activity.showStatusDialog(
                    activity.getString(2131886176),
                    responseClass.getMessage()!!
                )
            } else {
                //Error
                activity.isWaitingForPayment = false

                activity.binding.ivUpiImage.visibility = View.VISIBLE
                activity.binding.progressBar.visibility = View.INVISIBLE
                activity.binding.tvWaiting.visibility = View.GONE

                activity.showStatusDialog(
                    activity.getString(2131886176),
                    responseClass.getMessage()!!
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
