/*
 * Starts sign-in from the login screen, or opens the referral dialog when caseIndex is 0.
 */
package com.valmenex

import android.view.View
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.vallaren.unlimited.earnmoney.Activity.LoginScreen
import com.vallaren.unlimited.earnmoney.Other.CommanClass

class LoginScreenClickListener(private val screen: LoginScreen, 
                               private val caseIndex: Int) : View.OnClickListener {
    override fun onClick(v: View) {

        when (caseIndex) {
            0 -> screen.showReferCodeDialog()
            else -> {
                CommanClass().hideKeyboard(screen, v)
                // The push token result goes to ResultDispatcher with code 1.
                FirebaseMessaging.getInstance().token.addOnCompleteListener(
                    ResultDispatcher(screen, 1) as OnCompleteListener<String>
                )
                LoginScreen.OnCreateAdvertisingIdTask(screen).execute()
                // The referral code is cleared because this path skips the referral dialog.
                screen.signinModel.referralCode = ""
                screen.signInToGoogle()
            }
        }
    }
}
