/*
 * Handles taps in the home fragment's dialog, where kind picks one of two ways to open the target
 * described by responseData.homeDialog. Kind 0 opens it at once. Any other kind first checks
 * connectivity, then dismisses the fragment's homeDialog and opens the same target, or shows a
 * no-connection message. Both paths need responseData and its homeDialog entry to be loaded, since
 * each is read through !!.
 */
package com.valmenex

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.vallaren.unlimited.earnmoney.Fragement.HomeFragment
import com.vallaren.unlimited.earnmoney.Other.CommanClass

class HomeDialogClickListener(
    activity: FragmentActivity,
    val homeFragment: HomeFragment,
    val kind: Int
) : View.OnClickListener {
    /**
     * Kept as a plain Activity and used as the context for the network check and openScreen.
     */
    val activity: Activity = activity

    override fun onClick(view: View?) {
        when (this.kind) {
            0 -> {
                HomeFragment.NONE
                val commanClass = CommanClass()
                this.homeFragment.responseData!!.homeDialog!!.image
                commanClass.openScreen(
                    this.activity,
                    this.homeFragment.responseData!!.homeDialog!!.screenNo,
                    this.homeFragment.responseData!!.homeDialog!!.title,
                    this.homeFragment.responseData!!.homeDialog!!.url,
                    this.homeFragment.responseData!!.homeDialog!!.id,
                    this.homeFragment.responseData!!.homeDialog!!.taskId,
                    this.homeFragment.responseData!!.homeDialog!!.eventName
                )
            }

            else -> {
                HomeFragment.NONE
                CommanClass()
                if (CommanClass.isNetworkAvailable(this.activity)) {
                    // The dialog is dismissed only when online; offline it stays open while the
                    // message is shown.
                    this.homeFragment.homeDialog!!.dismiss()
                    val commanClass = CommanClass()
                    this.homeFragment.responseData!!.homeDialog!!.image
                    commanClass.openScreen(
                        this.activity,
                        this.homeFragment.responseData!!.homeDialog!!.screenNo,
                        this.homeFragment.responseData!!.homeDialog!!.title,
                        this.homeFragment.responseData!!.homeDialog!!.url,
                        this.homeFragment.responseData!!.homeDialog!!.id,
                        this.homeFragment.responseData!!.homeDialog!!.taskId,
                        this.homeFragment.responseData!!.homeDialog!!.eventName
                    )
                } else {
                    CommanClass()
                    // requireActivity() throws if the fragment is no longer attached when the tap
                    // arrives.
                    CommanClass.showMessage(this.homeFragment.requireActivity(), "No internet connection")
                }
            }
        }
    }
}
