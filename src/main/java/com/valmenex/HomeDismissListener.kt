/*
 * When a dialog closes and the fragment's section is grab_rewards, the fragment's horizontal
 * adapter is refilled from the banner list of the response captured at construction. Each banner
 * entry with non-null data replaces the adapter's items in turn. After the loop, the adapter
 * therefore shows the data of the last such entry.
 */
package com.valmenex

import android.content.DialogInterface
import com.vallaren.unlimited.earnmoney.Fragement.HomeFragment
import com.vallaren.unlimited.earnmoney.Models.MainResponseData

class HomeDismissListener(
    val homeFragment: HomeFragment,
    val mainResponseData: MainResponseData?
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        HomeFragment.NONE
        // Any other section type leaves the adapter untouched.
        if (this.homeFragment.sectionType == "grab_rewards") {
            val mainResponseData = this.mainResponseData!!
            val size = mainResponseData.homedataListbanner!!.size
            for (index in 0 until size) {
                val homedata = mainResponseData.homedataListbanner!!.get(index)
                if (homedata.data != null) {
                    val size2 = homedata.data!!.size
                    for (index2 in 0 until size2) {
                        this.homeFragment.horizontalAdapter!!
                        homedata.data!!.get(index2).isTimerShow
                    }
                    val horizontalAdapter = this.homeFragment.horizontalAdapter!!
                    val data = homedata.data!!
                    // Clearing before addAll replaces the items rather than adding to them.
                    // notifyDataSetChanged then redraws the whole list, since no item-level change
                    // is reported.
                    horizontalAdapter.items.clear()
                    horizontalAdapter.items.addAll(data)
                    horizontalAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
