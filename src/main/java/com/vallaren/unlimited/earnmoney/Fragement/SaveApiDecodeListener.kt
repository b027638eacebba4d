/*
 * Handles the decoded response of a giveaway code submission. On status "1" it may save
 * earningPoint as the stored balance, logs a BonusCode event and shows a full-screen reward dialog
 * with gIVCouponPoint. On any other status it clears the code field and shows an alert with the
 * server message.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import android.app.Dialog
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.valmenex.DialogDismissListener
import com.valmenex.ScreenDismissListener
import com.valmenex.f2
import com.valmenex.GiveawayFragmentClickListener
import com.vallaren.unlimited.earnmoney.Api.Interface
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R

class SaveApiDecodeListener(val giveawayFragment: GiveawayFragment):Interface.OnResponseDecode{
    override fun onDecoded(it: MainResponseData?) {
        if(it!!.status.equals("1",false)){
            // The balance is stored only when f2.D returns false; the reward dialog is shown
            // either way.
            if (!f2.D(it)) {
                SharePrefrence(giveawayFragment.requireActivity()).putString(
                    SharePrefrence(giveawayFragment.requireActivity()).earningBalance, it.earningPoint
                )
            }
            CommanClass().trackEvent(giveawayFragment.requireActivity(),"BonusCode","BonusCode Got Reward")
            val givCouponPoint = it.gIVCouponPoint

            // reward dialog showing the coupon points
            val dialog = Dialog(giveawayFragment.requireActivity(), android.R.style.Theme_Light)
            dialog.window!!.setBackgroundDrawableResource(2131099685)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            dialog.setContentView(2131558512)
            // Not cancelable, so the back key and touches outside do not close it.
            dialog.setCancelable(false)
            dialog.findViewById<View>(2131362007).setOnClickListener(DialogDismissListener(dialog, 15))
            dialog.findViewById<View>(2131361953).setOnClickListener(GiveawayFragmentClickListener(giveawayFragment, 0))
            // Showing is skipped while the activity is finishing; the dismiss listener and point
            // text below are still set.
            if (!giveawayFragment.requireActivity().isFinishing) {
                dialog.show()
            }
            // Attached after show; since the dialog cannot be cancelled, it is in place before any
            // user action can dismiss it.
            dialog.setOnDismissListener(ScreenDismissListener(giveawayFragment, 1))
            val pointsText: TextView = dialog.findViewById(2131362516)
            // A null gIVCouponPoint throws here, after the dialog may already be on screen.
            CommanClass().setPointText(pointsText, givCouponPoint!!)
        }else{
            // The entered code is cleared on failure, leaving the field empty for the next
            // attempt.
            giveawayFragment.binding!!.editCode.setText("")
            CommanClass().showAlert(giveawayFragment.requireActivity(),giveawayFragment.getString(R.string.status_code_error101),it.message)
        }
    }
}
