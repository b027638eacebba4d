/*
 * Applies the activity's current flashOn value to its scanner view and is posted after the flash
 * toggle. Kind 0 catches and prints any exception from setFlash. Any other kind calls it
 * unguarded, so an error or a null scannerView reaches the thread running the task.
 */
package com.valmenex

import com.vallaren.unlimited.earnmoney.Activity.QRScanActivity

class QRFlashRunnable(
    val activity: QRScanActivity,
    val kind: Int
) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                QRScanActivity.defaultValue
                try {
                    this.activity.scannerView!!.setFlash(this.activity.flashOn)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                QRScanActivity.defaultValue
                this.activity.scannerView!!.setFlash(this.activity.flashOn)
            }
        }
    }
}
