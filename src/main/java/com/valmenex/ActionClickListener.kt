package com.valmenex

import android.app.Dialog
import android.view.View
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.vallaren.unlimited.earnmoney.Activity.LoginScreen
import com.vallaren.unlimited.earnmoney.Activity.WithdrawActivity
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.R

/**
 * Serves two unrelated actions. first and second change type with caseIndex and are cast
 * unchecked, so a mismatched pair throws ClassCastException.
 */
class ActionClickListener(private val caseIndex: Int, 
                          private val first: Any, 
                          private val second: Any) : View.OnClickListener {
    override fun onClick(v: View) {

        when (caseIndex) {
            1 -> {
                // An empty code skips validation and sign-in proceeds with no referral.
                val refer = (second as LoginScreen).etReferralCode.text.toString().trim()
                // A referral code has 6 to 10 characters, digits or uppercase letters only
                if (refer.length > 0) if (!(refer.length >= 6 && refer.length <= 10 && refer.all {
                        Character.isDigit(it) || Character.isUpperCase(it)
                    })
                ) {
                    CommanClass().showAlertDialog(
                        second, second.getString(R.string.app_name_unlimetted_money_earn),
                        "Please enter valid referral code"
                    )
                    return
                }
                // The dialog stays open for a rejected code; the token request and advertising-id
                // task run only for an accepted one.
                (first as Dialog).dismiss()
                FirebaseMessaging.getInstance().token.addOnCompleteListener(
                    ResultDispatcher(second, 3) as OnCompleteListener<String>
                )
                LoginScreen.DialogAdvertisingIdTask(second).execute()
                (second).signinModel.referralCode = refer
                if (CommanClass().isNetworkAvailable(second)) {
                    second.signInToGoogle()
                } else {
                    CommanClass().showNoInternetDialog(second, false)
                }
            }

            else -> {
                // Here first must be a WithdrawActivity and second a MainResponseData, whose
                // topImageScreenno selects the target.
                CommanClass().openScreen(
                    (first as WithdrawActivity),
                    (second as MainResponseData).topImageScreenno,
                    second.title,
                    second.url,
                    second.id,
                    second.taskId,
                    second.eventName
                )
            }
        }
    }
}
