/*
 * Binds each HomedataItem to an ItemSingleSliderBinding row, showing either a Lottie animation or
 * a Glide-loaded image depending on whether the image string ends in ".json". Each bind first
 * shows the progress bar, and the bar is hidden once the chosen view starts playing or receives
 * its drawable. A tap on a row's click layout is passed to the ClickListener as the holder's
 * layout position, so the caller maps it back to its own list.
 */
package com.vallaren.unlimited.earnmoney.Adpter

import android.animation.Animator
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
import com.vallaren.unlimited.earnmoney.Models.HomedataItem
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.databinding.ItemSingleSliderBinding

class HomeSingleSliderAdpter(
    private val context: FragmentActivity,
    private val items: List<HomedataItem>,
    private val listener: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The holder registers itself as the click listener once, at creation, so a recycled holder
     * never collects extra listeners across binds.
     */
    inner class Viewholder(val binding: ItemSingleSliderBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        init {
            binding.clickLayout.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // Only the position as of the last layout is passed on, not the item itself, so the
            // receiver must index into the same list this adapter was given.
            listener.onItemClick(layoutPosition)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       val viewholder=holder as Viewholder
        val binding=viewholder.binding
        // This runs on every bind because a recycled row may still have the bar hidden from an
        // earlier image.
        binding.progressBar.visibility = View.VISIBLE

       // A null image hides both views and the bar.
       items[position].image?.apply {
            // The suffix check is case-sensitive: "intro.json" plays as an animation, while
            // "intro.JSON" goes to Glide as an image.
            if (endsWith(".json")){
                binding.imageView.visibility=View.GONE
                binding.animationView.visibility=View.VISIBLE
                CommanClass().setLottieAnimation(binding.animationView, this)
                // loop the animation forever
                binding.animationView.repeatCount= LottieDrawable.INFINITE
                // A recycled view still holds the listener of its earlier row
                binding.animationView.removeAllAnimatorListeners()
                binding.animationView.addAnimatorListener(object :Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) {
                        // The bar is hidden when playback begins; the end, cancel and repeat
                        // callbacks are left empty.
                        viewholder.binding.progressBar.visibility=View.GONE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }
            else{
                binding.animationView.visibility=View.GONE
                binding.imageView.visibility=View.VISIBLE
                // The application context ties the request to the app's lifecycle rather than to
                // the activity's.
                Glide.with(context.applicationContext)
                    .load(this)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false leaves failure handling to Glide, and nothing here
                            // hides the bar on this path.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            viewholder.binding.progressBar.visibility=View.GONE
                            // Returning false lets Glide still put the drawable into imageView
                            // after the bar is hidden.
                            return false
                        }

                    })
                    .into(binding.imageView)
            }

        } ?: run {
            binding.imageView.visibility = View.GONE
            binding.animationView.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding=ItemSingleSliderBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        val viewholder=Viewholder(binding)
        return viewholder
    }

    /**
     * Implemented by the caller to receive the tapped row's layout position.
     */
    interface ClickListener {
        fun onItemClick(position: Int)
    }
}
