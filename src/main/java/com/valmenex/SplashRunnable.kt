package com.valmenex

import com.vallaren.unlimited.earnmoney.Activity.SplashActivity

class SplashRunnable(private val activity: SplashActivity, 
                     private val caseIndex: Int) : Runnable {
    /**
     * Every caseIndex opens the start screen, so the index changes nothing here.
     */
    override fun run() {

        when (caseIndex) {
            0 -> activity.openStartScreen()
            else -> activity.openStartScreen()
        }
    }
}
