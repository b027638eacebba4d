/*
 * Forwards a click on a GiveawayCodelist row to the adapter's clickListener, as a primary click
 * for action 0 and a secondary click for any other action.
 */
package com.valmenex

import android.view.View
import com.vallaren.unlimited.earnmoney.Adpter.GiveawayCodelist

class GiveawayClickListener(
    private val adapter: GiveawayCodelist,
    private val viewholder: GiveawayCodelist.Viewholder,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {

                // The position is read at click time, so it follows the row's current place in the
                // list.
                val adapterPosition: Int = viewholder.adapterPosition
                adapter.clickListener.onPrimaryClick(adapterPosition)
            }
            else -> {

                val adapterPosition: Int = viewholder.adapterPosition
                adapter.clickListener.onSecondaryClick(adapterPosition)
            }
        }
    }
}
