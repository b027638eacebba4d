/*
 * Closes the clicked dialog on any button; both kind branches call dismiss.
 */
package com.valmenex

import android.content.DialogInterface

class DismissClickListener(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
