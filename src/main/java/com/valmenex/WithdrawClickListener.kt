/*
 * Option 0 closes the withdraw screen. Any other option opens HomeScreen with type "Wallet" for a
 * logged-in user, or the login screen otherwise.
 */
package com.valmenex

import android.content.Intent
import android.view.View
import com.vallaren.unlimited.earnmoney.Activity.HomeScreen
import com.vallaren.unlimited.earnmoney.Activity.WithdrawActivity
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence

class WithdrawClickListener(
    private val activity: WithdrawActivity,
    val option: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (option) {
            0 -> {
                activity.finish()
            }

            else -> {
                // No network check is made here; only the stored login flag decides.
                if (SharePrefrence(activity).getBoolean(SharePrefrence(activity).isLogin) == true) {
                    val intent = Intent(activity, HomeScreen::class.java)
                    intent.putExtra("type", "Wallet")
                    activity.startActivity(intent)
                } else {
                    CommanClass().openLogin(activity)
                }
            }
        }
    }
}
