/*
 * Binds a list of HomedataItem records into game cards in a RecyclerView and reports a tap on a
 * card by its layout position through ClickListener. onCreateViewHolder inflates a card layout,
 * and onBindViewHolder then fills it for one row. Icons ending in .json play as looping Lottie
 * animations, and any other icon is loaded into an ImageView by Glide. A progress bar shows until
 * the animation starts or the image is ready. Because cards are recycled, most text fields get an
 * empty string when their value is null, and the Lottie listener is replaced on each bind.
 */
package com.vallaren.unlimited.earnmoney.Adpter

import android.animation.Animator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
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
import com.vallaren.unlimited.earnmoney.databinding.ItemGamesListNewBinding

/**
 * activity is nullable but is force-unwrapped for the Glide load and the default sponsor tint, so
 * it must be non-null whenever a row binds.
 */
class GameAdpter(val activity: FragmentActivity?, val items: List<HomedataItem>, private val clickListener: ClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only gameCard receives the click, so taps elsewhere on the card are not reported.
     */
    inner class Viewholder(val binding: ItemGamesListNewBinding) : RecyclerView.ViewHolder(binding.root),View.OnClickListener {
        init {
            binding.gameCard.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            clickListener.onItemClick(layoutPosition)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemGamesListNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Viewholder(binding)
    }

    /**
     * A row is filled in this order: icon, title, sponsor label, discount, description, then the
     * points blink.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val view: Viewholder = holder as Viewholder
        // Shown on every bind and hidden only by the Lottie start or the Glide ready callback, so
        // a row whose icon is null keeps its progress bar visible.
        view.binding.itemProgressBar.visibility = View.VISIBLE
        if (items[position].icon!=null)
        {
            // The suffix picks the renderer: for example "spin.json" goes to Lottie, while
            // "icon.png" goes to Glide.
            if (items[position].icon!!.endsWith(".json")) {
                view.binding.imgApp.visibility = View.GONE
                view.binding.lottiview.visibility = View.VISIBLE
                CommanClass.setLottieAnimation(view.binding.lottiview, items.get(position).icon)
                view.binding. lottiview.setRepeatCount(LottieDrawable.INFINITE);

                // A recycled view still holds the listener of its earlier row
                view.binding.lottiview.removeAllAnimatorListeners()
                // Hides the progress bar when the animation first starts; the other callbacks do
                // nothing.
                view.binding.lottiview.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        view.binding.itemProgressBar.visibility = View.GONE
                    }

                    override fun onAnimationEnd(animation: Animator) {

                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
            }
            else
            {

                    view.binding.imgApp.visibility = View.VISIBLE
                    view.binding.lottiview.visibility = View.GONE
                    // Using the application context keeps the request on Glide's app-wide manager
                    // rather than the activity's lifecycle.
                    Glide.with(activity!!.applicationContext).load(items.get(position).icon)
                        .listener(object : RequestListener<Drawable> {
                            // Returning false leaves failure handling to Glide, and the progress
                            // bar stays visible.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false afterwards lets Glide place the drawable into
                                // imgApp itself.
                                view.binding.itemProgressBar.visibility = View.GONE
                                return false
                            }
                        })
                        .into(view.binding.imgApp)

            }
        }



        if(items[position].title!=null)
        {
            view.binding.gameTitle.text=items[position].title
        }
        else view.binding.gameTitle.text=""
        if(items[position].isSponsorLabelShow!=null)
        {
            // A substring test, so any value containing a 1, such as "1" or "10", shows the label.
            if(items[position].isSponsorLabelShow!!.contains("1"))
            {
                view.binding.SponsordAd.visibility = View.VISIBLE

            }
            else
            {
                view.binding.SponsordAd.visibility = View.GONE
            }
        }
        else
        {
            view.binding.SponsordAd.visibility = View.GONE

        }
        // When this is null, the label keeps whatever text it already held.
        if(items[position].sponsorLabeltext!=null)
        {
            view.binding.SponsordAd.text=items[position].sponsorLabeltext
        }
        if(items[position].sponserLabelbgColor!=null)
        {
            if(items[position].sponserLabelbgColor!!.length>0)
            {
                // parseColor expects forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException on text it cannot parse, while an empty string falls to
                // the default tint.
                view.binding.SponsordAd.background.setTint(Color.parseColor(items[position].sponserLabelbgColor))

            }
            else
            {
                view.binding.SponsordAd.background.setTint(activity!!.getColor(R.color.sponsore_text_color))
            }
        }
        else
        {
            view.binding.SponsordAd.background.setTint(activity!!.getColor(R.color.sponsore_text_color))
        }
        if(items[position].Discount!=null)
        {
            // For example, a Discount of "499" is shown as "₹499", struck through by the paint
            // flag set below.
            view.binding.gameDiscount.text="₹"+items[position].Discount
        }
        else view.binding.gameDiscount.text=""

        if(items[position].description!=null)
        {
            view.binding.AppDiscription.text=items[position].description
        }
        else view.binding.AppDiscription.text=""
        // OR-ing keeps the existing paint flags, and setting the flag again on a recycled view
        // changes nothing.
        view.binding.gameDiscount.setPaintFlags(view.binding.gameDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
        if(items[position].points!=null)
        {
            view.binding.Points.text=items[position].points
            // Each bind loads a new Animation instance, which the listener below restarts itself.
            val animation = AnimationUtils.loadAnimation(activity,R.anim.blink)

            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(anim: Animation) {
                }

                override fun onAnimationEnd(anim: Animation) {
                    // Restart so the blink keeps looping
                    view.binding.animated.startAnimation(animation)

                }

                override fun onAnimationRepeat(anim: Animation) {
                }
            });
            view.binding.animated.startAnimation(animation)
        }
        else
        {
            // The blink's listener restarts it when it ends, so it is taken off before clearing.
            view.binding.Points.text=""
            view.binding.animated.animation?.setAnimationListener(null)
            view.binding.animated.clearAnimation()
        }
    }

    /**
     * Implemented by the host, which receives the tapped card's layout position.
     */
    interface ClickListener  {
        fun onItemClick(position : Int)
    }
}
