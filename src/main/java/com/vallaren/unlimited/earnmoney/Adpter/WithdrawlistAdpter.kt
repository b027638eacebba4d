package com.vallaren.unlimited.earnmoney.Adpter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vallaren.unlimited.earnmoney.Models.HomedataItem
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.databinding.InflateWithdrawBinding

/**
 * The payout options of one "withdraw" section of WithdrawActivity, in a horizontal row: the icon
 * (a Lottie when it ends in ".json", else an image), the title and the points the option needs. A
 * tap hands the whole list and the tapped position to the screen, which runs its checks.
 */
class WithdrawlistAdpter(
    private val activity: Activity,
    private val items: List<HomedataItem>,
    private val clickListener: ClickListener
) : RecyclerView.Adapter<WithdrawlistAdpter.Viewholder>() {

    interface ClickListener {
        fun onItemClick(data: List<HomedataItem>, position: Int)
    }

    class Viewholder(val binding: InflateWithdrawBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val holder = Viewholder(InflateWithdrawBinding.inflate(LayoutInflater.from(activity), parent, false))
        holder.itemView.setOnClickListener { clickListener.onItemClick(items, holder.layoutPosition) }
        return holder
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val item = items[position]
        holder.binding.tvTitle.text = item.title
        holder.binding.tvPoints.text = "${item.GETMinPoint} Points"
        if (item.GETIcon?.endsWith(".json") == true) {
            holder.binding.ivIcon.visibility = View.GONE
            holder.binding.ltIcon.visibility = View.VISIBLE
            CommanClass().loadLottie(holder.binding.ltIcon, item.GETIcon)
        } else {
            holder.binding.ltIcon.visibility = View.GONE
            holder.binding.ivIcon.visibility = View.VISIBLE
            Glide.with(activity).load(item.GETIcon).into(holder.binding.ivIcon)
        }
    }
}
