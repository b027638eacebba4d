/*
 * Handles taps on the withdraw detail screen. Options 0 and 1 both finish the activity. Any other
 * option validates the trimmed amountInput and calls callRedeemWalletPointApi. Validation depends
 * on withdrawItem.GETType. Type "1" needs exactly 10 characters that CommanClass.pattern matches.
 * Other types need a full match against the item's GETRegxPatten. A failed check shows GETHint
 * through showInputError, and an offline tap shows showNoInternet.
 */
package com.valmenex

import android.os.SystemClock
import android.view.View
import com.vallaren.unlimited.earnmoney.Activity.WithdrawInnerActivity
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.R
import java.util.regex.Pattern

class WithdrawInnerClickListener(
    private val activity: WithdrawInnerActivity,
    val option: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {

        when (option) {

            0 -> {
                activity.finish()
            }

            1 -> {
                activity.finish()
            }

            else -> {
                if (CommanClass().isNetworkAvailable(activity)) {
                    try {
                        // lastSubmitTime holds the elapsedRealtime of the last accepted submit.
                        // Taps within 1000 ms of it are ignored.
                        if (SystemClock.elapsedRealtime() - activity.lastSubmitTime >= 1000) {
                            // The time is stored before validation, so a rejected input also
                            // blocks taps for 1000 ms. For example, after a rejected tap at 3000,
                            // a corrected retry at 3500 is ignored.
                            activity.lastSubmitTime = SystemClock.elapsedRealtime()
                            // Example: type "1" with input " 9876543210 " trims to 10 characters
                            // and is sent if pattern matches it. Input of 11 characters falls to
                            // the error branch.
                            if (activity.withdrawItem!!.GETType.equals("1") && activity.binding!!.amountInput.text.toString().trim().length == 10 && (CommanClass().pattern.matcher(
                                    activity.binding!!.amountInput.text.toString().trim())
                                    .matches())
                            ) {
                                activity.callRedeemWalletPointApi(
                                    activity.withdrawItem!!.OrderID!!,
                                    activity.withdrawItem!!.GETType!!,
                                    activity.binding!!.amountInput.text.toString().trim()
                                )
                            }
                            else if (!activity.withdrawItem!!.GETType.equals("1") && Pattern.matches(
                                    activity.withdrawItem!!.GETRegxPatten,
                                    activity.binding!!.amountInput.text.toString()
                                        .trim()
                                )
                            ) {
                                activity.callRedeemWalletPointApi(
                                    activity.withdrawItem!!.OrderID!!,
                                    activity.withdrawItem!!.GETType!!,
                                    activity.binding!!.amountInput.text.toString()
                                        .trim()
                                )
                            } else {
                                CommanClass().showInputError(
                                    activity, activity.getString(
                                            R.string.app_name
                                        ), activity.withdrawItem!!.GETHint)
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception here, including a null withdrawItem or binding, is only
                        // printed, so the tap shows no message.
                        e.printStackTrace()
                    }
                } else {
                    CommanClass().showNoInternet(
                        activity,
                        false
                    )
                }
            }
        }
    }
}
