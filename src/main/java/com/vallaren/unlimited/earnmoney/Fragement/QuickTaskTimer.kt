/*
 * One-shot countdown that runs for the given time with a one-second tick that does nothing. When
 * it runs out, it marks the fragment as returned from a task and clears the fragment's timer
 * reference.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import android.os.CountDownTimer

class QuickTaskTimer(
    private val homeFragment: HomeFragment,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        homeFragment.returnedFromTask = true
        homeFragment.timer!!.cancel()
        homeFragment.timer = null
    }

    override fun onTick(millisUntilFinished: Long) = Unit
}
