/*
 * Handles taps in WalletFragment by clickType: 0 switches the hosting HomeScreen to its home tab,
 * 1 opens WithdrawActivity, 2 opens point history and any other value opens withdraw history. Each
 * of the three navigation branches checks network availability first and shows a message instead
 * when offline. None of the branches checks a login flag.
 */
package com.valmenex

import android.content.Intent
import android.view.View
import com.vallaren.unlimited.earnmoney.Activity.HomeScreen
import com.vallaren.unlimited.earnmoney.Activity.PointHistoryScreen
import com.vallaren.unlimited.earnmoney.Activity.WithdrawActivity
import com.vallaren.unlimited.earnmoney.Fragement.WalletFragment
import com.vallaren.unlimited.earnmoney.Other.CommanClass

class WalletClickListener(val fragment: WalletFragment, val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                // The cast to HomeScreen? yields null when the fragment has no activity, and ?.
                // then skips the call; a host activity of another type still throws
                // ClassCastException.
                val homeScreen = fragment.activity as HomeScreen?
                homeScreen?.showHomeTab()
            }
            1 -> {
                CommanClass()
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // while fragment.activity, used for the offline message, can be null.
                if (CommanClass.isNetworkAvailable(fragment.requireActivity())) {
                    fragment.startActivity(Intent(fragment.requireActivity(), WithdrawActivity::class.java))
                } else {
                    CommanClass()
                    CommanClass.showMessage(fragment.activity, "No internet connection")
                }
            }
            2 -> {
                CommanClass()
                if (CommanClass.isNetworkAvailable(fragment.requireActivity())) {
                    val intent = Intent(fragment.requireActivity(), PointHistoryScreen::class.java)
                    // Both history lists open PointHistoryScreen and differ only in their extras:
                    // "0" and "Point History" here, "17" and "Withdraw History" in the else
                    // branch.
                    intent.putExtra("type", "0")
                    intent.putExtra("title", "Point History")
                    fragment.startActivity(intent)
                } else {
                    CommanClass()
                    CommanClass.showMessage(fragment.activity, "No internet connection")
                }
            }
            else -> {
                CommanClass()
                if (CommanClass.isNetworkAvailable(fragment.requireActivity())) {
                    val intent = Intent(fragment.requireActivity(), PointHistoryScreen::class.java)
                    intent.putExtra("type", "17")
                    intent.putExtra("title", "Withdraw History")
                    fragment.startActivity(intent)
                } else {
                    CommanClass()
                    CommanClass.showMessage(fragment.activity, "No internet connection")
                }
            }
        }
    }
}
