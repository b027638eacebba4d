/*
 * Dismisses the given dialog, then opens a task screen from the fragment's responseData, using its
 * btnTips screen number and event name along with title, url, id and taskId.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import android.app.Dialog
import android.view.View
import com.vallaren.unlimited.earnmoney.Other.CommanClass

class DialogTipsClickListener (  private val dialog: Dialog,private val homeFragment: HomeFragment):View.OnClickListener{
    override fun onClick(view: View) {
        // The dialog is dismissed first, so it is already closed even if responseData turns out
        // null and the reads below throw.
        dialog.dismiss()
        homeFragment.run {
            CommanClass().openTaskScreen(
                requireActivity(),
                responseData!!.btnTipsscreenNo,
                responseData!!.title,
                responseData!!.url,
                responseData!!.id,
                responseData!!.taskId,
                responseData!!.btnTipseventName
            )
        }
    }

}
