/*
 * Handles taps on the daily login screen, with the kind chosen at construction picking one of four
 * actions. Kind 0 opens the task described by the screen's responseData, or the home screen's Game
 * tab when no screen number is set, and kind 1 closes the screen. Kind 2 opens the Wallet tab and
 * any other kind opens the daily earn history. Those last two first check the network and then the
 * stored login flag, and show a message or a login prompt instead of navigating. responseData must
 * be loaded before a kind 0 tap, since every field read goes through !!.
 */
package com.valmenex

import android.content.Intent
import android.view.View
import com.vallaren.unlimited.earnmoney.Activity.DailyLoginScreen
import com.vallaren.unlimited.earnmoney.Activity.HomeScreen
import com.vallaren.unlimited.earnmoney.Activity.PointHistoryScreen
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence

class DailyLoginClickListener(
    val dailyLoginScreen: DailyLoginScreen,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.kind) {
            0 -> {
                DailyLoginScreen.INITIAL_VALUE
                CommanClass()
                // An empty or null screen number means the response names no target, so navigation
                // falls back to HomeScreen with type "Game".
                if (CommanClass.isStringNullOrEmpty(this.dailyLoginScreen.responseData!!.screenNo)) {
                    val context = this.dailyLoginScreen
                    val intent = Intent(context, HomeScreen::class.java)
                    intent.putExtra("type", "Game")
                    context.startActivity(intent)
                } else {
                    val commanClass = CommanClass()
                    this.dailyLoginScreen.responseData!!.icon
                    // The screen number, title, url, id, taskId and eventName all come from the
                    // same responseData, with the screen itself passed as the context.
                    commanClass.openScreen(
                        this.dailyLoginScreen,
                        this.dailyLoginScreen.responseData!!.screenNo,
                        this.dailyLoginScreen.responseData!!.title,
                        this.dailyLoginScreen.responseData!!.url,
                        this.dailyLoginScreen.responseData!!.id,
                        this.dailyLoginScreen.responseData!!.taskId,
                        this.dailyLoginScreen.responseData!!.eventName
                    )
                }
            }

            1 -> {
                DailyLoginScreen.INITIAL_VALUE
                // Finishing removes the daily login screen, so the activity below it in the back
                // stack is shown again.
                this.dailyLoginScreen.finish()
            }

            2 -> {
                DailyLoginScreen.INITIAL_VALUE
                CommanClass()
                if (CommanClass.isNetworkAvailable(this.dailyLoginScreen)) {
                    val sharePrefrence = SharePrefrence(this.dailyLoginScreen)
                    // The == true comparison sends any result other than true, including a null
                    // one, to the login prompt.
                    if (sharePrefrence.getBoolean(SharePrefrence(this.dailyLoginScreen).isLogin) == true) {
                        val intent2 = Intent(this.dailyLoginScreen, HomeScreen::class.java)
                        intent2.putExtra("type", "Wallet")
                        this.dailyLoginScreen.startActivity(intent2)
                    } else {
                        CommanClass()
                        CommanClass.showLoginRequired(this.dailyLoginScreen)
                    }
                } else {
                    CommanClass()
                    CommanClass.showMessage(this.dailyLoginScreen, "No internet connection")
                }
            }

            else -> {
                DailyLoginScreen.INITIAL_VALUE
                CommanClass()
                if (CommanClass.isNetworkAvailable(this.dailyLoginScreen)) {
                    val sharePrefrence2 = SharePrefrence(this.dailyLoginScreen)
                    if (sharePrefrence2.getBoolean(SharePrefrence(this.dailyLoginScreen).isLogin) == true) {
                        // PointHistoryScreen gets type "15" and this title here, while
                        // QRScanClickListener opens the same screen with type "37".
                        val intent3 =
                            Intent(this.dailyLoginScreen, PointHistoryScreen::class.java).putExtra(
                                "type",
                                "15"
                            ).putExtra("title", "Daily Earn History")
                        this.dailyLoginScreen.startActivity(intent3)
                    } else {
                        CommanClass()
                        CommanClass.showLoginRequired(this.dailyLoginScreen)
                    }
                } else {
                    CommanClass()
                    CommanClass.showMessage(this.dailyLoginScreen, "No internet connection")
                }
            }
        }
    }
}
