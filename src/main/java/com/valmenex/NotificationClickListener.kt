/*
 * Handles the notification prompt screen. Index 0 asks for the POST_NOTIFICATIONS permission when
 * needed and otherwise moves on, and any other index records the choice and opens LoginScreen.
 */
package com.valmenex

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import com.vallaren.unlimited.earnmoney.Activity.LoginScreen
import com.vallaren.unlimited.earnmoney.Activity.NotificationActivity
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence

class NotificationClickListener(private val activity: NotificationActivity, 
                                private val caseIndex: Int) : View.OnClickListener {
    override fun onClick(v: View) {

        when (caseIndex) {
            0 -> {
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
                // versions go straight to the next screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Returns true after the user has denied the request once, so an
                        // explanation dialog is shown first. Its positive button goes to
                        // PermissionDialogClickListener with index 2, and Cancel goes to
                        // DismissClickListener.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                activity,
                                Manifest.permission.POST_NOTIFICATIONS
                            )
                        ) {
                            AlertDialog.Builder(activity)
                                .setTitle("Notification Permission Required")
                                .setMessage("This app needs notification permission to send updates.")
                                .setPositiveButton(
                                    "Grant Permission",
                                    PermissionDialogClickListener(activity, 2)
                                )
                                .setNegativeButton("Cancel", DismissClickListener(0))
                                .show()
                        } else {
                            // The answer comes back to the activity's onRequestPermissionsResult
                            // under PERMISSION_REQUEST_CODE.
                            activity.requestPermissions(
                                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                                activity.PERMISSION_REQUEST_CODE
                            )
                        }
                    } else {
                        activity.navigateToNextScreen()
                    }
                } else {
                    activity.navigateToNextScreen()
                }
            }

            else -> {
                // The flag is stored as true whatever the system permission state. One
                // SharePrefrence instance supplies the key and another writes it.
                SharePrefrence(activity).putBoolean(
                    SharePrefrence(activity).isNotificationAllow,
                    true
                )
                // LoginScreen is started without finishing this activity.
                val intent = Intent(activity, LoginScreen::class.java)
                activity.startActivity(intent)
            }
        }
    }
}
