/*
 * Handles taps on the QR scan screen, with kind choosing the action. Kind 0 opens the scan and pay
 * history when logged in, 1 goes back, 2 toggles the flash, and any other value opens an image
 * picker through galleryLauncher. The flash toggle updates flashOn, the icon and the stored
 * flashlight preference, then posts QRFlashRunnable to pass the new state to the scanner.
 */
package com.valmenex

import android.content.Intent
import android.view.View
import com.vallaren.unlimited.earnmoney.Activity.PointHistoryScreen
import com.vallaren.unlimited.earnmoney.Activity.QRScanActivity
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R

class QRScanClickListener(
    val activity: QRScanActivity,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.kind) {
            0 -> {
                QRScanActivity.defaultValue
                val sharePrefrence = SharePrefrence(this.activity)
                if (sharePrefrence.getBoolean(SharePrefrence(this.activity).isLogin) == true) {
                    val qrScanActivity = this.activity
                    qrScanActivity.startActivity(
                        Intent(
                            qrScanActivity,
                            PointHistoryScreen::class.java
                        ).putExtra("type", "37").putExtra("title", "Scan and Pay History")
                    )
                } else {
                    CommanClass()
                    CommanClass.showLoginRequired(this.activity)
                }
            }

            1 -> this.activity.onBackPressed()
            2 -> {
                QRScanActivity.defaultValue
                try {
                    if (this.activity.flashOn) {
                        this.activity.flashOn = false
                        // The icon shows the state a tap would switch to: flash_on appears once
                        // the flash is turned off, and flash_off once it is on.
                        this.activity.binding.flashIcon.setImageResource(R.drawable.flash_on)
                    } else {
                        this.activity.flashOn = true
                        this.activity.binding.flashIcon.setImageResource(R.drawable.flash_off)
                    }
                    val sharePrefrence2 = SharePrefrence(this.activity)
                    // The new state is saved under the flashlight key before the camera is
                    // touched, so the preference follows the toggle even if applying it fails.
                    sharePrefrence2.putBoolean(
                        SharePrefrence(this.activity).flashlight,
                        this.activity.flashOn
                    )
                    // The camera change waits 500 ms on the scanner view's queue and uses kind 1,
                    // which does not catch errors; the catch here covers only the steps up to the
                    // post.
                    this.activity.scannerView!!.postDelayed(QRFlashRunnable(this.activity, 1), 500L)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                QRScanActivity.defaultValue
                val intent = Intent("android.intent.action.GET_CONTENT")
                intent.type = "image/*"
                this.activity.galleryLauncher!!.launch(intent)
            }
        }
    }
}
