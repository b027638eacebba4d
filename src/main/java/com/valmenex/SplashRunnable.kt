/*
 * Runs the splash screen's next step, and both branches call SplashActivity.openStartScreen, so
 * caseIndex does not change the result.
 */
package com.valmenex

import com.vallaren.unlimited.earnmoney.Activity.SplashActivity

class SplashRunnable(private val activity: SplashActivity, 
                     private val caseIndex: Int) : Runnable {
    override fun run() {

        when (caseIndex) {
            0 -> SplashActivity.openStartScreen(activity)
            else -> SplashActivity.openStartScreen(activity)
        }
    }
}
