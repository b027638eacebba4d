/*
 * When the dialog closes, copies the screen's current deliveryStatus into the item at position and
 * redraws only that row.
 */
package com.valmenex

import android.content.DialogInterface

import com.vallaren.unlimited.earnmoney.Activity.PointHistoryScreen
import com.vallaren.unlimited.earnmoney.Models.ChildMenuItems

class ItemDismissListener(
    val screen: PointHistoryScreen,
    val position: Int
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        PointHistoryScreen.INITIAL_INDEX
        (screen.items[position] as ChildMenuItems).setDeliverd(screen.deliveryStatus)
        screen.adapter!!.notifyItemChanged(position)
    }
}
