/*
 * Shows HomedataItem entries as home-screen game cards. Each card has an optional icon, a title, a
 * sponsor label, an underlined points value and a play icon. The icon follows the same rule as the
 * bottom sheet: paths ending in ".json" play as looping Lottie animations, and other paths load
 * through Glide at a square size taken from R.dimen.homein. A null image hides the whole icon
 * container. Glide loads are skipped when activity is null, but a null items list throws. Tapping
 * a card sends its layout position to the ClickListener.
 */
package com.vallaren.unlimited.earnmoney.Adpter

import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.UnderlineSpan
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
import com.vallaren.unlimited.earnmoney.databinding.ItemHomeGameBinding

class HomeGameAdpter(
    private val activity: Activity?,
    private val items: List<HomedataItem>?,
    private val clickListener: HomeGameAdpter.ClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // Throws when items is null, so an empty list is needed to show no cards.
        return items!!.size
    }

    /**
     * The icon container and sponsor label are set on both branches, while the title and points
     * are written only when they are non-null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewholder = holder as Viewholder
        val binding = viewholder.binding
        val iconPath = items!!.get(position).image
        if (iconPath != null) {
            binding.iconLayout.setVisibility(View.VISIBLE)
            // .json images are Lottie animations
            if (iconPath.endsWith(".json")) {
                binding.ivIcon.setVisibility(View.GONE)
                binding.lottieIcon.setVisibility(View.VISIBLE)
                CommanClass().loadLottie(binding.lottieIcon, items[position].image)
                binding.lottieIcon.setRepeatCount(LottieDrawable.INFINITE)
                // The spinner is hidden as soon as the animation is set up, not when frames start
                // playing.
                binding.progressBar.setVisibility(View.GONE)
            } else {
                binding.ivIcon.setVisibility(View.VISIBLE)
                binding.lottieIcon.setVisibility(View.GONE)
                if (activity != null) {
                    // getDimensionPixelSize converts the dimension to whole pixels. For instance,
                    // 48dp on a density-2.0 screen gives 96, so Glide decodes a 96×96 bitmap.
                    val imageSize = activity.resources.getDimensionPixelSize(R.dimen.homein)
                    Glide.with(activity.applicationContext)
                        .load(items.get(position).image)
                        .override(
                            imageSize,
                            imageSize
                        )
                        .listener(object : RequestListener<Drawable?> {
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable?>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Hide the ProgressBar when image is loaded
                                binding.progressBar.setVisibility(View.GONE)
                                return false  // Return false to allow Glide to display the image
                            }

                            override fun onLoadFailed(
                                e: GlideException?, model: Any?,
                                target: Target<Drawable?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // False leaves failure handling to Glide, and the spinner is not
                                // touched here.
                                return false
                            }
                        })
                        .into(binding.ivIcon)
                }
            }
        } else {
            binding.iconLayout.setVisibility(View.GONE)
        }
        if (items.get(position).title != null) {
            // A TextView only runs a marquee while it is selected, so this lets long titles scroll
            // if the layout sets marquee ellipsizing.
            binding.tvTitle.setSelected(true)
            val title = items.get(position).title
            binding.tvTitle.text = title
        }


        // The flag is compared as the string "1". Any other value, including null, hides the
        // label.
        if (items.get(position).isSponsorLabelShow == "1") {
            binding.tvSponsor.setVisibility(View.VISIBLE)
        } else {
            binding.tvSponsor.setVisibility(View.GONE)
        }
        if (items.get(position).points != null) {
            val coinsValue = items.get(position).points
            // The span covers the whole text: for points "50", indices 0 to 2 are underlined. The
            // flags are 0.
            val spannableString = SpannableString(coinsValue)
            val underlineSpan = UnderlineSpan()
            // The unwrap holds because points was checked for null just above.
            spannableString.setSpan(underlineSpan, 0, coinsValue!!.length, 0)
            binding.tvPoints.setText(spannableString)
        }

        if (items.get(position).image != null) {
            if (activity != null) {
                // The play icon comes from palyicon, but this load is only made when the row has
                // an image.
                Glide.with(activity.applicationContext).load(items.get(position).palyicon)
                    .into(binding.ivPlayIcon)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Viewholder(
            ItemHomeGameBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class Viewholder(val binding: ItemHomeGameBinding) : RecyclerView.ViewHolder(
        binding.root
    ), View.OnClickListener {

        init {

            // The whole card is the tap target.
            binding.cardItem.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            clickListener.onItemClick(this.getLayoutPosition())
        }
    }

    /**
     * The host implements this callback to receive the tapped card's position.
     */
    interface ClickListener {

        fun onItemClick(position: Int)
    }
}
