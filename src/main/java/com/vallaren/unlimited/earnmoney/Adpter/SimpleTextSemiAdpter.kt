/*
 * Shows a list of step texts, one ItemSimpleTextBinding row per entry, with optional background
 * and font colours taken from the entry and a divider between rows.
 */
package com.vallaren.unlimited.earnmoney.Adpter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallaren.unlimited.earnmoney.Activity.TaskDetailsScreen
import com.vallaren.unlimited.earnmoney.Models.ChildMenuItems
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.ItemSimpleTextBinding

class SimpleTextSemiAdpter(
    screen: TaskDetailsScreen?,
    val items: List<ChildMenuItems>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    override fun getItemCount(): Int {
        // items must be non-null here, or the !! throws a NullPointerException when the count is
        // read.
        return items!!.size
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_simple_text, parent, false)
        val binding: ItemSimpleTextBinding = ItemSimpleTextBinding.bind(view)
        return ViewHolder(binding)
        }
    
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemRowHolder = holder as ViewHolder
        val binding = itemRowHolder.binding
        try {
            binding.textView.text = items!![position].steps
            // Colours go through Color.parseColor, so a value like "#FF0000" works. An unparsable
            // value throws IllegalArgumentException, which the catch below handles, and the rest
            // of the bind is then skipped.
            if (CommanClass().isNullOrEmpty(items[position].bgcolor).not()) {
                binding.textView.setBackgroundColor(Color.parseColor(items[position].bgcolor))
            }
            if (CommanClass().isNullOrEmpty(items[position].fontcolor).not()) {
                binding.textView.setTextColor(Color.parseColor(items[position].fontcolor))
            }
            // Only the last row hides its divider. With 4 items, only position 3 hides it.
            binding.divider.visibility = if(position==(items.size-1))View.GONE else View.VISIBLE

        } catch (e: Exception) {
            e.printStackTrace()
        }
        
    }
    
    /**
     * The binding is held as a constructor property, so it is always available once the holder
     * exists.
     */
    inner class ViewHolder(val binding: ItemSimpleTextBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)
    
    
}
