/*
 * Runs a posted step for a view: kind 1 focuses the view and queues an InputRevealTask built with
 * 2 and false, while any other kind enables the view again.
 */
package com.valmenex

import android.view.View

class ViewActionRunnable(
    val kind: Int,
    val view: View
) : Runnable {
    override fun run() {
        when (this.kind) {
            1 -> {
                this.view.requestFocus()
                this.view.post(InputRevealTask(2, this.view, false))
            }

            else -> {
                this.view.setEnabled(true)
            }
        }
    }
}
