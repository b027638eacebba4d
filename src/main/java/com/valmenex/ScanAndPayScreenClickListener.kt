/*
 * One listener class serves every button of the scan-and-pay screen; each instance is fixed to one
 * action code when it is built. onClick branches on that code and reads the activity's binding,
 * permission request codes and minimum amount. The permission branches only make the request; the
 * activity receives the answer under the same request code.
 */
package com.valmenex

import android.Manifest
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.vallaren.unlimited.earnmoney.Activity.HomeScreen
import com.vallaren.unlimited.earnmoney.Activity.PointHistoryScreen
import com.vallaren.unlimited.earnmoney.Activity.ScanAndPayActivity
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R

/**
 * ScanAndPayActivity's buttons by action: 0 copies the transaction id, 1 closes the screen, 2
 * shares the receipt (storage access under request code 111, whose answer runs updateUi), 3 checks
 * the amount and asks to confirm the payment, 4 asks for the camera (request code 222) and opens
 * the scanner, 5 opens the scan-and-pay history, 6 the wallet, any other value goes back.
 */
class ScanAndPayScreenClickListener(private val activity: ScanAndPayActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val txnId = activity.binding.tvTxnId.text
                // Nothing is copied while the id view is empty, so the clipboard is never set to
                // blank text.
                if (txnId.isNotEmpty()) {
                    (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("Copied Text", txnId))
                    Toast.makeText(activity, "Copied!", Toast.LENGTH_SHORT).show()
                }
            }

            1 -> activity.finish()

            // From API 30 (R), the legacy storage permission no longer grants broad file access.
            // So all-files access is checked, and if it is missing the system settings page for
            // this package opens, with its result reported under REQUEST_CODE_ALL_FILES.
            2 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    activity.updateUi()
                } else {
                    activity.startActivityForResult(
                        Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.packageName)),
                        activity.REQUEST_CODE_ALL_FILES
                    )
                }
            } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                activity.updateUi()
            } else {
                // Below R, the runtime WRITE_EXTERNAL_STORAGE permission decides, and its request
                // uses the same request code as the settings page.
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), activity.REQUEST_CODE_ALL_FILES)
            }

            3 -> {
                // The text is trimmed, so an amount of only spaces counts as empty.
                val amount = activity.binding.etAmount.text.toString().trim()
                // The amount watcher shows the points line only for an amount it accepts.
                if (amount.isEmpty() || activity.binding.tvPointsInfo.visibility != View.VISIBLE) {
                    Toast.makeText(activity, "Please enter amount", Toast.LENGTH_SHORT).show()
                } else if (amount.toInt() < activity.minPayAmount) {
                    Toast.makeText(activity, "Minimum amount is ₹ " + activity.minPayAmount, Toast.LENGTH_SHORT).show()
                } else {
                    // The confirmation shows the same points line the screen displays. The close
                    // button gets a listener built with action 0; the OK button gets a listener
                    // built from the activity and the dialog.
                    val dialog = Dialog(activity, android.R.style.Theme_Light)
                    dialog.window!!.setBackgroundDrawableResource(2131099685)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    dialog.setContentView(2131558497)
                    dialog.setCancelable(true)
                    dialog.findViewById<TextView>(R.id.tvTitle).text = "Confirm Payment"
                    dialog.findViewById<TextView>(R.id.tvText).text = activity.binding.tvPointsInfo.text
                    dialog.findViewById<ImageView>(R.id.close).setOnClickListener(ScanAndPayClickListener(dialog, activity, 0))
                    dialog.findViewById<RelativeLayout>(R.id.btnOk).setOnClickListener(ScanAndPayClickListener(activity, dialog))
                    // Showing a dialog on a finishing activity fails for lack of a valid window,
                    // so it is shown only while the activity is still alive.
                    if (!activity.isFinishing) dialog.show()
                }
            }

            // When the camera is already granted, the scanner opens at once; otherwise only the
            // permission request is made here.
            4 -> if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                activity.openQrScanner()
            } else {
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), activity.REQUEST_CODE_CAMERA)
            }

            // Only a logged-in user opens the scan-and-pay history; anyone else gets the
            // login-required notice.
            5 -> if (SharePrefrence(activity).getBoolean(SharePrefrence(activity).isLogin) == true) {
                activity.startActivity(
                    Intent(activity, PointHistoryScreen::class.java)
                        .putExtra("type", "37").putExtra("title", "Scan and Pay History")
                )
            } else {
                CommanClass.showLoginRequired(activity)
            }

            // This branch sends a logged-out user to openLogin, where action 5 uses
            // showLoginRequired instead.
            6 -> if (SharePrefrence(activity).getBoolean(SharePrefrence(activity).isLogin) == true) {
                activity.startActivity(Intent(activity, HomeScreen::class.java).putExtra("type", "Wallet"))
            } else {
                CommanClass().openLogin(activity)
            }

            else -> activity.onBackPressed()
        }
    }
}
