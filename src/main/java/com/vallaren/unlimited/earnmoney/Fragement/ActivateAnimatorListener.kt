/*
 * Hides the home fragment's double-earning progress bar as soon as an animation starts. The end,
 * cancel and repeat callbacks do nothing, so only the start event has an effect.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import android.animation.Animator
import android.view.View

class ActivateAnimatorListener(private val homeFragment: HomeFragment) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        if (homeFragment.doubleEarningBinding.progressBar != null)
            homeFragment.doubleEarningBinding.progressBar.visibility = View.GONE
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
