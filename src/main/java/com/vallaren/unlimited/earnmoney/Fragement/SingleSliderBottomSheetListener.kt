/*
 * Opens the screen for a tapped single-slider item, using screen number, title, url, id, offerId
 * and event name from the menu items passed in. menuItems is asserted non-null once, and the later
 * accesses rely on that smart cast.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import com.vallaren.unlimited.earnmoney.Adpter.HomeSingleSliderAdpter
import com.vallaren.unlimited.earnmoney.Models.ChildMenuItems
import com.vallaren.unlimited.earnmoney.Other.CommanClass

class SingleSliderBottomSheetListener(private val homeFragment: HomeFragment, private val menuItems: ChildMenuItems?) : HomeSingleSliderAdpter.ClickListener {
    override fun onItemClick(i: Int) {
        CommanClass().openScreen(homeFragment.requireActivity(), menuItems!!.data?.get(i)?.screenNo, menuItems.data?.get(i)?.title, menuItems.data?.get(i)?.url, menuItems.data?.get(i)?.id, menuItems.data?.get(i)?.offerId, menuItems.data?.get(i)?.eventName)
    }
}
