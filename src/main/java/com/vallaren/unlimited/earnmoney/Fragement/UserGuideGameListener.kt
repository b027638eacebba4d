/*
 * Handles a tap on a user guide game. It records the click in a shared flag, schedules the guide
 * overlay to close after five seconds on the main thread, and opens the tapped game's screen.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import android.os.Handler
import android.os.Looper
import com.vallaren.unlimited.earnmoney.Adpter.UserGuideGameAdpter
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.Constant

class UserGuideGameListener(private val homeFragment: HomeFragment) : UserGuideGameAdpter.ClickListener {
    override fun onItemClick(i: Int) {
        Constant.userGuideGameClicked = "1"
        // Hide the user guide overlay five seconds after a game is picked
        Handler(Looper.getMainLooper()).postDelayed(UserGuideGameDelayedRunnable(homeFragment), 5000)
        // No id is passed; the entry at index i supplies the other fields, with its taskId in the
        // fifth slot.
        CommanClass().openScreen(homeFragment.requireActivity(), homeFragment.responseData!!.userPlaytimeGuideData!![i]!!.screenNo, homeFragment.responseData!!.userPlaytimeGuideData!![i]!!.title, homeFragment.responseData!!.userPlaytimeGuideData!![i]!!.url, null, homeFragment.responseData!!.userPlaytimeGuideData!![i]!!.taskId, homeFragment.responseData!!.userPlaytimeGuideData!![i]!!.eventName)
    }
}
