/*
 * Binds quick-task rows, each with an optional icon, a title, a description and a points text, and
 * reports taps on a row's click area to the ClickListener with the holder's layout position. An
 * icon URL ending in ".json" plays as a looping Lottie animation, and any other URL goes through
 * Glide at a fixed size into an image view. A null icon hides the whole icon container, and null
 * text fields are bound as empty strings.
 */
package com.vallaren.unlimited.earnmoney.Adpter

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.vallaren.unlimited.earnmoney.Models.HomedataItem
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.ItemQuickTaskBinding

class HomeQuicktaskAdpter(
    private val activity: FragmentActivity,
    var items: List<HomedataItem>,
    private val clickListener: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ClickListener {
        fun onItemClick(position: Int)
    }

    inner class Viewholder(val binding: ItemQuickTaskBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        init {
            // Taps are taken from clickArea, and the position is read at tap time rather than
            // captured at bind.
            binding.clickArea.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            clickListener.onItemClick(layoutPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Viewholder(
            ItemQuickTaskBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewholder = holder as Viewholder
        val icon = items[position].icon
        if (icon != null) {
            // Made visible again because an earlier bind of this holder may have hidden it for a
            // null icon.
            viewholder.binding.iconContainer.visibility = View.VISIBLE
            if (icon.endsWith(".json")) {
                viewholder.binding.iconImage.visibility = View.GONE
                viewholder.binding.iconLottie.visibility = View.VISIBLE
                CommanClass().loadLottieFromUrl(viewholder.binding.iconLottie, items[position].icon)
                viewholder.binding.iconLottie.repeatCount = ValueAnimator.INFINITE
                // For Lottie the progress bar is hidden at once, without waiting for the animation
                // to load.
                viewholder.binding.progressBar.visibility = View.GONE
            } else {
                viewholder.binding.iconImage.visibility = View.VISIBLE
                viewholder.binding.iconLottie.visibility = View.GONE
                // Both sides come from the same dimension resource, so Glide loads at that fixed
                // pixel size instead of the view's measured size.
                val width = activity.resources.getDimensionPixelSize(R.dimen.dim_35dp)
                val height = activity.resources.getDimensionPixelSize(R.dimen.dim_35dp)

                Glide.with(activity.applicationContext)
                    .load(items[position].icon)
                    .override(width, height)
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            p0: Drawable,
                            p1: Any,
                            p2: Target<Drawable>?,
                            p3: DataSource,
                            p4: Boolean
                        ): Boolean {
                            // Only a successful load hides the progress bar, and this bind never
                            // shows it again.
                            viewholder.binding.progressBar.visibility = View.GONE
                            return false
                        }

                        override fun onLoadFailed(
                            p0: GlideException?,
                            p1: Any?,
                            p2: Target<Drawable>,
                            p3: Boolean
                        ): Boolean {
                            // Returning false lets Glide handle the failure; the progress bar is
                            // left as it was.
                            return false
                        }
                    })
                    .into(viewholder.binding.iconImage)
            }
        } else {
            // Only the container is hidden; the icon views inside keep the visibility set by the
            // last bind.
            viewholder.binding.iconContainer.visibility = View.GONE
        }

        // Each null field is blanked so that a recycled row does not keep the text of its earlier
        // item.
        if (items[position].title != null) {
            // A TextView must be selected for marquee scrolling to run if its layout uses marquee
            // ellipsizing; the null branch does not clear this state.
            viewholder.binding.title.isSelected = true
            viewholder.binding.title.text = items[position].title
        } else viewholder.binding.title.text = ""
        if (items[position].description != null) {
            viewholder.binding.description.text = items[position].description
        } else viewholder.binding.description.text = ""
        if (items[position].points != null) {
            viewholder.binding.points.text = items[position].points
        } else viewholder.binding.points.text = ""
    }
}
