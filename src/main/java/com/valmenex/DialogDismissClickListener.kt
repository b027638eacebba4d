/*
 * Closes a dialog on click and, when asked to, also finishes the activity that hosts it; the
 * action value picks a branch, and each branch runs the same dismiss-then-finish steps.
 */
package com.valmenex

import android.app.Activity
import android.app.Dialog
import android.view.View

class DialogDismissClickListener(

    private val dialog: Dialog,
    private val finishActivity: Boolean,
    private val activity: Activity,
    private val action: Int

) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {

            0 -> {
                dialog.dismiss()
                // isFinishing is checked so finish() is not requested again for an activity that
                // is already closing.
                if (finishActivity && !activity.isFinishing) {
                    activity.finish()
                }
            }
            1 -> {
                dialog.dismiss()
                if (finishActivity && !activity.isFinishing) {
                    activity.finish()
                }
            }
            else -> {
                dialog.dismiss()
                if (finishActivity && !activity.isFinishing) {
                    activity.finish()
                }
            }
        }
    }
}
