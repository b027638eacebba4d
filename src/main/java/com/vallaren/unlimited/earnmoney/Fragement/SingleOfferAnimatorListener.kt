/*
 * Hides the single-offer dialog's progressBar as soon as the animator starts playing, meaning the
 * animation has loaded. The end, cancel and repeat callbacks do nothing.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import android.animation.Animator
import android.view.View
import com.vallaren.unlimited.earnmoney.databinding.DialogSingleOfferBinding

class SingleOfferAnimatorListener(  private val binding: DialogSingleOfferBinding):Animator.AnimatorListener{
    override fun onAnimationStart(animation: Animator) {
        binding.run {
            // The safe call means nothing happens when the binding has no progressBar.
            progressBar?.visibility=View.GONE
        }
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
