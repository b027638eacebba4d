/*
 * Dismisses a dialog on click. Through the primary constructor (dialog first), it then opens
 * LoginScreen. Through the secondary constructor (FragmentActivity first), it sets action 1 and
 * only dismisses, skipping even that while the activity is finishing.
 */
package com.valmenex

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.vallaren.unlimited.earnmoney.Activity.LoginScreen

class LoginDialogClickListener(
    private val dialog: Dialog, private val activity: Activity
) : View.OnClickListener {

    private var action : Int = 0

    constructor(activity: FragmentActivity, dialog: Dialog) : this(dialog, activity) {
        action = 1
    }

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                dialog.dismiss()
                activity.startActivity(Intent(activity, LoginScreen::class.java))
            }
            else -> if (!activity.isFinishing) dialog.dismiss()
        }
    }
}
