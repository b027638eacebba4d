package com.vallaren.unlimited.earnmoney.Adpter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmenex.WithdrawHistoryClickListener
import com.vallaren.unlimited.earnmoney.Models.ChildMenuItems
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.databinding.ItemWithdrawHistoryBinding

/**
 * Rows of the withdraw and scan-and-pay histories (PointHistoryScreen types "17" and "37"); each
 * element of items is a ChildMenuItems. A tap on the row asks for its payment details, the ticket
 * button raises or opens its ticket, and the code line copies its coupon code.
 */
class WithdrawPointHistoryAdapter(
    private val items: ArrayList<Any>,
    private val activity: Activity,
    @JvmField val clickListener: ClickListener
) : RecyclerView.Adapter<WithdrawPointHistoryAdapter.SavedHolder>() {

    interface ClickListener {
        fun showPaymentDetails(position: Int)
        fun copyCouponCode(position: Int)
        fun openTicketDetails(position: Int)
        fun onDefaultClick()
    }

    class SavedHolder(val binding: ItemWithdrawHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedHolder {
        val holder = SavedHolder(ItemWithdrawHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.itemView.setOnClickListener(WithdrawHistoryClickListener(this, holder, 0))
        holder.binding.tvTicket.setOnClickListener(WithdrawHistoryClickListener(this, holder, 1))
        holder.binding.tvCouponCode.setOnClickListener(WithdrawHistoryClickListener(this, holder, 2))
        return holder
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SavedHolder, position: Int) {
        val item = items[position] as ChildMenuItems
        Glide.with(activity).load(item.image).into(holder.binding.ivIcon)
        holder.binding.tvTitle.text = item.title
        holder.binding.tvDate.text = if (item.entryDate != null) CommanClass.formatDate(item.entryDate) else ""
        holder.binding.tvPoints.text = item.points
        holder.binding.tvAmount.text = if (item.amount.isNullOrEmpty()) "" else "\u20b9 " + item.amount
        // The same delivery states as the payment detail dialog; ItemDismissListener writes the
        // state the dialog read back into the row.
        holder.binding.tvStatus.text = when (item.isDeliverd) {
            null -> ""
            "1" -> "Successful"
            "0" -> "Pending"
            else -> "Failed"
        }
        holder.binding.tvCouponCode.visibility = if (item.couponCode.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.binding.tvCouponCode.text = "Code: " + item.couponCode
        // Same rule as PointHistoryScreen.openTicketDetails: an empty id or "0" means no ticket yet.
        holder.binding.tvTicket.text =
            if (item.raisedTicketId.isNullOrEmpty() || item.raisedTicketId == "0") "Raise a Ticket" else "Ticket Status"
    }
}
