/*
 * Shows the referral screen and sends referral shares. onCreateView checks each required child
 * view and builds the binding. onViewCreated attaches the copy, share-link and invite click
 * handlers. After a caller sets responseData and calls setApiData, the screen shows the totals,
 * the referral code, the rules list and the refer button, which is a Lottie animation for ".json"
 * sources and a Glide image otherwise. shareReferral sends the invite text with a cached image
 * from filesDir/images, starts ImageDownloadUtils when that file is absent, or sends text alone
 * when there is no image URL.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import android.animation.Animator
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.valmenex.ReferClickListener
import com.vallaren.unlimited.earnmoney.Adpter.RulesInviteAdpter
import com.vallaren.unlimited.earnmoney.Async.ImageDownloadUtils
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.FragmentReferBinding
import java.io.File

class ReferFragment : Fragment() {

    var loaded = false
    /**
     * Assigned only in onCreateView, so every other method here must run after the view is created
     * or the lateinit access throws.
     */
    lateinit var binding:FragmentReferBinding
    /**
     * Must be assigned before setApiData runs; ReferResponseDecoder assigns it and then calls
     * setApiData.
     */
    lateinit var responseData: MainResponseData
    var lastShareClickTime: Long = defaultInt.toLong()
    /**
     * Compared as a string in shareReferral: "1" and "2" pick a fixed target app package, and the
     * default "0" or any other value opens a chooser.
     */
    var shareTarget:String = defaultInt.toString()

    companion object {
        const val defaultInt: Int = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_refer, container, false)
        // Looks up every required child view; the id of the first missing one is reported
        var missingId = 2131362038
        run {
            val ivShare = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = 2131362155
            val tvShareLink = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131362200
            val ivCopyCode = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = 2131362222
            val ivLottieRefer = ViewBindings.findChildViewById<LottieAnimationView>(view, missingId) ?: return@run
            missingId = 2131362238
            val ivReferButton = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = 2131362305
            val layoutShare = ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@run
            missingId = 2131362325
            // The result is discarded; the view only has to exist.
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131362375
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131362551
            val tvReferralCode = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131362549
            val layoutInvite = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = 2131362586
            val rvRules = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            missingId = 2131362723
            ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@run
            missingId = 2131362769
            val tvTotalIncome = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131362770
            val tvTotalReferrals = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            // The root is cast to RelativeLayout, so a layout with another root type throws
            // ClassCastException here.
            binding = FragmentReferBinding(
                view as RelativeLayout, ivShare, tvShareLink, ivCopyCode, ivLottieRefer,
                ivReferButton, layoutShare, tvReferralCode, layoutInvite, rvRules,
                tvTotalIncome, tvTotalReferrals
            )
            // Returning here leaves the whole function, so the throw below is reached only when
            // one of the lookups returned null.
            return view
        }
        // getResourceName turns the numeric id left in missingId into a readable resource name for
        // the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val g = Gson()
        val data = g.fromJson(SharePrefrence(requireActivity()).getString(SharePrefrence(requireActivity()).dashboardData,""),MainResponseData::class.java)

        // The integer passed to ReferClickListener selects the action; its meaning is decided
        // inside that listener.
        binding.ivCopyCode.setOnClickListener(ReferClickListener(this,2))
        binding.tvShareLink.setOnClickListener(ReferClickListener(this,3))
        binding.layoutInvite.setOnClickListener(ReferClickListener(this,4))
    }

     fun setApiData(){
        binding.tvTotalReferrals.text = responseData.referralTotalCount
        binding.tvTotalIncome.text = responseData.totalReferralIncome
        binding.tvReferralCode.text = responseData.referralCode
        val adpter=RulesInviteAdpter(requireActivity(),responseData.howToWork)
        binding.rvRules.adapter=adpter
        val manager = LinearLayoutManager(requireActivity(),RecyclerView.VERTICAL,false)
        binding.rvRules.layoutManager = manager
        // The share handlers are attached only here, so share taps do nothing until API data has
        // arrived.
        binding.ivShare.setOnClickListener(ReferClickListener(this,0))
        binding.layoutShare.setOnClickListener(ReferClickListener(this,1))
        // Any URL containing ".json" anywhere is treated as a Lottie file: "btn.json" goes to
        // Lottie and "btn.png" goes to Glide.
        if (responseData.referButton.contains(".json")){
            binding.ivReferButton.visibility=View.GONE
            binding.ivLottieRefer.visibility=View.VISIBLE
            CommanClass().setLottieAnimation(binding.ivLottieRefer,responseData.referButton)
            // The animation repeats until it is stopped or the view goes away.
            binding.ivLottieRefer.repeatCount = LottieDrawable.INFINITE
            binding.ivLottieRefer.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }
                override fun onAnimationEnd(animation: Animator) {
                }
                override fun onAnimationCancel(animation: Animator) {
                }
                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }else{
            binding.ivLottieRefer.visibility=View.GONE
            binding.ivReferButton.visibility=View.VISIBLE
            // Both callbacks return false, so Glide still sets the image, or its error handling,
            // on the target itself.
            Glide.with(requireActivity()).load(responseData.referButton).listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable?>?,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            }).into(binding.ivReferButton)
        }
    }

    fun shareReferral(activity: FragmentActivity, imageUrl: String, inviteMsg: String) {
        // The trim drops every character up to and including a space, control characters among
        // them, so a blank or whitespace-only URL takes the text-only branch.
        if (imageUrl.trim { it <= ' ' }.isNotEmpty()) {
            // Trailing empty segments are dropped, so a URL ending in "/" still gives its last
            // non-empty segment as the file name.
            val urlPatha: Array<String> =
                imageUrl.trim { it <= ' ' }.split("/").dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            // The extension runs from the first dot: "promo.v2.png" gives ".v2.png", while
            // "banner" gives an empty string.
            val extension: String = if (urlPatha[urlPatha.size - 1].contains(".")) urlPatha[urlPatha.size - 1]
                .substring(urlPatha[urlPatha.size - 1].indexOf(".")) else ""
            // A known image extension is already part of the file name
            var extension_proper: String
            // Known extensions keep the name unchanged. Anything else gets ".png" appended, so
            // "banner" becomes "banner.png", "promo.v2.png" becomes "promo.v2.png.png", and
            // ".jpeg" names also get ".png".
            extension_proper = when (extension) {
                ".jpg" -> ""
                ".png" -> ""
                ".gif" -> ""
                else -> ".png"
            }
            val fileDirs =
                File(activity.filesDir, "images")
            if (!fileDirs.exists()) {
                fileDirs.mkdirs()
            }
            val imagePath =
                File(
                    fileDirs, "${urlPatha[urlPatha.size - 1]}$extension_proper"
                )
            // The cached file is named only by the last URL segment, so two URLs ending in the
            // same name reuse one file without downloading again.
            if (imagePath.exists()) {
                try {
                    val share = Intent(Intent.ACTION_SEND)
                    val uri: Uri?
                    uri = FileProvider.getUriForFile(
                        activity.applicationContext, activity.packageName + ".provider",
                        imagePath
                    )
                    share.type = "image/*"
                    // The check looks at the whole URL, not just the file name, so ".gif" anywhere
                    // in the URL gives the type "image/gif".
                    if (imageUrl.contains(".gif")) {
                        share.type = "image/gif"
                    } else {
                        share.type = "image/*"
                    }
                    share.putExtra(Intent.EXTRA_STREAM, uri)
                    share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                    share.putExtra(Intent.EXTRA_TEXT, inviteMsg)
                    // When the chosen app is not installed, startActivity throws
                    // ActivityNotFoundException, which is only logged, and nothing is shared.
                    if (shareTarget == "1") {
                        share.setPackage("com.whatsapp")
                        activity.startActivity(share)
                    } else if (shareTarget == "2") {
                        share.setPackage("org.telegram.messenger")
                        activity.startActivity(share)
                    } else {
                        activity.startActivity(Intent.createChooser(share, "Share"))
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else {
                // Without a network nothing happens and no message is shown. Otherwise the same
                // file path, URL, message and target go to ImageDownloadUtils.
                if (CommanClass().isNetworkAvailable(requireActivity())) {
                    ImageDownloadUtils(
                        activity,
                        imagePath,
                        imageUrl,
                        inviteMsg,
                        shareTarget
                    ).execute()
                }
            }
        } else {
            // Without an image the message is shared as plain text, using the same target rules as
            // the image branch.
            try {
                val share = Intent(Intent.ACTION_SEND)
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                share.putExtra(Intent.EXTRA_TEXT, inviteMsg)
                share.type = "text/plain"
                if (shareTarget == "1") {
                    share.setPackage("com.whatsapp")
                    activity.startActivity(share)
                } else if (shareTarget == "2") {
                    share.setPackage("org.telegram.messenger")
                    activity.startActivity(share)
                } else {

                    activity.startActivity(Intent.createChooser(share, "Share"))

                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs when a fragment transaction shows this fragment again: it restores the status bar
        // colour and records the screen view for logged-in users.
        if (!hidden){
            requireActivity().window.statusBarColor = ContextCompat.getColor(
                requireContext(),
                R.color.home_bg__color
            )
            if (SharePrefrence(requireActivity()).getBoolean(
                    SharePrefrence(
                        requireActivity()
                    ).isLogin
                )==true
            ) {
                CommanClass().trackScreen(requireActivity(),"Refer");
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking also runs on every resume, but only while the login flag is true.
        if (SharePrefrence(requireActivity()).getBoolean(
                SharePrefrence(
                    requireActivity()
                ).isLogin
            )==true
        ) {
            CommanClass().trackScreen(requireActivity(),"Refer");
        }
    }
}
