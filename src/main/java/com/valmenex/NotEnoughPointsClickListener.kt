package com.valmenex

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import com.vallaren.unlimited.earnmoney.Activity.HomeScreen
import com.vallaren.unlimited.earnmoney.Activity.WithdrawActivity

/**
 * The "Earn More Points" button of WithdrawActivity's not-enough-points dialog: the dialog closes
 * and, for action 1, the withdraw screen gives way to the home screen, where points are earned.
 */
class NotEnoughPointsClickListener(
    private val activity: Activity,
    private val dialog: Dialog,
    private val withdrawActivity: WithdrawActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!activity.isFinishing) dialog.dismiss()
        if (action == 1) {
            withdrawActivity.startActivity(Intent(withdrawActivity, HomeScreen::class.java))
            withdrawActivity.finish()
        }
    }
}
