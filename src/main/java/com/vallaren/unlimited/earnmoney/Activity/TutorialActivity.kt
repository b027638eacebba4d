/*
 * Shows a paged tutorial taken from the cached splash response, with one dot indicator per page,
 * and then decides which onboarding screen comes next. onCreate styles the system bars and builds
 * the adapter from the tutorial array. It adds one ImageView per item to the indicator container
 * and registers a page-change callback. That callback calls updateIndicator, which expects the
 * indicators to already exist and the adapter to be set. navigateNext records that the tutorial
 * was seen and opens the first screen whose preference flag is still false, clearing the back
 * stack.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.valmenex.TutorialClickListener
import com.vallaren.unlimited.earnmoney.Adpter.TutorialAdapter
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.ActivityTutorialScreenBinding

class TutorialActivity : AppCompatActivity() {

    /**
     * Set in onCreate and dereferenced with !! everywhere, so no method may run before inflation.
     */
    var binding: ActivityTutorialScreenBinding? = null
    var adapter: TutorialAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CommanClass()
        // Light status bar icons with the screen's own bar colours
        val window: Window = this.window
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.navigationBarColor = getColor(2131100496)
        window.statusBarColor = getColor(2131099790)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding = ActivityTutorialScreenBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        val gson = Gson()
        val mainResponse = gson.fromJson(
            SharePrefrence(this@TutorialActivity).getString(SharePrefrence(this@TutorialActivity).splashData, ""), MainResponseData::class.java
        )
        // Throws if no splash JSON is stored (Gson returns null for "") or if the response has no
        // tutorial array.
        adapter = TutorialAdapter(this@TutorialActivity, mainResponse!!.getTutorialArray()!!)
        binding!!.f.adapter = adapter

        val size = adapter!!.items.size
        // One indicator per tutorial item. Zero items add none, and the button then reads "Next".
        val indicators = arrayOfNulls<ImageView>(size)

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // A single params object is shared by every indicator. setMargins takes pixels, not dp.
        params.setMargins(8, 0, 8, 0)

        for (i in 0 until size) {
            indicators[i] = ImageView(applicationContext)
            indicators[i]!!.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext, R.drawable.ic_indicator_light
                )
            )
            indicators[i]!!.layoutParams = params
            binding!!.d.addView(indicators[i])
        }

        // Highlights the first page before any swipe. With a one-item tutorial this also sets the
        // text to "Start".
        updateIndicator(DEFAULT_PAGE)

        binding!!.f.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateIndicator(position)
            }
        })

        binding!!.b.setOnClickListener(TutorialClickListener(this, 0))
        binding!!.e.setOnClickListener(TutorialClickListener(this, 1))
    }

    /**
     * Gives the selected drawable to the child at position and the light drawable to all others. A
     * position outside the child range leaves every dot light. With 4 items, positions 0 to 2 show
     * "Next" and position 3 shows "Start".
     */
    fun updateIndicator(position: Int) {

        val childCount = binding!!.d.childCount
        for (i in 0 until childCount) {
            val imageView = binding!!.d.getChildAt(i) as ImageView
            if (i == position) {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext, R.drawable.ic_indicator_selected
                    )
                )
            } else {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext, R.drawable.ic_indicator_light
                    )
                )
            }
        }

        if (position == adapter!!.items.size - 1) {
            binding!!.c.text = "Start"
        } else {
            binding!!.c.text = "Next"
        }
    }

    fun navigateNext() {

        // The flag is set before branching, so the tutorial counts as seen whichever screen opens
        // next.
        SharePrefrence(this@TutorialActivity).putBoolean(
            SharePrefrence(this@TutorialActivity).isTutorialShow, true
        )

        // Checks run in a fixed order and the first false flag wins. For example, with privacy
        // agreed but notifications not allowed, NotificationActivity opens even when the user is
        // logged out. NEW_TASK with CLEAR_TASK removes this screen from the back stack.
        if (SharePrefrence(this@TutorialActivity).getBoolean(
                SharePrefrence(this@TutorialActivity).isPrivacyAgree
            ) == false) {
            val intent = Intent(this@TutorialActivity, PrivacyActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else if (SharePrefrence(this@TutorialActivity).getBoolean(
                SharePrefrence(this@TutorialActivity).isNotificationAllow
            ) == false) {
            val intent = Intent(this@TutorialActivity, NotificationActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else if (SharePrefrence(this@TutorialActivity).getBoolean(
                SharePrefrence(this@TutorialActivity).isLogin
            ) == false) {
            val intent = Intent(this@TutorialActivity, LoginScreen::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else {
            val intent = Intent(this@TutorialActivity, HomeScreen::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    companion object {
        /**
         * Page index highlighted when the screen first opens.
         */
        const val DEFAULT_PAGE = 0
    }

}
