/*
 * Closes the given dialog when the view is clicked. The action code picks a branch, but every
 * branch calls dismiss, including any value outside 0 to 20, so the code never changes the
 * outcome.
 */
package com.valmenex

import android.app.Dialog
import android.view.View

/**
 * The action passed at construction stays fixed for the listener's lifetime.
 */
class DialogDismissListener(private val dialog: Dialog, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            2 -> dialog.dismiss()
            3 -> dialog.dismiss()
            4 -> dialog.dismiss()
            5 -> dialog.dismiss()
            6 -> dialog.dismiss()
            7 -> dialog.dismiss()
            8 -> dialog.dismiss()
            9 -> dialog.dismiss()
            10 -> dialog.dismiss()
            11 -> dialog.dismiss()
            12 -> dialog.dismiss()
            13 -> dialog.dismiss()
            14 -> dialog.dismiss()
            15 -> dialog.dismiss()
            16 -> dialog.dismiss()
            17 -> dialog.dismiss()
            18 -> dialog.dismiss()
            19 -> dialog.dismiss()
            20 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
