/*
 * Binds a list of HomedataItem rows into a RecyclerView, where each row is either a full-width
 * banner or a task card with icon, title, button text, label, points and share row.
 * onCreateViewHolder inflates ItemTaskListBinding into a Viewholder, whose two clickable layouts
 * both report the row's layoutPosition to ClickListener. onBindViewHolder casts the element at the
 * position to HomedataItem on every access and picks the banner or card branch from TOPShowBanner.
 * Image fields ending in ".json" go to a Lottie view through CommanClass.loadLottie, and other
 * images load through Glide, whose listener hides the matching spinner once an image arrives.
 */
package com.vallaren.unlimited.earnmoney.Adpter

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.vallaren.unlimited.earnmoney.Models.HomedataItem
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.ItemTaskListBinding

/**
 * tasks is typed List<*>, but every element read is cast to HomedataItem, so each element must be
 * a HomedataItem or onBindViewHolder throws ClassCastException.
 */
class TasklistAdpter(val activity: Activity, private val tasks: List<*>, val clickListener: ClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * Holds one row's binding, and the holder itself is the click handler for both the task card
     * and the banner, so a tap on either half of the row produces the same callback.
     */
    inner class Viewholder(val binding: ItemTaskListBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.taskLayout.setOnClickListener(this)
            binding.bannerLayout.setOnClickListener(this)
        }

        /**
         * layoutPosition is read at click time, so it gives the row's position in the current
         * layout rather than the position it had when it was bound.
         */
        override fun onClick(view: View) {
            clickListener!!.onItemClick(layoutPosition)
        }
    }

    interface ClickListener {
        fun onItemClick( position: Int)
    }

    /**
     * There is only one view type, so viewType is ignored and every row inflates the same layout;
     * passing false keeps the new view detached while still taking layout params from parent.
     */
    override fun onCreateViewHolder( parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTaskListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Viewholder(binding)
    }

    /**
     * Each branch sets the visibility of both the banner and the task layout, because holders are
     * recycled and a row bound as a banner may next be bound as a card.
     */
    override fun onBindViewHolder( holder: RecyclerView.ViewHolder, position: Int) {
        val viewholder = holder as Viewholder
        val isNull = com.vallaren.unlimited.earnmoney.Other.CommanClass().isEmpty( (tasks[position] as HomedataItem).TOPShowBanner)
        // Banner items show only the banner image instead of the task card
        if (!isNull && (tasks[position] as HomedataItem).TOPShowBanner.equals("1", ignoreCase = false)) {
            viewholder.binding.bannerLayout.visibility = View.VISIBLE
            viewholder.binding.taskLayout.visibility = View.GONE
            if ((tasks[position] as HomedataItem).TOPDISPLAYPhotos != null) {
                // The URL suffix alone picks the renderer, and the check is case-sensitive:
                // "promo.json" goes to Lottie, while "promo.png" and "promo.JSON" both go to
                // Glide.
                val isJson=(tasks[position] as HomedataItem).TOPDISPLAYPhotos!!.endsWith(".json")

                if (isJson) {
                    viewholder.binding.bannerImage.visibility = View.GONE
                    viewholder.binding.bannerLottie.visibility = View.VISIBLE
                    com.vallaren.unlimited.earnmoney.Other.CommanClass().loadLottie(viewholder.binding.bannerLottie, (tasks[position] as HomedataItem).TOPDISPLAYPhotos!!)

                    // INFINITE keeps the banner animation looping while the view is shown, and the
                    // spinner is hidden straight away rather than after the Lottie file loads.
                    viewholder.binding.bannerLottie.setRepeatCount(LottieDrawable.INFINITE)
                    viewholder.binding.bannerProgress.visibility = View.GONE

                } else {
                    viewholder.binding.bannerImage.visibility = View.VISIBLE
                    viewholder.binding.bannerLottie.visibility = View.GONE
                    Glide.with(activity).load((tasks[position] as HomedataItem).TOPDISPLAYPhotos).listener(object : RequestListener<Drawable?> {
                        // Returning false from both callbacks lets Glide go on to set the drawable
                        // or its failure result on bannerImage, and after a failure the spinner
                        // keeps its current visibility.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                            return false
                        }

                        override fun onResourceReady( resource: Drawable, model: Any, target: Target<Drawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            viewholder.binding.bannerProgress.visibility = View.GONE
                            return false
                        }
                    }).into(viewholder.binding.bannerImage)
                }
            }
        } else {
            viewholder.binding.bannerLayout.visibility = View.GONE
            viewholder.binding.taskLayout.visibility = View.VISIBLE
            if ((tasks[position] as HomedataItem).GETIcon != null) {
                     val isJson= (tasks[position] as HomedataItem).GETIcon!!.endsWith(".json")
                if (isJson) {
                    viewholder.binding.taskIcon.visibility = View.GONE
                    viewholder.binding.taskIconLottie.visibility = View.VISIBLE
                    com.vallaren.unlimited.earnmoney.Other.CommanClass().loadLottie(viewholder.binding.taskIconLottie, (tasks[position] as HomedataItem).GETIcon!!)
                    viewholder.binding.taskIconLottie.setRepeatCount(LottieDrawable.INFINITE)
                    viewholder.binding.iconProgress.visibility = View.GONE
                } else {
                    viewholder.binding.taskIcon.visibility = View.VISIBLE
                    viewholder.binding.taskIconLottie.visibility = View.GONE
                    // The icon is decoded at a fixed square size, _47sdp on each side, so a large
                    // source image is scaled down before it reaches taskIcon.
                    Glide.with(activity).load((tasks[position] as HomedataItem).GETIcon).override(activity.resources.getDimensionPixelSize(R.dimen._47sdp), activity.resources.getDimensionPixelSize(R.dimen._47sdp)).listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                            return false
                        }

                        override fun onResourceReady( resource: Drawable, model: Any, target: Target<Drawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            viewholder.binding.iconProgress.visibility = View.GONE
                            return false
                        }
                    }).into(viewholder.binding.taskIcon)

                }
            }
            // A null title empties the text, so a recycled view shows none of its previous row;
            // the same applies to the button text.
            if ((tasks[position] as HomedataItem).YOURTitle != null) {
                viewholder.binding.titleText.text = (tasks[position] as HomedataItem).YOURTitle
            } else viewholder.binding.titleText.text = ""
            if ((tasks[position] as HomedataItem).TXTButtone1 != null) {
                viewholder.binding.buttonText.text = (tasks[position] as HomedataItem).TXTButtone1
            } else viewholder.binding.buttonText.text = ""
            // The label is shown only when CommanClass.isEmpty reports a value; a hidden label
            // still gets the color, tint and animation settings below.
            val isNull2 = com.vallaren.unlimited.earnmoney.Other.CommanClass().isEmpty( (tasks[position] as HomedataItem).GETLabelDetail)
            if (!isNull2) {
                viewholder.binding.labelText.text = (tasks[position] as HomedataItem).GETLabelDetail
                viewholder.binding.labelText.visibility = View.VISIBLE
            } else {
                viewholder.binding.labelText.visibility = View.GONE
            }
            // A null or empty text color falls back to white, and any other value goes straight to
            // Color.parseColor, which accepts forms such as "#FF0000" or "red".
            if ((tasks[position] as HomedataItem).labelTextColor != null && (tasks[position] as HomedataItem).labelTextColor!!.length > 0) {
                viewholder.binding.labelText.setTextColor(Color.parseColor((tasks[position] as HomedataItem).labelTextColor))
            } else {
                viewholder.binding.labelText.setTextColor(activity.getColor(R.color.white))
            }
            // A null and an empty background color both tint the label's background with appColor.
            if ((tasks[position] as HomedataItem).labelBgColor != null) {
                if ((tasks[position] as HomedataItem).labelBgColor!!.length > 0) {
                    viewholder.binding.labelText.background.setTint(Color.parseColor((tasks[position] as HomedataItem).labelBgColor))
                } else {
                    viewholder.binding.labelText.background.setTint(activity.getColor(R.color.appColor))
                }
            } else {
                viewholder.binding.labelText.background.setTint(activity.getColor(R.color.appColor))
            }
            // The blink fades from 30% to full opacity over 500 ms and back again, repeating
            // without end after a 20 ms delay; any other TOPBlink value clears the animation so a
            // recycled label stops blinking.
            if ((tasks[position] as HomedataItem).TOPBlink != null && (tasks[position] as HomedataItem).TOPBlink.equals("1", ignoreCase = false)) {
                val alphaAnimation: Animation = AlphaAnimation(0.3f, 1.0f)
                alphaAnimation.duration = 500
                alphaAnimation.startOffset = 20
                alphaAnimation.repeatMode = Animation.REVERSE
                alphaAnimation.repeatCount = Animation.INFINITE
                viewholder.binding.labelText.startAnimation(alphaAnimation)
            } else {
                viewholder.binding.labelText.clearAnimation()
            }
            // The points string is shown as it is: "25" shows the points row with "25", while "0"
            // or null hides it; "00" is not equal to "0", so it still shows.
            if ((tasks[position] as HomedataItem).SDBOPoints != null) {
                if ((tasks[position] as HomedataItem).SDBOPoints == "0") {
                    viewholder.binding.pointsLayout.visibility = View.GONE
                } else {
                    viewholder.binding.pointsLayout.visibility = View.VISIBLE
                    viewholder.binding.pointsText.text=(tasks[position] as HomedataItem).SDBOPoints
                }
            } else {
                viewholder.binding.pointsLayout.visibility = View.GONE
            }
            val isShareTaskEmpty = com.vallaren.unlimited.earnmoney.Other.CommanClass().isEmpty( (tasks[position] as HomedataItem).TOPShareTask)
            // The share row appears only when TOPShareTask is exactly "1". For example,
            // SHARETaskPoint "50" renders "50 / Offer Referral", and a null value renders " /
            // Offer Referral".
            if (!isShareTaskEmpty && (tasks[position] as HomedataItem).TOPShareTask.equals("1", ignoreCase = false)) {
                viewholder.binding.shareTaskLayout.visibility = View.VISIBLE
                viewholder.binding.shareTaskPointsText.text = (tasks[position] as HomedataItem).SHARETaskPoint.orEmpty() + " / Offer Referral"
            } else {
                viewholder.binding.shareTaskLayout.visibility = View.GONE
            }
            // The flexbox row is hidden on every task card.
            viewholder.binding.flexboxLayout.visibility = View.GONE
        }
    }

    /**
     * There is one row for each element of tasks, whether it is a banner or a card.
     */
    override fun getItemCount(): Int {
        return tasks.size
    }
}
