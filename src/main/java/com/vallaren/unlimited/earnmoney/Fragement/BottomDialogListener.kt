/*
 * Opens the screen described by the tapped entry of the fragment's bottom grid. Its screen number,
 * title, url, id, task id and event name are passed, in that order, to the shared screen opener.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import com.vallaren.unlimited.earnmoney.Adpter.HomeBottomAdpter
import com.vallaren.unlimited.earnmoney.Other.CommanClass

class BottomDialogListener(private val homeFragment: HomeFragment) : HomeBottomAdpter.ClickListener {
    override fun onItemClick(i: Int) {
        CommanClass().openScreen(homeFragment.requireActivity(), homeFragment.responseData!!.bottomGrid?.get(i)?.screenNo, homeFragment.responseData!!.bottomGrid?.get(i)?.title, homeFragment.responseData!!.bottomGrid?.get(i)?.url, homeFragment.responseData!!.bottomGrid?.get(i)?.id, homeFragment.responseData!!.bottomGrid?.get(i)?.taskId, homeFragment.responseData!!.bottomGrid?.get(i)?.eventName)
    }
}
