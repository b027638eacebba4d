/*
 * Forwards a click on a WithdrawPointHistoryAdapter row to the adapter's clickListener: action 0
 * shows payment details, 1 opens ticket details, and any other value copies the coupon code, each
 * given the holder's position.
 */
package com.valmenex

import android.view.View
import com.vallaren.unlimited.earnmoney.Adpter.WithdrawPointHistoryAdapter

class WithdrawHistoryClickListener(

    private val adapter: WithdrawPointHistoryAdapter,
    private val holder: WithdrawPointHistoryAdapter.SavedHolder,
    private val action: Int

) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {

            0 -> {
                // The position is taken at click time, so it reflects the row's current place.
                val adapterPosition = holder.adapterPosition
                adapter.clickListener.showPaymentDetails(adapterPosition)
            }
            1 -> {
                val adapterPosition = holder.adapterPosition
                adapter.clickListener.openTicketDetails(adapterPosition)
            }
            else -> {
                val adapterPosition = holder.adapterPosition
                adapter.clickListener.copyCouponCode(adapterPosition)
            }
        }
    }
}
