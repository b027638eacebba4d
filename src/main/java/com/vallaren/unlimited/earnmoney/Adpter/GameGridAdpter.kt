/*
 * Binds HomedataItem records into grid cells and forwards a tap on a cell by its layout position
 * through ClickListener. Each cell shows its icon either as a looping Lottie animation, when the
 * icon ends in .json, or as an image loaded by Glide. A progress bar shows on each bind until the
 * animation starts or the image is ready. The bind reads only the icon field and uses !! on items,
 * the icon and activity, so all three must be non-null whenever a row binds.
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
import com.vallaren.unlimited.earnmoney.Models.HomedataItem
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.databinding.ItemGridGameBinding

class GameGridAdpter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val activity: Activity? = null
    private val items: List<HomedataItem>? = null
    private val clickListener: ClickListener? = null

    /**
     * Only imgConstrainLayout receives the click, and the position is sent through clickListener,
     * which must be non-null.
     */
    inner class Viewholder(val binding: ItemGridGameBinding) : RecyclerView.ViewHolder(binding.root),View.OnClickListener {
        init {
            binding.imgConstrainLayout.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            clickListener!!.onItemClick(layoutPosition)
        }
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemGridGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Viewholder(binding)
    }

    /**
     * Unlike the list adapter, this one sets no text and only chooses how to render the icon.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view: Viewholder = holder as Viewholder
        // The bar is hidden only by the Lottie start or Glide ready callback below.
        view.binding.progressBar.visibility = View.VISIBLE

        // A null icon throws here, and a name such as "coin.json" selects Lottie, while anything
        // else goes to Glide.
        if(items!![position].icon!!.endsWith(".json"))
        {
            view.binding.imgApp.visibility = View.GONE
            view.binding. lottiview.visibility = View.VISIBLE
            CommanClass.setLottieAnimation(view.binding. lottiview,items.get(position).icon)
            view.binding. lottiview.setRepeatCount(LottieDrawable.INFINITE);

            // A recycled view still holds the listener of its earlier row
            view.binding.lottiview.removeAllAnimatorListeners()
            // Hides the progress bar on the first start of the looping animation.
            view.binding. lottiview.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    view.binding.progressBar.visibility = View.GONE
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
            view.binding. lottiview.visibility = View.GONE
            // The request uses the application context, so it is tied to Glide's app-wide manager.
            Glide.with(activity!!.applicationContext).load(items.get(position).icon)
                .listener(object : RequestListener<Drawable> {
                    // Returning false keeps Glide's default failure handling and leaves the
                    // progress bar visible.
                    override fun onLoadFailed(e: GlideException?,
                        model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?,
                        dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        // Returning false after hiding the bar lets Glide set the drawable into
                        // imgApp.
                        view.binding.progressBar.visibility = View.GONE
                        return false
                    }
                })
                .into(view.binding.imgApp)
        }
    }

    /**
     * The host implements this to receive the tapped cell's layout position.
     */
    interface ClickListener  {
        fun onItemClick(position : Int)
    }

}
