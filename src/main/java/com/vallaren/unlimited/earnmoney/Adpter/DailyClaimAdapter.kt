/*
 * Shows the daily login reward days in a RecyclerView, one row per day with its number and points,
 * and puts each row into one of four looks: claimable now, already claimed, locked, or next day
 * waiting on a countdown. Each bind parses startTime and currentTime, turns their gap into a
 * CountDownTimer, and then compares the row's day with currentDay, status, the isClaimed field and
 * the activity type to choose the look. When a countdown finishes, the claim layout appears in
 * place of the timer. Row clicks go through SavedHolder, which checks the network before passing
 * the layout position to the ClickListener.
 */
package com.vallaren.unlimited.earnmoney.Adpter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Paint
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallaren.unlimited.earnmoney.Activity.DailyLoginScreen
import com.vallaren.unlimited.earnmoney.Models.ChildMenuItems
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.ItemDailyLoginBinding

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class DailyClaimAdapter(

    private val items: List<ChildMenuItems>,
    private val activity: Activity,
    var currentDay: Int,
    var status: Int,
    startTime: String?,
    currentTime: String?,
    private val listener: ClickListener

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The !! makes construction throw NullPointerException when a null start time is passed. The
     * value must match "yyyy-MM-dd HH:mm:ss" because it is parsed on every bind.
     */
    var startTime: String = startTime!!

    var currentTime: String = currentTime!!

    /**
     * Reassigned on every bind, so after a scroll it only refers to the timer built for the last
     * bound row. Each holder keeps its own running timer in SavedHolder.timer.
     */
    lateinit var countDownTimer: CountDownTimer

    /**
     * When true, no row can be claimable, so the next day falls through to the countdown branch.
     * The local isClaimed in onBindViewHolder shadows this field, which is why the field is read
     * as this.isClaimed.
     */
    var isClaimed: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SavedHolder(ItemDailyLoginBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val holder: SavedHolder = holder as SavedHolder
        // A recycled holder may still have a timer running for its previous row, and that timer
        // would keep writing into these views if it were not cancelled first.
        holder.timer?.cancel()

        // Any exception here, such as a day ID that is not a number at the toInt call, is only
        // printed, and the row is left partly bound.
        try {
            holder.binding.txtDay.setText(items[position].getGETDay_ID());
            holder.binding.txtPoints.setText(items[position].getGETDay_Point());

            // The flag is ORed in, so binding the same view again leaves it unchanged.
            holder.binding.txtTimer.setPaintFlags(holder.binding.txtTimer.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)

            val commanClass = CommanClass()

            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

            var oneTime: Long = 0
            try {
                // If the string does not parse, the value stays 0.
                oneTime = format.parse(startTime).time
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            val twoDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

            var twoTime: Long = 0
            try {
                twoTime = twoDate.parse(currentTime).time
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Math.abs makes the order of the two times irrelevant. For example, start 10:00:00
            // and current 12:30:45 give 9,045,000 ms, then 9045 s, then 150 whole minutes (150.75
            // truncated).
            var diff: Long = Math.abs(oneTime - twoTime);
            var diffSeconds = diff / 1000;        // divide by 1000 to get whole seconds.
            var diffMinutes = (diffSeconds / 60.0).toInt();  // divide by 60 to get whole minutes.

            // Leftover seconds are dropped: the 150 minutes above become 9,000,000 ms, a countdown
            // of 2h30m. Every row computes the same value.
            val milliUntilFinished: Long = (diffMinutes.toLong() * 60 * 1000 * 1)

            //SET TIME

            countDownTimer = object : CountDownTimer(milliUntilFinished, 1000) { // adjust the milli seconds here
                @SuppressLint("DefaultLocale")
                override fun onTick(millisUntilFinished: Long) {
                    holder.binding.txtTimer.setVisibility(View.VISIBLE)
                    holder.binding.txtTimerLabel.setVisibility(View.VISIBLE)
                    // For example, 9,000,000 ms shows as "02h:30m:00s". Hours are not taken modulo
                    // 24, so gaps longer than a day show more than 24 hours.
                    holder.binding.txtTimer.setText(
                        String.format(
                            "%02dh:%02dm:%02ds",
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                        )
                    )
                }

                @SuppressLint("SetTextI18n")
                override fun onFinish() {
                    // Once the countdown ends, the timer views are swapped for the claim layout.
                    // Nothing is sent to the listener.
                    holder.binding.txtTimer.setText("00h:00m:00s")
                    holder.binding.txtTimer.setVisibility(View.GONE)
                    holder.binding.txtTimerLabel.setVisibility(View.GONE)
                    holder.binding.layClaim.setVisibility(View.VISIBLE)
                    holder.binding.layCount.setVisibility(View.GONE)
                }
            }

            val dayofweek = items.get(position).getGETDay_ID()
            val day:Int = dayofweek!!.toInt()
            // For example, with currentDay 3, days 1 to 3 count as claimed, day 4 is the next day,
            // and day 5 and later are locked.
            val nextDay = currentDay + 1

            val isClaimed =
                (day <= currentDay)// days up to the current one are already claimed

            val isClaimable =
                if (day == nextDay) (status != 1) && !this.isClaimed && (activity is DailyLoginScreen) else false // the next day, claimable now
            val isLocked =
                (day > nextDay)// days that are still locked

            val layClaim = holder.binding.layClaim
            val layClaimed = holder.binding.layClaimed
            val btn_Claim = holder.binding.btnClaim
            val lockDay = holder.binding.lockDay
            val dayContainer = holder.binding.dayContainer
            val txtStatus = holder.binding.txtStatus
            val cardday = holder.binding.txtDay
            val textView = holder.binding.txtDayLabel
            val layDayChild = holder.binding.layDayChild
            val layDay = holder.binding.layDay
            val layDayMain = holder.binding.layDayMain
            val laycount = holder.binding.layCount

            // isClaimable is checked first, but it only holds for day == nextDay, so it never
            // overlaps with isClaimed.
            when {

                // Condition 1: This is today (not claimed yet)
                isClaimable -> {
                    // Every branch sets the countdown container's visibility explicitly, because a
                    // recycled holder may have shown it for another row.
                    laycount.setVisibility(View.GONE)
                    layDayMain.setBackgroundResource(R.drawable.dh_today)  // today bg
                    layDay.setBackgroundResource(R.drawable.dh_day)
                    layDayChild.setBackgroundResource(R.drawable.dh_day_stroke)
                    textView.setTextColor(activity.getColor(R.color.bk))
                    cardday.setTextColor(activity.getColor(R.color.bk))
                    holder.binding.txtPoints.setTextColor(activity.getColor(R.color.blk))
                    txtStatus.text = "YOU GET"
                    dayContainer.alpha = 1f
                    lockDay.visibility = View.GONE
                    btn_Claim.visibility = View.VISIBLE
                    layClaimed.visibility = View.GONE
                    layClaim.visibility = View.VISIBLE
                }

                // Condition 2: This day has been claimed (Past Day)
                isClaimed ->  {
                    laycount.setVisibility(View.GONE)
                    layDayMain.setBackgroundResource(R.drawable.dh_today_got)  // today got bg
                    layDay.setBackgroundResource(R.drawable.dh_day)
                    layDayChild.setBackgroundResource(R.drawable.dh_day_stroke)
                    textView.setTextColor(activity.getColor(R.color.bk))
                    cardday.setTextColor(activity.getColor(R.color.bk))
                    txtStatus.text = "YOU GOT"
                    holder.binding.txtPoints.setTextColor(activity.getColor(R.color.bk))
                    dayContainer.alpha = 1f
                    lockDay.visibility = View.GONE
                    btn_Claim.visibility = View.GONE
                    layClaimed.visibility = View.VISIBLE
                    layClaim.visibility = View.GONE
                }

                // Condition 3: This is a future day which is not unlocked
                isLocked ->{
                    laycount.setVisibility(View.GONE)
                    layDayMain.setBackgroundResource(R.drawable.dh_future_main)
                    layDay.setBackgroundResource(R.drawable.dh_future)
                    layDayChild.setBackgroundResource(R.drawable.dh_future_stroke)
                    textView.setTextColor(activity.getColor(R.color.titleColor))
                    cardday.setTextColor(activity.getColor(R.color.titleColor1))
                    txtStatus.text = "YOU GET"
                    holder.binding.txtPoints.setTextColor(activity.getColor(R.color.titleColor2))
                    // Locked days are dimmed to 30% opacity, and the lock icon is shown over them.
                    dayContainer.alpha = 0.3f
                    lockDay.visibility = View.VISIBLE
                    btn_Claim.visibility = View.GONE
                    layClaimed.visibility = View.GONE
                    layClaim.visibility = View.GONE
                }

                // Next day whose claim is not open yet: show the countdown
                else ->{
                    // This branch is reached only for the next day when it is not claimable. A
                    // zero-length countdown finishes almost at once and shows the claim layout.
                    laycount.setVisibility(View.VISIBLE)
                    countDownTimer.start()
                    // The timer is stored on the holder so the next bind of this holder can cancel
                    // it.
                    holder.timer = countDownTimer
                    layDayMain.setBackgroundResource(R.drawable.dh_today)  // today bg
                    layDay.setBackgroundResource(R.drawable.dh_day)
                    layDayChild.setBackgroundResource(R.drawable.dh_day_stroke)
                    textView.setTextColor(activity.getColor(R.color.bk))
                    cardday.setTextColor(activity.getColor(R.color.bk))
                    holder.binding.txtPoints.setTextColor(activity.getColor(R.color.blk))
                    txtStatus.text = "YOU GET"
                    dayContainer.alpha = 1f
                    lockDay.visibility = View.GONE
                    btn_Claim.visibility = View.VISIBLE
                    // layClaim is not changed here. The timer's onFinish sets it visible later.
                    layClaimed.visibility = View.GONE
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An inner class, so it can reach the adapter's activity and listener.
     */
    inner class SavedHolder(val binding: ItemDailyLoginBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /** The countdown this holder shows, stopped when the holder is bound again. */
        var timer: CountDownTimer? = null

        /**
         * The whole row is the click target. Without a network connection, a message is shown
         * instead and the listener is not called.
         */
        override fun onClick(view: View) {
            if (CommanClass().isNetworkConnected(activity)) {
                // layoutPosition is the position as currently laid out, which stays correct for
                // rows that were moved after binding.
                listener.onItemClick(this.layoutPosition)
            } else {
                CommanClass().showMessage(activity, "No internet connection")
            }
        }

        init {
            binding.root.setOnClickListener(this)
        }
    }

    /**
     * Implemented by the caller to handle a tap on a row, given its position.
     */
    interface ClickListener {
        fun onItemClick(pos: Int)
    }


}
