/*
 * Shows a list of tutorial entries with one image per row, each either a Lottie animation or a
 * picture loaded by Glide. onCreateViewHolder inflates item_tutorial_adpter, binds it and stores
 * the binding on MyViewHolder. onBindViewHolder casts each element to HomedataItem and switches
 * views by whether its image URL ends in ".json".
 */
package com.vallaren.unlimited.earnmoney.Adpter

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.vallaren.unlimited.earnmoney.Models.HomedataItem
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.ItemTutorialAdpterBinding

class TutorialAdapter(private val activity: Activity, val items: List<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * binding is lateinit, so it must be assigned in onCreateViewHolder before any bind reads it.
     */
    inner class MyViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: ItemTutorialAdpterBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tutorial_adpter, parent, false))
        // bind attaches the generated binding to the itemView that was already inflated, instead
        // of inflating a second copy.
        val binding = ItemTutorialAdpterBinding.bind(viewHolder.itemView)
        viewHolder.binding=(binding)
        return viewHolder
    }

    override fun onBindViewHolder( holder: RecyclerView.ViewHolder, position: Int) {
        val holder1 = holder as MyViewHolder
        // A null image hides imageView and the Lottie view; the spinner keeps whatever state the
        // recycled holder had.
        if ((items[position] as HomedataItem).image != null) {
            // A case-sensitive ".json" suffix selects Lottie: "step1.json" animates in an endless
            // loop, while "step1.png" goes to Glide.
            if ((items[position] as HomedataItem).image!!.endsWith(".json")) {

                holder.binding.imageView.visibility = View.GONE
                holder.binding.lottieView.visibility = View.VISIBLE
                CommanClass().loadLottie( holder.binding.lottieView, (items[position] as HomedataItem).image.toString())
                holder.binding.lottieView.setRepeatCount(LottieDrawable.INFINITE)

                holder.binding.progressBar.visibility = View.GONE

            } else {
                holder.binding.imageView.visibility = View.VISIBLE
                holder.binding.lottieView.visibility = View.GONE
                // The application context ties the Glide request to the application's lifecycle
                // rather than to the activity's.
                if (activity != null) Glide.with(activity.applicationContext).load((items[position] as HomedataItem).image).listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    // The spinner hides only once a drawable is ready, and returning false in both
                    // callbacks leaves Glide to set the image or its failure result itself.
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        holder1.binding.progressBar.visibility = View.GONE
                        return false
                    }
                }).into(holder.binding.imageView)
            }
        } else {
            holder.binding.imageView.visibility = View.GONE
            holder.binding.lottieView.visibility = View.GONE
        }

    }

    /**
     * There is one row for each element of items, including entries that have no image.
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
