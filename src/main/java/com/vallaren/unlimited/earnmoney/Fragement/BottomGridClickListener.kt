/*
 * Click handler for a child-menu grid: the tapped index picks an entry in childMenuItem.data, and
 * that entry's screenNo, title, url, id, offerId and eventName go with the fragment's activity to
 * CommanClass().openTaskScreen.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import com.vallaren.unlimited.earnmoney.Adpter.HomeGameAdpter
import com.vallaren.unlimited.earnmoney.Models.ChildMenuItems
import com.vallaren.unlimited.earnmoney.Other.CommanClass

class BottomGridClickListener (  private val homeFragment: HomeFragment,
                                 private val childMenuItem: ChildMenuItems?):HomeGameAdpter.ClickListener {
    override fun onItemClick(i: Int) {
        homeFragment.run {
            // childMenuItem must be non-null when the click happens. If its data is null, every
            // field arrives as null, and an index past the end of the list throws.
            CommanClass().openTaskScreen(requireActivity(),
                childMenuItem!!.data?.get(i)?.screenNo,
                childMenuItem.data?.get(i)?.title,childMenuItem.data?.get(i)?.url,childMenuItem.data?.get(i)?.id,childMenuItem.data?.get(i)?.offerId,childMenuItem.data?.get(i)?.eventName)
        }
    }


}
