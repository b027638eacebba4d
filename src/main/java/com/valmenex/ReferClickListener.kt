/*
 * Handles taps on the referral screen. Each instance runs one branch, picked by the fixed option.
 * Option 0 copies a referral line to the clipboard. Option 1 shares the referral message after
 * debounce, network and login checks. Option 2 switches the host to its home tab, and every other
 * value opens the referral history. Options 0 and 1 read fragment.responseData with !!, so it must
 * be loaded before those controls are tapped or onClick throws.
 */
package com.valmenex

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import com.vallaren.unlimited.earnmoney.Activity.HomeScreen
import com.vallaren.unlimited.earnmoney.Activity.ReferHistoryActivity
import com.vallaren.unlimited.earnmoney.Fragement.ReferFragment
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R

/**
 * option is a val, so the branch an instance takes in onClick never changes after construction.
 */
class ReferClickListener(private val fragment: ReferFragment, val option: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {

        when (option) {

            0 -> {
                // The clipboard copy runs only when isNetworkAvailable reports a connection;
                // otherwise only the toast appears.
                if (CommanClass().isNetworkAvailable(fragment.requireActivity())) {
                    // The text is the app name, then " ReferCode: ", then the code, e.g. code
                    // ABC12 gives "<app name> ReferCode: ABC12". This line is outside the try, so
                    // a null responseData throws out of onClick.
                    val text = fragment.getString(R.string.app_name) + " ReferCode: " +
                            fragment.responseData!!.referralCode

                    // A failure from the service lookup, the cast or setPrimaryClip is only
                    // printed, so no "Copied!" toast is shown.
                    try {
                        val clipboard =
                            fragment.requireActivity()
                                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("Copied Text", text)
                        clipboard.setPrimaryClip(clip)
                        CommanClass().showToast(fragment.requireActivity(), "Copied!")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    CommanClass().showToast(
                        fragment.requireActivity(),
                        "No internet connection"
                    )
                }
            }

            1 -> {
                // Clicks that come less than 1000 ms after the last accepted one are ignored. For
                // example, with lastShareClickTime at 5000 a click at 5600 is dropped and one at 6000 goes
                // through. The timestamp is stored before the network and login checks, so a click
                // that fails them still starts a new window.
                if (SystemClock.elapsedRealtime() - fragment.lastShareClickTime >= 1000) {
                    fragment.lastShareClickTime = SystemClock.elapsedRealtime()
                    // shareTarget is set to "0" on every accepted click, before the network and
                    // login checks run.
                    fragment.shareTarget = "0"

                    if (CommanClass().isNetworkAvailable(fragment.requireActivity())) {
                        // Fails early when there is no share message
                        fragment.responseData!!.shareMessageWhatsApp!!
                        try {
                            // Only a stored false opens the login screen; any other result
                            // continues to the share.
                            if (SharePrefrence(fragment.requireActivity()).getBoolean(SharePrefrence(fragment.requireActivity()).isLogin) == false) {
                                CommanClass().openLogin(fragment.activity)
                            } else {
                                // When isNullOrEmpty is true for shareImage, an empty string is
                                // passed as the image, so shareReferral is called with the message
                                // in both cases.
                                if (!CommanClass().isNullOrEmpty(fragment.responseData!!.shareImage))
                                    fragment.shareReferral(
                                        fragment.requireActivity(),
                                        fragment.responseData!!.shareImage!!,
                                        fragment.responseData!!.shareMessageWhatsApp!!
                                    )
                                else
                                    fragment.shareReferral(
                                        fragment.requireActivity(),
                                        "",
                                        fragment.responseData!!.shareMessageWhatsApp!!
                                    )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        CommanClass().showToast(fragment.activity, "No internet connection")
                    }
                }
            }

            2 -> {
                (fragment.activity as HomeScreen?)?.showHomeTab()
            }

            // Option 3 and every value not listed open the same ReferHistoryActivity.
            3 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        ReferHistoryActivity::class.java
                    )
                )
            }

            else -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        ReferHistoryActivity::class.java
                    )
                )
            }
        }
    }
}
