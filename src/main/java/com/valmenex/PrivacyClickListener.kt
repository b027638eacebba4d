/*
 * Handles the buttons of the privacy consent screen, with the action code fixed at construction
 * choosing what a click does. Code 0 opens the policy page in OpenUrlScreen, code 1 closes the
 * whole task, and any other code records consent and routes onward. Routing checks stored flags in
 * order: notification permission first, then login, then home, and each target starts as a fresh
 * task. Both the page view and the routing need a network connection; without one they show a
 * toast instead.
 */
package com.valmenex

import android.content.Intent
import android.view.View
import com.vallaren.unlimited.earnmoney.Activity.HomeScreen
import com.vallaren.unlimited.earnmoney.Activity.LoginScreen
import com.vallaren.unlimited.earnmoney.Activity.NotificationActivity
import com.vallaren.unlimited.earnmoney.Activity.OpenUrlScreen
import com.vallaren.unlimited.earnmoney.Activity.PrivacyActivity
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R

class PrivacyClickListener(private val activity: PrivacyActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Any exception while building or starting the intent is printed and swallowed, so
                // the click then has no visible effect.
                try {
                    if (CommanClass().isNetworkAvailable(activity)) {
                        val i = Intent(activity, OpenUrlScreen::class.java)
                        i.putExtra("URL", "https://app-host.example/PrivacyPolicy.html")
                        i.putExtra("Title", activity.resources.getString(R.string.tvprivacyPolicy))
                        i.putExtra("Source", "UserConsent")
                        activity.startActivity(i)
                    } else {
                        CommanClass().showToast(activity, "No internet connection")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            1 -> activity.finishAffinity()
            else -> {
                // Consent is saved before the network check, so it stays recorded even when the
                // offline toast is shown and no screen opens.
                SharePrefrence(activity).putBoolean(SharePrefrence(activity).isPrivacyAgree, true)

                if (CommanClass().isNetworkAvailable(activity)) {

                    if (SharePrefrence(activity).getBoolean(SharePrefrence(activity).isNotificationAllow) == false) {

                        val intent = Intent(activity, NotificationActivity::class.java)
                        // Clearing the task removes the consent screen from the back stack, so
                        // Back cannot return to it.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(intent)

                    } else if (SharePrefrence(activity).getBoolean(SharePrefrence(activity).isLogin) == false) {

                        val intent = Intent(activity, LoginScreen::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(intent)

                    } else {
                        val intent = Intent(activity, HomeScreen::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(intent)
                    }

                } else {
                    CommanClass().showToast(activity, "No internet connection")
                }

            }

        }
    }
}
