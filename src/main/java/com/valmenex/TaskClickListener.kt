/*
 * Handles taps on TaskActivity's controls by clickType: 0 closes the screen, 1 opens task history
 * and any other value opens HomeScreen with type "Wallet". Both navigation branches first require
 * network access and then a stored login flag. When network access is missing they show a message,
 * and when the login flag is not set they show a login prompt.
 */
package com.valmenex

import android.content.Intent
import android.view.View
import com.vallaren.unlimited.earnmoney.Activity.HomeScreen
import com.vallaren.unlimited.earnmoney.Activity.PointHistoryScreen
import com.vallaren.unlimited.earnmoney.Activity.TaskActivity
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence

class TaskClickListener(val activity: TaskActivity, val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                // finish closes TaskActivity and returns to the screen below it in the back stack.
                activity.finish()
            }
            1 -> {
                CommanClass()
                if (CommanClass.isNetworkAvailable(activity)) {
                    // Comparing against Boolean.TRUE with == treats any value other than true as
                    // logged out, so only a stored true opens the history screen.
                    if (java.lang.Boolean.TRUE == SharePrefrence(activity).getBoolean(SharePrefrence(activity).isLogin)) {
                        val intent = Intent(activity, PointHistoryScreen::class.java)
                        // The extras are put as strings, for example type "11", so they are read
                        // back as strings and not as ints.
                        intent.putExtra("type", "11")
                        intent.putExtra("title", "Task History")
                        activity.startActivity(intent)
                    } else {
                        CommanClass()
                        CommanClass.promptLogin(activity)
                    }
                } else {
                    CommanClass()
                    CommanClass.showMessage(activity, "No internet connection")
                }
            }
            else -> {
                CommanClass()
                if (CommanClass.isNetworkAvailable(activity)) {
                    if (java.lang.Boolean.TRUE == SharePrefrence(activity).getBoolean(SharePrefrence(activity).isLogin)) {
                        val intent = Intent(activity, HomeScreen::class.java)
                        intent.putExtra("type", "Wallet")
                        activity.startActivity(intent)
                    } else {
                        CommanClass()
                        CommanClass.promptLogin(activity)
                    }
                } else {
                    CommanClass()
                    CommanClass.showMessage(activity, "No internet connection")
                }
            }
        }
    }
}
