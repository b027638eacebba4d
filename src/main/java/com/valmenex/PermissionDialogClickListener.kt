/*
 * Dialog button listener whose target is cast according to action: 0 and 1 forward accept or
 * decline to an AlertDialogPrepromptForAndroidSettings.Callback, and any other value asks the
 * NotificationActivity for POST_NOTIFICATIONS.
 */
package com.valmenex

import android.Manifest
import android.content.DialogInterface
import com.onesignal.core.internal.permissions.AlertDialogPrepromptForAndroidSettings
import com.vallaren.unlimited.earnmoney.Activity.NotificationActivity

class PermissionDialogClickListener(

    private val target: Any,
    private val action: Int

) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            // A target of the wrong type for the chosen action throws ClassCastException when the
            // button is pressed.
            0 -> {
                (target as AlertDialogPrepromptForAndroidSettings.Callback).onAccept()
            }
            1 -> {
                (target as AlertDialogPrepromptForAndroidSettings.Callback).onDecline()
            }
            else -> {
                val activity = target as NotificationActivity
                // The result arrives in the activity's onRequestPermissionsResult, tagged with its
                // PERMISSION_REQUEST_CODE.
                activity.requestPermissions(

                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    activity.PERMISSION_REQUEST_CODE

                )
            }
        }
    }

}
