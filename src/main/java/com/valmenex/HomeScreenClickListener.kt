/*
 * Handles the bottom-bar and exit clicks of HomeScreen. Index 0 exits, 1 shows the home tab, and 2
 * to 4 and any higher index open the game, refer, giveaway and wallet tabs, each only after a
 * network check.
 */
package com.valmenex

import android.view.View
import com.vallaren.unlimited.earnmoney.Activity.HomeScreen
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.Constant

class HomeScreenClickListener(private val screen: HomeScreen, 
                              private val caseIndex: Int) : View.OnClickListener {
    override fun onClick(v: View) {

        when (caseIndex) {
            // Exiting resets the shared Constant flags to false and each counter to the string "0"
            // before finishAffinity closes every activity in the task.
            0 -> {
                Constant.isFirstLoad = false
                Constant.isAppOpened = false
                Constant.adCount = "0"
                Constant.spinCount = "0"
                Constant.scratchCount = "0"
                Constant.quizCount = "0"
                Constant.gameCount = "0"
                Constant.taskCount = "0"
                Constant.videoCount = "0"
                Constant.rewardCount = "0"
                screen.finishAffinity()
            }

            // The home tab is the only one opened without a network check.
            1 -> screen.showHomeTab()
            // With no network, a dialog is shown and the current tab stays.
            2 -> if (CommanClass().isNetworkAvailable(screen)) screen.showGameTab()
            else CommanClass().showNoInternetDialog(screen, false)

            3 -> if (CommanClass().isNetworkAvailable(screen)) screen.showReferTab()
            else CommanClass().showNoInternetDialog(screen, false)

            4 -> if (CommanClass().isNetworkAvailable(screen)) screen.showGiveawayTab()
            else CommanClass().showNoInternetDialog(screen, false)

            else -> if (CommanClass().isNetworkAvailable(screen)) screen.showWalletTab()
            else CommanClass().showNoInternetDialog(screen, false)
        }
    }
}
