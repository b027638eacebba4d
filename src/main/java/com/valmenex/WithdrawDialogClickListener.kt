/*
 * Closes the withdraw result dialog. With dismissOnly it just dismisses the dialog. Otherwise it
 * first dismisses CommanClass's dialog when isRateus is "2", then dismisses this dialog and
 * finishes the activity.
 */
package com.valmenex

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.vallaren.unlimited.earnmoney.Activity.WithdrawInnerActivity
import com.vallaren.unlimited.earnmoney.Other.CommanClass

class WithdrawDialogClickListener(
    private val dismissOnly: Boolean,
    private val activity: Activity,
    private val dialog: Dialog,
    private val withdrawActivity: WithdrawInnerActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (dismissOnly) {
            // Dismissing is skipped once the activity is finishing.
            if (!activity.isFinishing) dialog.dismiss()
        } else {
            // Only the exact string "2" triggers the extra dismiss. A null or empty isRateus skips
            // it, but redeemResponse itself must be non-null.
            if (!CommanClass().isNullOrEmpty(withdrawActivity.redeemResponse!!.isRateus)) if (withdrawActivity.redeemResponse!!.isRateus.equals(
                    "2"
                )
            ) CommanClass().dialog.dismiss()
            if (!activity.isFinishing) {
                dialog.dismiss()
                activity.finish()
            }
        }
    }

}
