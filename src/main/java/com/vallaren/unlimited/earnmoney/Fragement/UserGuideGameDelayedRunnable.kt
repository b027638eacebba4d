/*
 * Hides the home screen's guide overlay when run; it is posted with a delay after a guide game is
 * picked.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import android.view.View

class UserGuideGameDelayedRunnable(private val homeFragment: HomeFragment) : Runnable {
    override fun run() {
        homeFragment.homeScreenBinding!!.guideLayout.visibility = View.GONE
    }
}
