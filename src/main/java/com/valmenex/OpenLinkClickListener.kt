/*
 * Opens url in whatever app handles ACTION_VIEW, first dismissing the dialog unless notifyFlag is
 * "1" or the activity is finishing.
 */
package com.valmenex

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity

class OpenLinkClickListener(
    private val activity: FragmentActivity,
    private val notifyFlag: String,
    private val dialog: Dialog,
    private val url: String
) : View.OnClickListener {

    override fun onClick(view: View){

        if (!activity.isFinishing) {
            if (notifyFlag != "1") dialog.dismiss()
        }
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                activity, "No application can handle this request."
                        + " Please install a web browser", Toast.LENGTH_LONG
            ).show()
            e.printStackTrace()
        }
    }
}
