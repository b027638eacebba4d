/*
 * Shows a list of ChildMenuItems as bottom-sheet rows, each with an icon and a spinner that stays
 * up until the icon appears. Icons whose path ends in ".json" play as looping Lottie animations,
 * and other paths load through Glide into an ImageView. onCreateViewHolder inflates a row binding,
 * and each Viewholder makes itself the click handler of its itemLayout. A tap sends the row's
 * layout position to the ClickListener given at construction. Both items and, for image rows,
 * activity are force-unwrapped, so they must be non-null by the time rows are counted or bound.
 */
package com.vallaren.unlimited.earnmoney.Adpter

import android.animation.Animator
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
import com.vallaren.unlimited.earnmoney.Models.ChildMenuItems
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.databinding.ItemBottomSheetBinding

class HomeBottomAdpter(
    private val activity: Activity?,
    private val items: List<ChildMenuItems>?,
    private val clickListener: HomeBottomAdpter.ClickListener,

    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list throws a NullPointerException here, so pass an empty list to show no rows.
        return items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as Viewholder
        val binding = viewHolder.binding
        // Reset on every bind, because a recycled holder may have hidden the spinner while showing
        // an earlier row.
        binding.progressBar.setVisibility(View.VISIBLE)
        var iconPath = items!!.get(position).image
        if (iconPath != null) {
            // .json images are Lottie animations
            if (iconPath.endsWith(".json")) {
                binding.ivIcon.setVisibility(View.GONE)
                binding.lottieIcon.setVisibility(View.VISIBLE)
                CommanClass().loadLottie(binding.lottieIcon, iconPath)
                binding.lottieIcon.setRepeatCount(LottieDrawable.INFINITE)

                // The spinner is hidden on animation start, not on load, so it stays up until
                // frames actually play.
                // A recycled view still holds the listener of its earlier row
                binding.lottieIcon.removeAllAnimatorListeners()
                binding.lottieIcon.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        binding.progressBar.setVisibility(View.GONE)
                    }

                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            } else {
                binding.lottieIcon.setVisibility(View.GONE)
                binding.ivIcon.setVisibility(View.VISIBLE)
                // Glide is scoped to the application context, so the request is not tied to the
                // activity's lifecycle. The unwrap throws if activity is null when an image row is
                // bound.
                Glide.with(activity!!.applicationContext)
                    .load(iconPath)
                    .listener(object : RequestListener<Drawable?> {

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false tells Glide the failure was not handled here, so it
                            // goes on with its own failure handling.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.progressBar.setVisibility(View.GONE)
                            // False lets Glide still place the drawable into ivIcon after the
                            // spinner is hidden.
                            return false
                        }
                    })
                    .into(binding.ivIcon)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Viewholder(
            ItemBottomSheetBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class Viewholder(val binding: ItemBottomSheetBinding) : RecyclerView.ViewHolder(
        binding.root
    ), View.OnClickListener {

        init {

            binding.itemLayout.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // The layout position is the row's index as of the last layout pass, which is the
            // index into items that the caller expects.
            clickListener.onItemClick(this.getLayoutPosition())
        }
    }

    /**
     * The host implements this callback to learn which row was tapped.
     */
    interface ClickListener {

        fun onItemClick(position: Int)
    }
}
