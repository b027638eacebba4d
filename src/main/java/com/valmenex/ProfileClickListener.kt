/*
 * Handles taps on the profile screen, with the kind fixed at construction choosing one action.
 * Kind 0 closes the screen, 1 opens the privacy policy link in OpenUrlScreen, 2 opens the contact
 * screen and 3 shows a logout dialog. Kind 4 passes the tap to CommanClass.handleProfileAction, 5
 * opens the login screen, and any other value opens the withdraw screen. The privacy policy and
 * withdraw actions check connectivity first and show a no-connection message when offline.
 */
package com.valmenex

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import com.vallaren.unlimited.earnmoney.Activity.ContactUsActivity
import com.vallaren.unlimited.earnmoney.Activity.LoginScreen
import com.vallaren.unlimited.earnmoney.Activity.OpenUrlScreen
import com.vallaren.unlimited.earnmoney.Activity.ProfileScreen
import com.vallaren.unlimited.earnmoney.Activity.WithdrawActivity
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.R

class ProfileClickListener(
    val profileScreen: ProfileScreen,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.kind) {
            0 -> {
                ProfileScreen.defaultValue
                this.profileScreen.finish()
            }

            1 -> {
                ProfileScreen.defaultValue
                CommanClass()
                if (CommanClass.isNetworkAvailable(this.profileScreen)) {
                    val intent = Intent(this.profileScreen, OpenUrlScreen::class.java)
                    intent.putExtra("Title", "Privacy Policy")
                    // The link comes from the screen's mainResponse, which must be loaded before
                    // this tap or the !! throws.
                    intent.putExtra("URL",
                        this.profileScreen.mainResponse!!.pGPrivacyPolicyDocumentLink
                    )
                    this.profileScreen.startActivity(intent)
                } else {
                    CommanClass()
                    CommanClass.showMessage(this.profileScreen, "No internet connection")
                }
            }

            2 -> {
                ProfileScreen.defaultValue
                this.profileScreen.startActivity(
                    Intent(
                        this.profileScreen,
                        ContactUsActivity::class.java
                    )
                )
            }

            3 -> {
                ProfileScreen.defaultValue
                val commanClass = CommanClass()
                try {
                    // Theme_Light is a full activity theme, so the dialog fills the window; its
                    // background is then replaced with the trans_black color resource.
                    val dialog: Dialog = Dialog(this.profileScreen, android.R.style.Theme_Light)
                    var window: Window = dialog.getWindow()!!
                    window.setBackgroundDrawableResource(R.color.trans_black)
                    // requestWindowFeature has to run before setContentView, because the platform
                    // rejects window features once content has been added.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    var window2: Window = dialog.getWindow()!!
                    window2.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    dialog.setContentView(R.layout.logout_dialog)
                    dialog.setCancelable(true)
                    (dialog.findViewById<View>(R.id.ly_logout) as RelativeLayout).setOnClickListener(
                        ProfileDialogClickListener(this.profileScreen, dialog, commanClass)
                    )
                    (dialog.findViewById<View>(R.id.iv_logout_close) as ImageView).setOnClickListener(
                        DialogDismissListener(
                            dialog,
                            23
                        )
                    )
                    // Skipping show() while the activity is finishing keeps a window from being
                    // attached to an activity that is going away.
                    if (!this.profileScreen.isFinishing) {
                        dialog.show()
                    }
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }

            4 -> {
                ProfileScreen.defaultValue
                CommanClass().handleProfileAction(this.profileScreen)
            }

            5 -> {
                ProfileScreen.defaultValue
                // Opens LoginScreen with no network or login check, unlike the privacy policy and
                // withdraw actions.
                this.profileScreen.startActivity(Intent(this.profileScreen, LoginScreen::class.java))
            }

            else -> {
                ProfileScreen.defaultValue
                CommanClass()
                if (CommanClass.isNetworkAvailable(this.profileScreen)) {
                    this.profileScreen.startActivity(
                        Intent(
                            this.profileScreen,
                            WithdrawActivity::class.java
                        )
                    )
                } else {
                    CommanClass()
                    CommanClass.showMessage(this.profileScreen, "No internet connection")
                }
            }
        }
    }
}
