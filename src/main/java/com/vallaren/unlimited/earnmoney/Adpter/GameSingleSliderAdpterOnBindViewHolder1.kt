package com.vallaren.unlimited.earnmoney.Adpter

import android.animation.Animator

/**
 * Animator listener. Only onAnimationStart acts; repeat, end and cancel are ignored.
 */
class GameSingleSliderAdpterOnBindViewHolder1: Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator): Unit {

    }
    override fun onAnimationEnd(animation: Animator): Unit {

    }

    override fun onAnimationCancel(animation: Animator): Unit {

    }

    override fun onAnimationStart(animation: Animator): Unit {
        // The state used here is never provided, so this always fails.
        throw NullPointerException()
    }


}
