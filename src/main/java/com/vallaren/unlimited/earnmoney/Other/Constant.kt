/*
 * Keeps process-wide mutable flags and counters in a singleton, so every caller reads and writes
 * the same in-memory values, which return to their defaults when the process restarts. Most start
 * as the string "0", a few as false.
 */
package com.vallaren.unlimited.earnmoney.Other

object Constant {
    var valueB = "0"
    var isFlagA: Boolean =false
    var bottomPlaytimeDismissed: Boolean =false
    var guideButtonClicked: String = "0"
    var valueE: String = "0"
    var valueF = "0"
    var homeDialogShown = "0"
    var valueH  = "0"
    var valueI = "0"
    var valueJ  = "0"
    var valueK = "0"

    // Home dialog chain (HomeFragment, HomeClickListener, UserGuideGameListener) and guide gate (HomeScreen)
    var singleOfferShown = "0"
    var showBottomPlaytime = "0"
    var bottomPlaytimeShown = "0"
    var showBottomGrid = "0"
    var bottomGridShown = "0"
    var homeDialogChecked = "0"
    var singleOfferClicked = "0"
    var bottomPlayClicked = "0"
    var userGuideGameClicked = "0"
    var guideFlag = "0"

    // Session state cleared on exit (HomeScreenClickListener)
    var isFirstLoad = false
    var isAppOpened = false
    var adCount = "0"
    var spinCount = "0"
    var scratchCount = "0"
    var quizCount = "0"
    var gameCount = "0"
    var taskCount = "0"
    var videoCount = "0"
    var rewardCount = "0"

     /**
      * HistoryType has no members, and the two interfaces below only declare empty companion
      * objects, which give each type name a value that companion extensions can attach to.
      */
     class HistoryType


    interface Withdraw_Datatype {
        companion object


    }


    interface Home_inflate_Datatype {

        companion object

    }

}
