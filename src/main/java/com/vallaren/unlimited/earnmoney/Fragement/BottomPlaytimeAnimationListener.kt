/*
 * Loops an animation on a view: each time an animation it listens to ends, it starts the stored
 * animation again on the stored view. The start and repeat callbacks do nothing.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import android.view.View
import android.view.animation.Animation

class BottomPlaytimeAnimationListener(
    private val view: View,
    private val animation: Animation
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    // Restart with the stored animation once the current one ends
    override fun onAnimationEnd(animation: Animation) {
        view.startAnimation(this.animation)
    }
}
