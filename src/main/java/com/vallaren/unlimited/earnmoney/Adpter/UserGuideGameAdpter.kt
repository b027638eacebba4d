/*
 * Binds a list of ChildMenuItems into RecyclerView rows and reports row taps through
 * ClickListener. Each bind first shows the row's progress bar. It then loads the icon either as a
 * Lottie animation or through Glide, and either path hides the bar once the media starts or
 * arrives. Next it fills the title, description, points and sponsor label. Last it paints gradient
 * shaders sized from the text just set, so the text must be assigned before the shaders are built.
 */
package com.vallaren.unlimited.earnmoney.Adpter

import android.animation.Animator
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.vallaren.unlimited.earnmoney.Models.ChildMenuItems
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.ItemUserGuidePlaytimeBinding

/**
 * The items list is read by index on every bind and is never copied or changed here, so callers
 * must notify the adapter themselves when they replace its contents.
 */
class UserGuideGameAdpter(
    private val activity: FragmentActivity,
    private val items: List<ChildMenuItems>,
    private val clickListener: ClickListener
) :


    RecyclerView.Adapter<UserGuideGameAdpter.Viewholder>() {

    /**
     * Receives the tapped row's position, which the receiver uses to look up the item in its own
     * copy of the list.
     */
    interface ClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Inner so that onClick can reach the adapter's clickListener; the holder itself is the click
     * handler for its row.
     */
    inner class Viewholder(val binding: ItemUserGuidePlaytimeBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // Registered once when the holder is created, not on each bind, so a recycled holder
            // keeps the same listener and reads the position only at tap time.
            binding.rlClick.setOnClickListener (this)
        }

        override fun onClick(v: View?) {
            // layoutPosition is where the row sits in the current layout, which can briefly differ
            // from the adapter position while data updates are still pending.
            clickListener.onItemClick(layoutPosition)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
    override fun onBindViewHolder(holder:Viewholder, position:Int) {
        // Shown on every bind because a recycled row may have hidden it for its previous item;
        // only the media callbacks below hide it again.
        holder.binding.ProgressBar.visibility= View.VISIBLE
        if (items[position].icon != null) {

            // The file extension picks the renderer, so "intro.json" goes to Lottie and
            // "intro.png" goes to Glide; which view is hidden is also reset here because views are
            // recycled.
            if (items[position].icon!!.endsWith(".json")) {
                holder.binding.avatar.visibility=View.GONE
                holder.binding.lottie.visibility=View.VISIBLE
                CommanClass().loadLottie(holder.binding.lottie, items[position].icon!!)
                // Loops forever, so onAnimationEnd normally never fires and only onAnimationStart
                // is useful.
                holder.binding.lottie.repeatCount = LottieDrawable.INFINITE
                // Hide the progress bar once the animation starts playing
                // A recycled view still holds the listener of its earlier row
                holder.binding.lottie.removeAllAnimatorListeners()
                holder.binding.lottie.addAnimatorListener(object: Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) {
                        if (holder.binding.ProgressBar != null) {
                            holder.binding.ProgressBar.visibility = View.GONE
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {

                    }
                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            } else {
                holder.binding.lottie.visibility=View.GONE
                holder.binding.avatar.visibility=View.VISIBLE
                // With the application context, the request's lifetime follows the application
                // rather than the activity.
                Glide.with(activity.getApplicationContext())
                    .load(items[position].icon!!)
                    .listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide handle the failure its usual way; the
                            // progress bar stays visible when loading fails.
                            return false
                        }
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            if (holder.binding.ProgressBar != null) {
                                holder.binding.ProgressBar.visibility = View.GONE
                            }
                            // Returning false lets Glide still place the drawable into the avatar
                            // view after the bar is hidden.
                            return false
                        }
                    }).into(holder.binding.avatar)

            }
        }
        if (items[position].title != null) {
            holder.binding.tvTitle.text = items[position].title

        }
        if (items[position].isSponsorLabelShow != null) {
            // A substring test, so any value containing "1", such as "1" or "10", shows the label.
            if (items[position].isSponsorLabelShow!!.contains("1")) {
                holder.binding.tvSpotlight.visibility = View.VISIBLE
            } else {
                holder.binding.tvSpotlight.visibility = View.GONE
            }
        } else {
            holder.binding.tvSpotlight.visibility = View.GONE
        }
        if (items[position].sponsorLabeltext != null) {
            holder.binding.tvSpotlight.text = items[position].sponsorLabeltext
        }

        // The label's background drawable is tinted in place, which recolours it without replacing
        // the background.
        val backgroundTint = holder.binding.tvSpotlight.background
        if (items[position].sponserLabelbgColor != null) {
            if (items[position].sponserLabelbgColor?.isNotEmpty() == true) {
                // Color.parseColor throws IllegalArgumentException on a malformed value such as
                // "red1", so a bad colour string from the item fails the bind.
                backgroundTint.setTint(Color.parseColor(items[position].sponserLabelbgColor))
            } else {
                backgroundTint.setTint(activity.getColor(R.color.yellow))
            }
        } else {
            backgroundTint.setTint(activity.getColor(R.color.yellow))
        }
        if (items[position].description != null) {
            holder.binding.tvDescription.text = items[position].description
        }else{
            // The fallback text also gives the description shader below a non-zero width to
            // measure.
            holder.binding.tvDescription.text="Unlock bonus on first play!"
        }
        if (items[position].points != null) {
            holder.binding.tvPoints.text = items[position].points
        }
        // CLAMP repeats the end colours past the gradient's edges, so text wider than the measured
        // width keeps the last colour.
        val mode = Shader.TileMode.CLAMP
        // Runs from (0,0) to (text width, text size), a diagonal over the text. For text measuring
        // 120px wide at 40px size, the colour changes across that 120×40 box.
        val shaderPoint = LinearGradient(
            0f, 0f, holder.binding.tvMax.getPaint()
                .measureText(holder.binding.tvMax.getText().toString()), holder.binding.tvMax.getTextSize(),
            intArrayOf(
                Color.parseColor("#fedf54"),
                Color.parseColor("#fdc11e")
            ), null, mode
        )
        holder.binding.tvMax.getPaint().setShader(shaderPoint)

        val shaderStroke = LinearGradient(
            0f, 0f, holder.binding.tvPoints.getPaint().measureText(
                holder
                    .binding.tvPoints.getText().toString()
            ), holder.binding.tvPoints.getTextSize(), intArrayOf(
                Color
                    .parseColor("#fedf54"), Color.parseColor("#fdc11e")
            ), null, mode
        )
        holder.binding.tvPoints.getPaint().setShader(shaderStroke)

        val shaderContinue = LinearGradient(
            0f, 0f, holder.binding.tvTitle.getPaint().measureText(
                holder
                    .binding.tvTitle.getText().toString()
            ), holder.binding.tvTitle.getTextSize(), intArrayOf(
                Color
                    .parseColor("#fef9e0"), Color.parseColor("#fcf9dc")
            ), null, mode
        )
        holder.binding.tvTitle.getPaint().setShader(shaderContinue)
        val shaderResume = LinearGradient(
            0f, 0f, holder.binding.tvDescription.getPaint().measureText(
                holder
                    .binding.tvDescription.getText().toString()
            ), holder.binding.tvDescription.getTextSize(), intArrayOf(
                Color
                    .parseColor("#55e8f6"), Color.parseColor("#aff8fc")
            ), null, mode
        )
        holder.binding.tvDescription.getPaint().setShader(shaderResume)
    }

    /**
     * attachToParent is false because RecyclerView attaches the row itself; the parent is passed
     * only so the layout params resolve.
     */
    override fun onCreateViewHolder(parent:ViewGroup, viewType:Int):Viewholder {
        val from = LayoutInflater.from(parent.context!!)
        return Viewholder(ItemUserGuidePlaytimeBinding.inflate(from, parent, false))
    }
}
