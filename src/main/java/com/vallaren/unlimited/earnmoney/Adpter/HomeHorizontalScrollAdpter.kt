/*
 * Binds home-screen rows that show an icon from a URL and, when the item has two time strings, a
 * live countdown. onBindViewHolder plays ".json" URLs as Lottie animations and loads other URLs
 * with Glide, hiding the row's progress bar once the animation starts or the image is ready. It
 * then cancels any countdown the recycled holder still runs, turns current_time and end_time into
 * a whole-minute span, and starts a CountDownTimer that writes hh:mm:ss into the row each second.
 * Taps go to the ClickListener with the holder's layout position.
 */
package com.vallaren.unlimited.earnmoney.Adpter

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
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
import com.vallaren.unlimited.earnmoney.databinding.ItemHomeHorizontalScrollBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Keeps its own copy of the given list in items, so later changes to the caller's list are not
 * seen here.
 */
class HomeHorizontalScrollAdpter(
    private val activity: FragmentActivity,
    list: List<HomedataItem>,
    private val clickListener: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter-wide fields overwritten by every bind that has both times, so they hold the last
     * bound row's values; each holder keeps its own timer reference in Viewholder.timer.
     */
    lateinit var countDownTimer: CountDownTimer
    lateinit var startDate: String
    lateinit var lastDate: String

    val items: ArrayList<HomedataItem> = ArrayList()

    init {
        items.addAll(list)
    }

    /**
     * Receives the position of the tapped row.
     */
    interface ClickListener {
        fun onItemClick(position: Int)
    }

    inner class Viewholder(val binding: ItemHomeHorizontalScrollBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        /** The countdown of the row this holder shows, stopped when the holder shows another row. */
        var timer: CountDownTimer? = null

        init {
            binding.itemLayout.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // layoutPosition is read at tap time from the latest layout, not captured when the row
            // was bound.
            clickListener.onItemClick(layoutPosition)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewholder = holder as Viewholder
        // Shown on every bind and hidden only by the Lottie start callback or a ready Glide image;
        // a failed load or a null image leaves it visible.
        viewholder.binding.progressBarImage.visibility = View.VISIBLE

        items[position].image?.let { imageUrl ->
            if (imageUrl.endsWith(".json")) {
                // Ensure image view is hidden and Lottie is visible
                viewholder.binding.iconImage.visibility = View.GONE
                viewholder.binding.iconLottie.visibility = View.VISIBLE

                CommanClass().loadLottieFromUrl(viewholder.binding.iconLottie, items[position].image)
                viewholder.binding.iconLottie.repeatCount = ValueAnimator.INFINITE
                // A recycled view still holds the listener of its earlier row
                viewholder.binding.iconLottie.removeAllAnimatorListeners()
                viewholder.binding.iconLottie.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        viewholder.binding.progressBarImage.visibility = View.GONE
                    }

                    override fun onAnimationEnd(p0: Animator) {
                    }

                    override fun onAnimationCancel(p0: Animator) {
                    }

                    override fun onAnimationRepeat(p0: Animator) {
                    }
                })
            } else {
                // Ensure Lottie is hidden and image view is visible
                viewholder.binding.iconLottie.visibility = View.GONE
                viewholder.binding.iconImage.visibility = View.VISIBLE

                // The application context ties the request to the app rather than to the
                // activity's lifecycle.
                Glide.with(activity.applicationContext)
                    .load(items[position].image)
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            p0: Drawable,
                            p1: Any,
                            p2: Target<Drawable>?,
                            p3: DataSource,
                            p4: Boolean
                        ): Boolean {
                            viewholder.binding.progressBarImage.visibility = View.GONE
                            // Returning false lets Glide still put the drawable into iconImage.
                            return false
                        }

                        override fun onLoadFailed(
                            p0: GlideException?,
                            p1: Any?,
                            p2: Target<Drawable>,
                            p3: Boolean
                        ): Boolean {
                            // Returning false leaves failure handling to Glide; the progress bar
                            // stays shown.
                            return false
                        }
                    })
                    .into(viewholder.binding.iconImage)
            }
        }
        // A recycled holder may still run the countdown of its previous row; cancelling it first
        // stops that timer from writing into this row's text.
        viewholder.timer?.cancel()
        viewholder.timer = null
        // When isEmptyValue reports either time as empty, no timer is made and the holder's timer
        // stays null.
        if (!CommanClass().isEmptyValue(items[position].current_time) && !CommanClass().isEmptyValue(items[position].end_time)) {
            startDate = items[position].current_time!!
            lastDate = items[position].end_time!!

            // Whole minutes between the two times, parse failures count as 0
            val startFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val fromTime = try {
                startFormat.parse(startDate)!!.time
            } catch (e: ParseException) {
                e.printStackTrace()
                0L
            }
            val lastFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            var tillTime = 0L
            try {
                tillTime = lastFormat.parse(lastDate)!!.time
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Example: 10:00:00 to 11:30:45 is 5,445,000 ms, which is 5,445 s or 90.75 min,
            // truncated to 90; abs means the order of the two times does not matter.
            val minutes = ((Math.abs(fromTime - tillTime) / 1000).toDouble() / 60).toInt().toLong()
            // Back to milliseconds, 90 minutes gives 5,400,000, so the leftover 45 seconds are
            // dropped; equal times give 0 and the timer finishes at once.
            val timestamp = minutes * 60L * 1000L

            countDownTimer = object : CountDownTimer(timestamp, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Hours are not wrapped, so a 25-hour span shows as 25:00:00.
                    val hms = String.format(
                        "%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    )
                    viewholder.binding.timerText.visibility = View.VISIBLE
                    viewholder.binding.timerText.text = hms
                }

                // Also runs straight after start for a zero span, so such a row never shows its
                // text.
                override fun onFinish() {
                    viewholder.binding.timerText.text = "00:00:00"
                    viewholder.binding.timerText.visibility = View.GONE
                }
            }
            // Started whatever isTimerShow says, and stored on the holder so its next bind can
            // cancel it.
            countDownTimer.start()
            viewholder.timer = countDownTimer
        }

        // Only the exact, case-sensitive string "1" shows the timer container. The row's timer
        // started above runs whether or not the container is shown.
        if (items[position].isTimerShow != null && items[position].isTimerShow.equals("1", false)) {
            viewholder.binding.timerLayout.visibility = View.VISIBLE
            viewholder.timer?.start()
        } else {
            viewholder.binding.timerLayout.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Viewholder(ItemHomeHorizontalScrollBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }


}
