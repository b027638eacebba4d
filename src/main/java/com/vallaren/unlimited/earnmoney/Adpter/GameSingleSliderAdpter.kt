/*
 * Builds rows of the item_game_single_slider layout for a RecyclerView. onCreateViewHolder
 * inflates the layout, looks up each required child view by id in a fixed order and packs the
 * found views into an ItemGameSingleSliderBinding, which a Viewholder then wraps. The Viewholder
 * registers itself as the click handler of contentLayout only, so taps elsewhere in the row do not
 * reach its onClick.
 */
package com.vallaren.unlimited.earnmoney.Adpter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.makeramen.roundedimageview.RoundedImageView
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.ItemGameSingleSliderBinding

class GameSingleSliderAdpter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    // The item list is never provided, so this always fails.
    override fun getItemCount(): Int = throw NullPointerException()


    /**
     * The holder is cast to Viewholder, so this accepts only holders created by onCreateViewHolder
     * below; the progress bar is made visible before anything else runs.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Viewholder).binding.progressBar.visibility = View.VISIBLE
        // The item data is never provided, so binding always fails here.
        throw NullPointerException()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_game_single_slider, parent, false)
        // Id of the last view looked up; named in the error when that view is missing
        var id = 0
        // Each step stores the id before its lookup, so when a view is missing the block returns
        // null with id still holding that view's id; only the first missing view in this order is
        // reported.
        val binding = run {
            id = 2131361891
            val firstText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
            id = 2131361933
            val contentLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run null
            id = 2131362171
            // This result is not kept, and neither are the other two bare RelativeLayout lookups
            // or the LinearLayout one; these lookups only require the views to exist in the
            // layout.
            ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run null
            id = 2131362172
            ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run null
            id = 2131362201
            val imageView = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run null
            id = 2131362211
            val iconImage = ViewBindings.findChildViewById<RoundedImageView>(view, id) ?: return@run null
            id = 2131362218
            val secondImage = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run null
            id = 2131362219
            val lottieImage = ViewBindings.findChildViewById<LottieAnimationView>(view, id) ?: return@run null
            id = 2131362221
            val secondLottie = ViewBindings.findChildViewById<LottieAnimationView>(view, id) ?: return@run null
            id = 2131362227
            val thirdLottie = ViewBindings.findChildViewById<LottieAnimationView>(view, id) ?: return@run null
            id = 2131362301
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run null
            id = 2131362323
            val middleText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
            id = 2131362528
            val firstProgress = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run null
            id = 2131362530
            val secondProgress = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run null
            id = 2131362531
            val thirdProgress = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run null
            // The inflated root must be a LinearLayout, or this cast throws ClassCastException
            // instead of the missing-view error below.
            val root = view as LinearLayout
            id = 2131362560
            ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run null
            id = 2131362779
            val lastText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
            // root fills two of the binding's constructor arguments, the first and the fourteenth.
            ItemGameSingleSliderBinding(
                root, firstText, contentLayout, imageView, iconImage, secondImage, lottieImage,
                secondLottie, thirdLottie, middleText, firstProgress, secondProgress, thirdProgress,
                root, lastText
            )
        }
        if (binding != null) {
            return Viewholder(binding)
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    interface ClickListener

    /**
     * As an inner class it keeps a reference to the adapter; it handles clicks on contentLayout
     * only, not on itemView.
     */
    inner class Viewholder(val binding: ItemGameSingleSliderBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        init {
            binding.contentLayout.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // No click listener is ever provided, so this always fails.
            throw NullPointerException()
        }
    }

}
