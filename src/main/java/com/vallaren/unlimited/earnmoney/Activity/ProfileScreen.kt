/*
 * Builds the profile screen: it inflates the layout by hand, checks that each expected view is
 * there, and wraps the needed ones in an ActivityProfileScreenBinding. The login flag from
 * SharePrefrence decides whether the stats, progress and user sections or the login row are shown.
 * The cached dashboard JSON is then parsed twice, once for name, email and photo and once for the
 * withdrawal target and progress bar. Each parse has its own try block, so a failure in one leaves
 * the other's views filled. Finally each clickable view is handed a ProfileClickListener with its
 * own index.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.valmenex.ProfileClickListener
import com.vallaren.unlimited.earnmoney.Models.HomedataItem
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.ActivityProfileScreenBinding

class ProfileScreen :  AppCompatActivity() {
     /**
      * Null until onCreate builds it. Every later access uses !!, so it must be assigned before
      * any view is touched.
      */
     var binding: ActivityProfileScreenBinding?=null
     var mainResponse: MainResponseData?=null
     /**
      * Set from the parsed dashboard data in onCreate; the photo load reads profileImage from it.
      */
     var userDetails: HomedataItem?=null

    companion object {
        const val defaultValue = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommanClass()
        CommanClass.prepareActivity(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Inflated without a parent so the same root can be handed to setContentView through the
        // binding.
        val rootView = layoutInflater.inflate(R.layout.activity_profile_screen, null, false)

        // Every view of the layout must be present, otherwise the screen cannot be bound
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val tvAction = requireView<TextView>(2131361967)
        // Views whose result is discarded are still looked up, so a layout missing them fails
        // here. Only the views kept in vals are passed on to the binding.
        requireView<LinearLayout>(2131362161)
        requireView<ImageView>(2131362164)
        requireView<ImageView>(2131362165)
        requireView<ImageView>(2131362166)
        requireView<ImageView>(2131362167)
        requireView<ImageView>(2131362168)
        val ivBack = requireView<ImageView>(2131362200)
        val ivProfile = requireView<RoundedImageView>(2131362237)
        requireView<TextView>(2131362334)
        val rowOptions = requireView<RelativeLayout>(2131362347)
        val layoutUserOption = requireView<LinearLayout>(2131362348)
        val layoutLogin = requireView<LinearLayout>(2131362349)
        val layoutUserAction = requireView<LinearLayout>(2131362350)
        val rowMenu = requireView<RelativeLayout>(2131362351)
        requireView<LinearLayout>(2131362355)
        requireView<TextView>(2131362375)
        val layoutProgress = requireView<RelativeLayout>(2131362526)
        val seekBarProgress = requireView<SeekBar>(2131362533)
        requireView<RelativeLayout>(2131362723)
        val tvEmail = requireView<TextView>(2131362761)
        val tvName = requireView<TextView>(2131362773)
        val tvWithdrawAmount = requireView<TextView>(2131362776)
        val tvPoints = requireView<TextView>(2131362805)
        val layoutStats = requireView<LinearLayout>(2131362871)
        // Arguments are positional, so their order must match the binding constructor's
        // parameters. The root cast assumes the layout's top view is a RelativeLayout.
        binding = ActivityProfileScreenBinding(
            rootView as RelativeLayout, tvAction, ivBack, ivProfile, rowOptions, layoutUserOption,
            layoutLogin, layoutUserAction, rowMenu, layoutProgress, seekBarProgress,
            tvEmail, tvName, tvWithdrawAmount, tvPoints, layoutStats
        )
        setContentView(binding!!.root)
        mainResponse = Gson().fromJson(SharePrefrence(this).getString(SharePrefrence(this).dashboardData,""),MainResponseData::class.java)

        binding!!.ivBack.setOnClickListener (ProfileClickListener(this,0))

   // When the flag is true, the four logged-in sections show and the login row is removed. In any
   // other case the reverse holds, so exactly one of the two groups is visible.
   if (   SharePrefrence(this).getBoolean(SharePrefrence(this).isLogin)==true){
       binding!!.layoutProgress.visibility= View.VISIBLE
       binding!!.layoutStats.visibility= View.VISIBLE
       binding!!.layoutUserOption.visibility= View.VISIBLE
       binding!!.layoutUserAction.visibility= View.VISIBLE
       binding!!.layoutLogin.visibility= View.GONE

        }else{
       binding!!.layoutProgress.visibility= View.GONE
       binding!!.layoutStats.visibility= View.GONE
       binding!!.layoutUserOption.visibility= View.GONE
       binding!!.layoutUserAction.visibility= View.GONE
       binding!!.layoutLogin.visibility= View.VISIBLE
        }

        try {

            // If the stored string is empty, Gson returns null and the field access below throws.
            // The catch absorbs this, leaving name, email and photo at their layout defaults.
            val items = Gson().fromJson(
                SharePrefrence(this).getString(SharePrefrence(this).dashboardData, ""),
                MainResponseData::class.java
            )
            userDetails = items.userDetails
            binding!!.tvName.setText(userDetails!!.firstName+" "+userDetails!!.lastName)
            binding!!.tvEmail.setText(userDetails!!.emailId)
            // With no image URL the default drawable is set directly. With one, Glide shows that
            // same drawable as a placeholder while loading.
            if (userDetails!!.profileImage!=null){
                Glide.with(this)
                    .load(userDetails!!.profileImage)
                    .listener(object : RequestListener<Drawable?> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The view is switched to oval first. Returning false then lets Glide
                            // put the loaded drawable into the view itself.
                            binding!!.ivProfile.setOval(true)
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding!!.ivProfile.setImageResource(R.drawable.profile)
                            // Returning true tells Glide the failure is handled, so only the
                            // default drawable set here is shown.
                            return true
                        }
                    })
                    .placeholder(R.drawable.profile)
                    .centerCrop().into(binding!!.ivProfile)
            }else{
                binding!!.ivProfile.setImageResource(R.drawable.profile)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        try {
            val items = Gson().fromJson(SharePrefrence(this).getString(SharePrefrence(this).dashboardData,""),MainResponseData::class.java)

            // The amount text is set first, so it stays even if a null field or a non-numeric
            // value makes the next lines throw.
            binding!!.tvWithdrawAmount.setText(items.taskbalanceSymbol+" "+items.PGNextWithdrawAmount)
            binding!!.tvPoints.setText(SharePrefrence(this).getEarningBalance() +"/"+ (items.PGNextWithdrawAmount!!.toInt() * items.PGGameValuePoints!!.toInt()))
            // Converting to Double before dividing keeps the fraction instead of truncating to 0.
            // Example: a withdrawal target of 10 with 100 points per unit gives 1000. A balance of
            // 250 then shows "250/1000", and progress is 250.0/1000*100 = 25.
            val progress = (SharePrefrence(this).getEarningBalance().toInt().toDouble()/(items.PGNextWithdrawAmount!!.toInt() * items.PGGameValuePoints!!.toInt()))*100
            binding!!.seekBarProgress.setProgress(progress.toInt())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Each control gets its own index, from 0 for the back icon through 6 for the action text.
        // ProfileClickListener receives that index together with this activity.
        binding!!.rowMenu.setOnClickListener (ProfileClickListener(this,1))
        binding!!.rowOptions.setOnClickListener (ProfileClickListener(this,2))
        binding!!.layoutUserOption.setOnClickListener (ProfileClickListener(this,3))
        binding!!.layoutUserAction.setOnClickListener (ProfileClickListener(this,4))
        binding!!.layoutLogin.setOnClickListener (ProfileClickListener(this,5))
        binding!!.tvAction.setOnClickListener (ProfileClickListener(this,6))
    }

}
