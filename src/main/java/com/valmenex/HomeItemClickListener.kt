/*
 * Opens a screen for a home menu entry through CommanClass.openScreen, using the hosting
 * fragment's activity. caseIndex 0, 1 or 2 selects that position in the entry's data list, and any
 * other index uses the entry's own fields.
 */
package com.valmenex

import android.view.View
import com.vallaren.unlimited.earnmoney.Fragement.HomeFragment
import com.vallaren.unlimited.earnmoney.Models.ChildMenuItems
import com.vallaren.unlimited.earnmoney.Other.CommanClass

class HomeItemClickListener(private val fragment: HomeFragment, 
                            private val menuItems: ChildMenuItems, 
                            private val caseIndex: Int) : View.OnClickListener {
    override fun onClick(v: View) {

        when (caseIndex) {
            // requireActivity throws IllegalStateException if the fragment is not attached. A null
            // data list gives all-null arguments through the safe calls, but a list with fewer
            // than 1 item throws IndexOutOfBoundsException from get(0).
            0 -> CommanClass().openScreen(
                fragment.requireActivity(),
                menuItems.data?.get(0)?.screenNo,
                menuItems.data?.get(0)?.title,
                menuItems.data?.get(0)?.url,
                menuItems.data?.get(0)?.id,
                menuItems.data?.get(0)?.taskId,
                menuItems.data?.get(0)?.eventName
            )

            // Needs at least 2 items in data; a null list passes nulls.
            1 -> CommanClass().openScreen(
                fragment.requireActivity(),
                menuItems.data?.get(1)?.screenNo,
                menuItems.data?.get(1)?.title,
                menuItems.data?.get(1)?.url,
                menuItems.data?.get(1)?.id,
                menuItems.data?.get(1)?.taskId,
                menuItems.data?.get(1)?.eventName
            )

            // Needs at least 3 items in data; a null list passes nulls.
            2 -> CommanClass().openScreen(
                fragment.requireActivity(),
                menuItems.data?.get(2)?.screenNo,
                menuItems.data?.get(2)?.title,
                menuItems.data?.get(2)?.url,
                menuItems.data?.get(2)?.id,
                menuItems.data?.get(2)?.taskId,
                menuItems.data?.get(2)?.eventName
            )

            else -> CommanClass().openScreen(
                fragment.requireActivity(),
                menuItems.screenNo,
                menuItems.title,
                menuItems.url,
                menuItems.id,
                menuItems.taskId,
                menuItems.eventName
            )
        }
    }
}
