/*
 * Shows a list of ChildMenuItems as item_special_code rows in a RecyclerView. onCreateViewHolder
 * looks up the row's views into an ItemSpecialCodeBinding; onBindViewHolder fills the texts and
 * chooses a looping Lottie animation or a Glide image for each item. Both read the same items list
 * by position. The Viewholder sends whole-row, action-image and button-text taps to the
 * ClickListener passed to the constructor.
 */
package com.vallaren.unlimited.earnmoney.Adpter

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.vallaren.unlimited.earnmoney.Models.ChildMenuItems
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.ItemSpecialCodeBinding

/**
 * activity may be null; then Glide images are never loaded, though Lottie animations still are.
 */
class GiveawayCodelist(
    activity: FragmentActivity?,
    val items: MutableList<ChildMenuItems>,
    val clickListener: ClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val activity: Activity? = activity


    /**
     * The count follows items.size, and onBindViewHolder reads items by the same position.
     */
    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewholder = holder as Viewholder
        // The button text is shown only when GETBTNName is not empty by isStringEmpty; otherwise
        // it is hidden.
        if (!CommanClass().isStringEmpty(items[position].GETBTNName)) {
            viewholder.binding.buttonText.visibility = View.VISIBLE
            viewholder.binding.buttonText.run {
                // OR adds the underline while keeping the other paint flags; binding the row again
                // sets the same bit and changes nothing.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                text = items[position].GETBTNName
            }

        } else {
            viewholder.binding.buttonText.visibility = View.GONE
        }

        // jsonImage wins over icon: jsonImage "" with icon "a.png" picks "a.png", and both empty
        // give null, which hides the image container.
        val jsonUrl = when {
            !CommanClass().isStringEmpty(items[position].jsonImage) -> items[position].jsonImage
            !CommanClass().isStringEmpty(items[position].icon) -> items[position].icon
            else -> null
        }


        if (jsonUrl != null) {
            viewholder.binding.imageContainer.visibility = View.VISIBLE
            // endsWith is case-sensitive here, so "x.JSON" goes down the Glide branch.
            if (jsonUrl.endsWith(".json")) {
                viewholder.binding.iconImage.visibility = View.GONE
                viewholder.binding.lottieImage.run {
                    visibility = View.VISIBLE
                    CommanClass().setLottieAnimation(this, jsonUrl)
                    // Set after the animation source, so it plays in an endless loop.
                    repeatCount = LottieDrawable.INFINITE

                }
                // No Glide listener runs on this path, so the progress bar is hidden here.
                viewholder.binding.progressBar.visibility = View.GONE
            } else {
                // On this path the progress bar is not changed here; only
                // GiveawayCodeGlideListener hides it, once the image is ready.
                viewholder.binding.iconImage.visibility = View.VISIBLE
                viewholder.binding.lottieImage.visibility = View.GONE

                // Load image via Glide
                activity?.let {
                    // Using the application context ties the request to the app, not to the
                    // activity's lifecycle; width and height come from the same dimension, so the
                    // image is sized as a square, and !! throws if resources is null.
                    Glide.with(it.applicationContext).load(jsonUrl)
                        .override(
                            it.resources?.getDimensionPixelSize(2131165638)!!,
                            it.resources?.getDimensionPixelSize(2131165638)!!
                        )

                        .listener(GiveawayCodeGlideListener(viewholder))
                        .into(viewholder.binding.iconImage)
                }
            }
        } else {
            viewholder.binding.imageContainer.visibility = View.GONE
        }
        // The texts are set on every bind, whichever image branch ran.
        viewholder.binding.couponText.text = items[position].couponCode
        viewholder.binding.titleText.text = items[position].YOURTitle
        viewholder.binding.descriptionText.text = items[position].LONGDescription
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_special_code, parent, false)
        // Id of the last view looked up; named in the error when that view is missing
        var id = 0
        // As in the slider adapter, id is set before each lookup so that the error below names the
        // first missing view.
        val binding = run {
            id = 2131361941
            val buttonText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
            id = 2131362037
            val actionImage = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run null
            id = 2131362039
            // The result is not kept; this lookup only requires the view to exist.
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run null
            id = 2131362211
            val iconImage = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run null
            id = 2131362219
            val lottieImage = ViewBindings.findChildViewById<LottieAnimationView>(view, id) ?: return@run null
            id = 2131362287
            val imageContainer = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run null
            id = 2131362446
            val titleText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
            id = 2131362523
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run null
            id = 2131362756
            val couponText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
            id = 2131362759
            val descriptionText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            ItemSpecialCodeBinding(
                view as LinearLayout, buttonText, actionImage, iconImage, lottieImage,
                imageContainer, titleText, progressBar, couponText, descriptionText
            )
        }
        if (binding != null) {
            return Viewholder(binding)
        }
        // Reached only when a lookup failed; the stored id is turned into its resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Callbacks for the row's three tap targets; only the action image and the button text report
     * a position.
     */
    interface ClickListener {
        fun onItemClick()
        fun onPrimaryClick(position: Int)
        fun onSecondaryClick(position: Int)

    }

    inner class Viewholder(val binding: ItemSpecialCodeBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
            // layoutPosition is the row's place in the current layout, which can differ from its
            // adapter position while updates are pending.
            binding.actionImage.setOnClickListener { clickListener.onPrimaryClick(layoutPosition) }
            binding.buttonText.setOnClickListener { clickListener.onSecondaryClick(layoutPosition) }
        }

        /**
         * Whole-row taps report no position.
         */
        override fun onClick(v: View) {
            clickListener.onItemClick()
        }
    }
}
