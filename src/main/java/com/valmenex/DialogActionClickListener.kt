package com.valmenex

import android.app.Dialog
import android.view.View
import com.vallaren.unlimited.earnmoney.Fragement.HomeFragment
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Other.CommanClass

/**
 * Claim button of the lucky-hour double-earning dialog: closes the dialog and opens the offer the
 * dialog shows (data.dialogOffer).
 */
class DialogActionClickListener(
    private val dialog: Dialog,
    private val homeFragment: HomeFragment,
    private val data: MainResponseData
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        val offer = data.dialogOffer!!
        CommanClass().openScreen(
            homeFragment.requireActivity(),
            offer.screenNo,
            offer.title,
            offer.url,
            offer.id,
            offer.taskId,
            offer.eventName
        )
    }
}
