/*
 * Builds the home tab from dashboard JSON cached in SharePrefrence: onViewCreated parses it into
 * responseData, which every later method dereferences, then appends one view per
 * homedataListbanner entry through inflateSection and opens the first popup that applies. The
 * popups form a chain. The welcome, bottom grid and home dialogs call showNextDialog from their
 * dismiss listeners, and showNextDialog reads the Constant ...Shown flags to pick the next one.
 * Quick-task state (quicktaskList, quicktaskAdapter, selectedIndex and two flags) is shared by
 * onResume, which submits a claim through saveQuicktaskApiCall, and removeQuicktask, which drops a
 * claimed task and refreshes the balance.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.valmenex.HomeClickListener
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.Activity.HomeScreen
import com.vallaren.unlimited.earnmoney.Adpter.HomeBottomAdpter
import com.vallaren.unlimited.earnmoney.Adpter.HomeGameAdpter
import com.vallaren.unlimited.earnmoney.Adpter.HomeHorizontalScrollAdpter
import com.vallaren.unlimited.earnmoney.Adpter.HomeQuicktaskAdpter
import com.vallaren.unlimited.earnmoney.Adpter.HomeSingleSliderAdpter
import com.vallaren.unlimited.earnmoney.Adpter.UserGuideGameAdpter
import com.vallaren.unlimited.earnmoney.Async.CallApiDetailsAsync
import com.vallaren.unlimited.earnmoney.Models.ChildMenuItems
import com.vallaren.unlimited.earnmoney.Models.HomedataItem
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Models.NotificationModel
import com.vallaren.unlimited.earnmoney.Models.RequestModel
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.Constant
import com.vallaren.unlimited.earnmoney.Other.HomeItemClickListener
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.databinding.ActivityHomeScreenBinding
import com.vallaren.unlimited.earnmoney.databinding.Dialog2xEarningBinding
import com.vallaren.unlimited.earnmoney.databinding.DialogHomedialogBinding
import com.vallaren.unlimited.earnmoney.databinding.DialogSingleOfferBinding
import com.vallaren.unlimited.earnmoney.databinding.FragmentHomeBinding
import com.vallaren.unlimited.earnmoney.databinding.HomeInflateLuckyHourBinding
import com.vallaren.unlimited.earnmoney.databinding.HomeInflateQuicktaskBinding
import com.vallaren.unlimited.earnmoney.databinding.HomeInflateSingleSliderBinding
import java.text.SimpleDateFormat
import java.util.Date

class HomeFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
        const val NONE = 0
    }

    /**
     * Popup dialogs are kept in fields so click and dismiss listeners can reach them. Each show
     * method builds a new Dialog and overwrites its field, so only the latest instance of each
     * kind is referenced.
     */
    var bottomPlaytimeDialog: Dialog? = null
    var bottomGridDialog: Dialog? = null
    var welcomeDialog: Dialog? = null
    var homeDialog: Dialog? = null

    /**
     * Set in onCreateView and dereferenced with !! in addSectionView, onViewCreated and
     * updateBalance, so those must run while the view exists.
     */
    var binding: FragmentHomeBinding? = null
    /**
     * Parsed from the cached dashboard JSON in onViewCreated. Every dialog, section and balance
     * method uses responseData!!, so none of them may run before onViewCreated has assigned it.
     */
    var responseData: MainResponseData? = null

    /**
     * Limits the update check at the end of onViewCreated to one run per fragment instance; a
     * recreated view of the same instance skips it.
     */
    var versionChecked = false
    /**
     * quicktaskAdapter and quicktaskList are built in the Quicktask branch of inflateSection.
     * removeQuicktask assigns the same shortened list to both, so a position from an adapter click
     * indexes quicktaskList correctly.
     */
    var quicktaskAdapter: HomeQuicktaskAdpter? = null
    var quicktaskList: List<HomedataItem>? = null

    var timer: CountDownTimer? = null

    /**
     * claimPending and returnedFromTask are read and reset in onResume. A claim is sent only when
     * both are true and selectedIndex is zero or more.
     */
    var claimPending = false

    var returnedFromTask = false

    /**
     * Dismissed through a null-safe call in removeQuicktask when the last quick task goes away, so
     * this field may stay null.
     */
    var quicktaskDialog: Dialog? = null

    /**
     * Bound by the QuicktaskMain section. The Quicktask branch, onResume and removeQuicktask clear
     * its root with !!, which throws if no QuicktaskMain section has been inflated. Each of those
     * callers sits inside a try that catches the exception.
     */
    var quicktaskBinding: HomeInflateQuicktaskBinding? = null

    var recyclerView: RecyclerView? = null

    /**
     * Replaced by each lucky_hour section, so it refers to the one inflated last.
     */
    var luckyHourBinding: HomeInflateLuckyHourBinding? = null

    lateinit var doubleEarningBinding: Dialog2xEarningBinding
    /**
     * Both fields are overwritten at the start of every inflateSection call, whatever the type.
     * The lucky hour button reads section at click time, so once onViewCreated finishes it logs
     * the btnText of the last homedataListbanner entry.
     */
    var sectionType: String? = null
    var section: ChildMenuItems? = null
    var horizontalAdapter: HomeHorizontalScrollAdpter? = null
    /**
     * Set by requestNotificationPermission so the permission prompt is scheduled at most once per
     * fragment instance.
     */
    var notificationAsked = false

    /**
     * Binding of the hosting HomeScreen activity. The playtime guide overlay lives in that layout,
     * not in this fragment's layout.
     */
    var homeScreenBinding: ActivityHomeScreenBinding? = null
    var userGuideAdapter: UserGuideGameAdpter? = null
    var singleOfferDialog: Dialog? = null
    /**
     * Index into quicktaskList of the task whose claim is pending; -1 means none. removeQuicktask
     * resets it whether or not the claim succeeded.
     */
    var selectedIndex: Int = -1
    val notificationRequestCode = 100


    /**
     * Sends a quick-task claim. It fills a RequestModel with stored session values, counters and
     * device details, adds the task's points and id, and posts the model with CallApiDetailsAsync.
     * The response goes to SaveQuicktaskResponseListener together with the task id in quict.
     * onResume calls this once the user is back from a task.
     */
    fun saveQuicktaskApiCall(points: String?, quict: String?) {
        val requestModel = RequestModel()
        // Each field follows the same pattern: one SharePrefrence instance supplies the key name
        // (fcToken here) and a second one reads the value stored under that key.
        requestModel.pU1PCY7 = SharePrefrence(requireActivity()).getString(
            SharePrefrence(
                requireActivity()
            ).fcToken, ""
        )
        requestModel.zZ2USC9 = SharePrefrence(requireActivity()).getString(
            SharePrefrence(requireActivity()).userToken, ""
        )
        requestModel.gC5ZAC7 = SharePrefrence(
            requireActivity()
        ).getString(
            SharePrefrence(
                requireActivity()
            ).userId, ""
        )
        requestModel.lL5TCC5 =
            SharePrefrence(requireActivity()).getString(
                SharePrefrence(
                    requireActivity()
                ).appVersion, ""
            )
        // The device model and OS release string come from android.os.Build at call time, not from
        // preferences.
        requestModel.tT0DDE6 = Build.MODEL
        // quict is the task id and points holds the task's points. Both are passed through
        // unchanged and may be null.
        requestModel.wL9HJR0 = quict
        requestModel.iM2IWP5 = points
        requestModel.eW8EDZ7 = Build.VERSION.RELEASE
        requestModel.cV2XQJ3 = CommanClass().getDeviceId(requireActivity())
        requestModel.xX7EGG2 = SharePrefrence(
            requireActivity()
        ).getString(
            SharePrefrence(
                requireActivity()
            ).adId, ""
        )

        requestModel.gV5BIR0 =
            SharePrefrence(requireActivity()).getString(
                SharePrefrence(
                    requireActivity()
                ).adId, ""
            )
        // The counters are read with getInt under their keys (today's opens, total opens and three
        // click counts) and sent as they stand. This method does not change them.
        requestModel.oH6CON2 =
            SharePrefrence(requireActivity()).getInt(
                SharePrefrence(
                    requireActivity()
                ).countTodayOpen
            )
        requestModel.bF6UCD3 = SharePrefrence(requireActivity()).getInt(
            SharePrefrence(
                requireActivity()
            ).countTotalOpen
        )
        requestModel.pUJDFNDF = SharePrefrence(requireActivity()).getInt(
            SharePrefrence(
                requireActivity()
            ).countAlvarelClick
        )
        requestModel.pLDFDKFDS = SharePrefrence(requireActivity()).getInt(
            SharePrefrence(
                requireActivity()
            ).countPlaytimeClick
        )
        requestModel.aDMKLOM =
            SharePrefrence(requireActivity()).getInt(
                SharePrefrence(
                    requireActivity()
                ).countPrivonorClick
            )
        // getRandomNumber is called again on every request, so each claim carries its own freshly
        // drawn value.
        requestModel.rANDOM = CommanClass().getRandomNumber()

        // A successful claim removes the task from the list
        CallApiDetailsAsync().callApi(
            requireActivity(),
            "https://api.example/Api/Rw101/JJGFDSGDD",
            requestModel,
            true,
            true,
            SaveQuicktaskResponseListener(this, quict)
        )
    }

    /**
     * Appends to the home container in call order, so sections appear in the order of
     * homedataListbanner. onViewCreated empties the container before its loop, which keeps a
     * recreated view from doubling the sections.
     */
    fun addSectionView(view: ViewGroup) {
        binding!!.layoutInflate.addView(view)
    }

    /**
     * Builds the playtime prompt as a full-screen dialog with a transparent background.
     * setCancelable(false) makes back presses and outside taps do nothing. Only the close and
     * play-now buttons dismiss it, and each then passes the click to HomeClickListener (kinds 5
     * and 6).
     */
    fun showBottomPlaytimeDialog() {

        bottomPlaytimeDialog = Dialog(requireActivity(), android.R.style.Theme_Light)
        bottomPlaytimeDialog!!.window!!.setBackgroundDrawableResource(R.color.transparent_bg_colour)
        bottomPlaytimeDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomPlaytimeDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        bottomPlaytimeDialog!!.setContentView(R.layout.bottom_playtime_dialog)
        bottomPlaytimeDialog!!.setCancelable(false)
        // These lookups are assigned to non-null types, so a layout lacking one of the ids makes
        // this method throw before the dialog is shown.
        val maintxt: TextView = bottomPlaytimeDialog!!.findViewById(R.id.heading)
        val semiTxt: TextView = bottomPlaytimeDialog!!.findViewById(R.id.semiTxt)
        val closeBtn: ImageView = bottomPlaytimeDialog!!.findViewById(R.id.closeBtn)
        val playnow: AppCompatButton = bottomPlaytimeDialog!!.findViewById(R.id.playnow)
        val flMain: View = bottomPlaytimeDialog!!.findViewById(R.id.fl_main)

        closeBtn.setOnClickListener {
            CommanClass().logEvent(requireActivity(), "BottomPlaytimeDialog", "Close Click")
            bottomPlaytimeDialog!!.dismiss()
            HomeClickListener(this, 5).onClick(it)
        }

        // Server texts replace the layout's defaults only when both emptiness checks pass.
        // Otherwise the text from bottom_playtime_dialog stays.
        if (!CommanClass().isEmpty(responseData!!.bottomPlaymainTitle) && responseData!!.bottomPlaymainTitle!!.isNotEmpty()) {
            maintxt.text = responseData!!.bottomPlaymainTitle
        }
        if (!CommanClass().isEmpty(responseData!!.bottomPlaysemiTitle) && responseData!!.bottomPlaysemiTitle!!.isNotEmpty()) {
            semiTxt.text = responseData!!.bottomPlaysemiTitle
        }
        if (!CommanClass().isEmpty(responseData!!.bottomPlaybtnText) && responseData!!.bottomPlaybtnText!!.isNotEmpty()) {
            playnow.text = responseData!!.bottomPlaybtnText
        }
        playnow.setOnClickListener {
            CommanClass().logEvent(requireActivity(), "BottomPlaytimeDialog", "Play Now Click")
            bottomPlaytimeDialog!!.dismiss()
            HomeClickListener(this, 6).onClick(it)
        }

        // The animation loops by hand. When it ends, the listener clears it from flMain and starts
        // the same Animation object again, so it restarts after every run.
        val animation = AnimationUtils.loadAnimation(
            requireActivity(),
            R.anim.image_slider_animation
        )
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                flMain.clearAnimation()
                flMain.startAnimation(animation)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        flMain.startAnimation(animation)
        // bottomPlaytimeDismissed is set only on dismiss. Until then, the checks on bottomPlaytimeDismissed in showNextDialog and
        // onViewCreated still let this dialog be chosen.
        bottomPlaytimeDialog!!.setOnDismissListener {
            Constant.bottomPlaytimeDismissed = true
        }
        // The dismiss listener is attached before show, so even a dismissal right after showing
        // sets bottomPlaytimeDismissed.
        bottomPlaytimeDialog!!.show()
    }

    // Shows the next pending home dialog in order: single offer, bottom playtime, bottom grid, home dialog
    fun showNextDialog() {
        // Only the first branch whose outer flags match is tried. If that branch's inner server
        // checks fail, nothing is shown and the later branches wait for another call. Example:
        // with guideButtonClicked "1", singleOfferShown "0" and isShowsingleOfferdialog "0", no
        // dialog appears at all, even when the bottom grid would qualify.
        if (Constant.guideButtonClicked == "1" && Constant.singleOfferShown == "0") {
            if (!CommanClass().isEmpty(responseData!!.isShowsingleOfferdialog)) {
                // isFlagA being true suppresses the single offer even after the guide button was
                // tapped.
                if (responseData!!.isShowsingleOfferdialog == "1" && !Constant.isFlagA) {
                    Constant.singleOfferShown = "1"
                    showSingleOfferDialog()
                }
            }
        } else if (Constant.showBottomPlaytime == "1" && Constant.bottomPlaytimeShown == "0") {
            if (!CommanClass().isEmpty(responseData!!.isShowbottomPlaytimedialog)) {
                if (responseData!!.isShowbottomPlaytimedialog == "1" && !Constant.bottomPlaytimeDismissed) {
                    // Each branch also marks the branches above it as shown, so a later call moves
                    // down the list instead of reopening an earlier dialog.
                    Constant.bottomPlaytimeShown = "1"
                    Constant.singleOfferShown = "1"
                    showBottomPlaytimeDialog()
                }
            }
        } else if (Constant.showBottomGrid == "1" && Constant.bottomGridShown == "0") {
            if (!CommanClass().isEmpty(responseData!!.pGBottomSheetDisplayOption)) {
                if (responseData!!.pGBottomSheetDisplayOption == "1") {
                    Constant.bottomPlaytimeShown = "1"
                    Constant.singleOfferShown = "1"
                    Constant.bottomGridShown = "1"
                    // bottomGrid!! throws when the server enables the sheet without sending its
                    // items.
                    showBottomGridDialog(responseData!!.bottomGrid!!)
                }
            }
        } else if (Constant.homeDialogShown == "0" && Constant.homeDialogChecked == "0") {
            // homeDialogChecked is set before the call, so this branch is entered at most once,
            // even when showHomeDialog returns early without showing anything.
            Constant.homeDialogChecked = "1"
            showHomeDialog(requireActivity())
        }
    }

    /**
     * Shows the sponsored single-offer popup, which back presses and outside taps can cancel,
     * unlike the bottom dialogs. A progress bar covers the media until the Lottie composition
     * loads or the image request finishes, whether it succeeds or fails. With no icon the progress
     * bar stays visible. Texts, the sponsor label and the gradients are set only when
     * singleOfferData is present.
     */
    fun showSingleOfferDialog() {
        singleOfferDialog = Dialog(requireActivity(), android.R.style.Theme_Light)
        singleOfferDialog!!.window!!.setBackgroundDrawableResource(2131099686)
        singleOfferDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        singleOfferDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        singleOfferDialog!!.setCancelable(true)
        singleOfferDialog!!.setCanceledOnTouchOutside(true)
        val offerBinding = DialogSingleOfferBinding.inflate(requireActivity().layoutInflater)
        singleOfferDialog!!.setContentView(offerBinding.root)
        offerBinding.progressBar.visibility = View.VISIBLE
        if (responseData!!.singleOfferData != null) {
            if (responseData!!.singleOfferData!!.icon != null) {
                // An icon URL containing ".json" is treated as a Lottie animation that repeats
                // forever. Any other value is loaded as an image with Glide.
                if (responseData!!.singleOfferData!!.icon!!.contains(".json")) {
                    offerBinding.banner.visibility = View.GONE
                    offerBinding.lottieView.visibility = View.VISIBLE
                    CommanClass().setLottieAnimation(offerBinding.lottieView, responseData!!.singleOfferData!!.icon)
                    offerBinding.lottieView.repeatCount = LottieDrawable.INFINITE
                    offerBinding.lottieView.addLottieOnCompositionLoadedListener(LottieOnCompositionLoadedListener {
                        offerBinding.progressBar.visibility = View.GONE
                    })
                } else {
                    offerBinding.lottieView.visibility = View.GONE
                    offerBinding.banner.visibility = View.VISIBLE
                    Glide.with(requireActivity()).load(responseData!!.singleOfferData!!.icon)
                        .listener(object : RequestListener<Drawable> {
                            // Both callbacks return false, so Glide carries on with its default
                            // handling of the target. The listener only hides the progress bar.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                offerBinding.progressBar.visibility = View.GONE
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                offerBinding.progressBar.visibility = View.GONE
                                return false
                            }
                        })
                        .into(offerBinding.banner)
                }
            }
            if (responseData!!.singleOfferData!!.title != null) {
                offerBinding.title.text = responseData!!.singleOfferData!!.title
            }
            // The sponsor label shows only when isSponsorLabelShow is exactly "1". Null or any
            // other value hides it.
            if (responseData!!.singleOfferData!!.isSponsorLabelShow != null) {
                if (responseData!!.singleOfferData!!.isSponsorLabelShow == "1") {
                    offerBinding.sponsorLabel.visibility = View.VISIBLE
                } else {
                    offerBinding.sponsorLabel.visibility = View.GONE
                }
            } else {
                offerBinding.sponsorLabel.visibility = View.GONE
            }
            if (responseData!!.singleOfferData!!.sponsorLabeltext != null) {
                offerBinding.sponsorLabel.text = responseData!!.singleOfferData!!.sponsorLabeltext
            }
            // A non-empty colour string tints the label's background through Color.parseColor,
            // which throws IllegalArgumentException for a malformed value. Null or empty falls
            // back to a colour resource.
            if (responseData!!.singleOfferData!!.sponserLabelbgColor != null) {
                if (responseData!!.singleOfferData!!.sponserLabelbgColor!!.isNotEmpty()) {
                    offerBinding.sponsorLabel.background.setTint(
                        Color.parseColor(responseData!!.singleOfferData!!.sponserLabelbgColor)
                    )
                } else {
                    offerBinding.sponsorLabel.background.setTint(requireActivity().getColor(2131100456))
                }
            } else {
                offerBinding.sponsorLabel.background.setTint(requireActivity().getColor(2131100456))
            }
            if (responseData!!.singleOfferData!!.description != null) {
                offerBinding.description.text = responseData!!.singleOfferData!!.description
            } else {
                // Without a server description, a fixed English line is shown.
                offerBinding.description.text = "Unlock bonus on first play!"
            }
            if (responseData!!.singleOfferData!!.points != null) {
                offerBinding.points.text = responseData!!.singleOfferData!!.points
            }

            // Gradient text colours
            val labelWidth = offerBinding.pointsLabel.paint.measureText(offerBinding.pointsLabel.text.toString())
            // Each text gets a diagonal linear gradient from its top-left corner to the point
            // (measured text width, text size), and CLAMP holds the end colours beyond it. Widths
            // are measured after the texts are assigned, so the gradient spans the current text.
            // Example: for a label 120 px wide with 40 px text, the second colour is reached at
            // (120, 40). Text changed later keeps the old shader.
            offerBinding.pointsLabel.paint.shader = LinearGradient(
                0f, 0f, labelWidth, offerBinding.pointsLabel.textSize,
                intArrayOf(Color.parseColor("#fedf54"), Color.parseColor("#fdc11e")),
                null, Shader.TileMode.CLAMP
            )
            val pointsWidth = offerBinding.points.paint.measureText(offerBinding.points.text.toString())
            offerBinding.points.paint.shader = LinearGradient(
                0f, 0f, pointsWidth, offerBinding.points.textSize,
                intArrayOf(Color.parseColor("#fedf54"), Color.parseColor("#fdc11e")),
                null, Shader.TileMode.CLAMP
            )
            val titleWidth = offerBinding.title.paint.measureText(offerBinding.title.text.toString())
            offerBinding.title.paint.shader = LinearGradient(
                0f, 0f, titleWidth, offerBinding.title.textSize,
                intArrayOf(Color.parseColor("#fef9e0"), Color.parseColor("#fcf9dc")),
                null, Shader.TileMode.CLAMP
            )
            val descriptionWidth = offerBinding.description.paint.measureText(offerBinding.description.text.toString())
            offerBinding.description.paint.shader = LinearGradient(
                0f, 0f, descriptionWidth, offerBinding.description.textSize,
                intArrayOf(Color.parseColor("#fef9e0"), Color.parseColor("#fcf9dc")),
                null, Shader.TileMode.CLAMP
            )
        }
        // Tapping the action text opens the offer; the close button continues the dialog chain
        // (HomeClickListener kinds 1 and 2). Both dismiss the dialog.
        singleOfferDialog!!.show()
        offerBinding.actionText.setOnClickListener {
            singleOfferDialog!!.dismiss()
            HomeClickListener(this, 1).onClick(it)
        }
        offerBinding.close.setOnClickListener {
            singleOfferDialog!!.dismiss()
            HomeClickListener(this, 2).onClick(it)
        }
    }

    /**
     * Builds one home section from a ChildMenuItems entry, chosen by type, and appends it with
     * addSectionView. A type that matches no branch adds nothing. Branches create their views with
     * no parent and add them only as their last step. An exception part-way through (a missing
     * view id, a short data list, a bad colour) therefore leaves that section out and reaches the
     * per-entry catch in onViewCreated.
     */
    fun inflateSection(type: String?, childMenuItems: ChildMenuItems) {
        sectionType = type
        section = childMenuItems

        when (sectionType) {

            "grab_rewards" -> {
                // grab_rewards shows a heading and banner, then a horizontal list of item.data. A
                // tap logs the game title and hands the position to GrabRewardsListener.
                val item = section!!
                val view = layoutInflater.inflate(R.layout.home_inflate_single_slider, null, false)
                val inflateSingleSliderBinding = HomeInflateSingleSliderBinding.bind(view)
                if (!CommanClass().isEmpty(item.title) && item.title!!.isNotEmpty()) {
                    inflateSingleSliderBinding.textLayout.visibility = View.VISIBLE
                    inflateSingleSliderBinding.heading.text = item.title
                } else {
                    inflateSingleSliderBinding.textLayout.visibility = View.GONE
                }

                if (!CommanClass().isEmpty(item.icon) && item.icon!!.isNotEmpty()) {
                    inflateSingleSliderBinding.banner.visibility = View.VISIBLE
                    Glide.with(requireActivity()).load(item.icon).into(inflateSingleSliderBinding.banner)
                } else {
                    inflateSingleSliderBinding.banner.visibility = View.GONE
                }


                horizontalAdapter = HomeHorizontalScrollAdpter(
                    requireActivity(),
                    item.data!!,
                    object : HomeItemClickListener {
                        override fun onItemClick(
                            position: Int,
                            title: String?,
                            eventLabel: String?
                        ) {
                            // position comes from the adapter built on item.data, so it indexes
                            // the same list.
                            val model = item.data!![position]
                            CommanClass().logEvent(requireActivity(), "Grabreward_game_Click", model.title)
                            GrabRewardsListener(this@HomeFragment, item).onItemClick(position)
                        }
                    }
                )

                inflateSingleSliderBinding.resView.adapter = horizontalAdapter
                inflateSingleSliderBinding.resView.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                addSectionView(inflateSingleSliderBinding.root)

            }

            "singleslider" -> {
                // singleslider reuses the grab_rewards layout, but it lists its items vertically
                // and sends taps to SingleSliderBottomSheetListener.
                val view = layoutInflater.inflate(R.layout.home_inflate_single_slider, null, false)
                val inflateSingleSliderBinding = HomeInflateSingleSliderBinding.bind(view)
                if (!CommanClass().isEmpty(childMenuItems.title) && childMenuItems.title!!.isNotEmpty()) {
                    inflateSingleSliderBinding.textLayout.visibility = View.VISIBLE
                    inflateSingleSliderBinding.heading.text = childMenuItems.title
                } else {
                    inflateSingleSliderBinding.textLayout.visibility = View.GONE
                }
                if (!CommanClass().isEmpty(childMenuItems.icon) && childMenuItems.icon!!.isNotEmpty()) {
                    inflateSingleSliderBinding.banner.visibility = View.VISIBLE
                    Glide.with(requireActivity()).load(childMenuItems.icon).into(inflateSingleSliderBinding.banner)
                } else {
                    inflateSingleSliderBinding.banner.visibility = View.GONE
                }

                val adapter = HomeSingleSliderAdpter(
                    requireActivity(),
                    childMenuItems.data!!,
                    object : HomeItemClickListener {
                        override fun onItemClick(
                            position: Int,
                            title: String?,
                            eventLabel: String?
                        ) {
                            CommanClass().logEvent(
                                requireActivity(),
                                "SingleSlider_TaskIButtonClick",
                                childMenuItems.data!![position].title
                            )
                            SingleSliderBottomSheetListener(this@HomeFragment, childMenuItems).onItemClick(position)
                        }
                    }
                )

                inflateSingleSliderBinding.resView.adapter = adapter
                inflateSingleSliderBinding.resView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                addSectionView(inflateSingleSliderBinding.root)
            }

            "Quicktask" -> {
                // Quicktask stores its data in quicktaskList and builds quicktaskAdapter over it;
                // removeQuicktask and onResume later work on these fields. This branch adds no
                // view of its own.
                if (childMenuItems.data != null) {
                    quicktaskList = childMenuItems.data
                    quicktaskAdapter = HomeQuicktaskAdpter(
                        requireActivity(),
                        quicktaskList!!,
                        object : HomeItemClickListener {
                            override fun onItemClick(
                                position: Int,
                                title: String?,
                                eventLabel: String?
                            ) {
                                // Reads quicktaskList at tap time. removeQuicktask keeps that list
                                // equal to the adapter's items, so the tapped position maps to the
                                // same task.
                                val quictItem = quicktaskList!![position]
                                CommanClass().logEvent(requireActivity(), "QuickTask_TaskButtonClick", quictItem.title)
                                QuicktaskClickListener(this@HomeFragment).onItemClick(position)
                            }
                        }
                    )
                } else {
                    // With no data, the QuicktaskMain section is emptied. This needs that section
                    // to come earlier in homedataListbanner; otherwise quicktaskBinding!! throws
                    // and the caller's catch skips the entry.
                    quicktaskBinding!!.root.removeAllViews()
                }
            }

            "lucky_hour" -> {
                // lucky_hour keeps its binding in a field. The title, subtitle and button text
                // override the layout only when non-empty.
                val view = layoutInflater.inflate(R.layout.home_inflate_lucky_hour, null, false)
                luckyHourBinding = HomeInflateLuckyHourBinding.bind(view)

                if (!CommanClass().isEmpty(childMenuItems.title) && childMenuItems.title!!.isNotEmpty()) {
                    luckyHourBinding!!.titleText.text = childMenuItems.title
                }
                if (!CommanClass().isEmpty(childMenuItems.subtitle) && childMenuItems.subtitle!!.isNotEmpty()) {
                    luckyHourBinding!!.subTitle.text = childMenuItems.subtitle
                }
                if (!CommanClass().isEmpty(childMenuItems.btnText) && childMenuItems.btnText!!.isNotEmpty()) {
                    luckyHourBinding!!.playBtn.text = childMenuItems.btnText
                }

                // nodata is hidden only when isLocked is "1". Null, empty or any other value shows
                // it.
                if (!CommanClass().isEmpty(childMenuItems.isLocked) && childMenuItems.isLocked == "1") {
                    luckyHourBinding!!.nodata.visibility = View.GONE
                } else {
                    luckyHourBinding!!.nodata.visibility = View.VISIBLE
                }

                luckyHourBinding!!.playBtn.setOnClickListener {
                    CommanClass().logEvent(requireActivity(), "lucky_hour_BtnClick", section!!.btnText)
                    HomeClickListener(this, 14).onClick(it)
                }

                addSectionView(luckyHourBinding!!.root)
            }

            "daily_rewards" -> {
                // daily_rewards looks its views up by id and throws NullPointerException naming
                // the missing id, the same way a generated binding does. The root is cast to
                // LinearLayout when it is added, so the layout's root must be a LinearLayout.
                val layout = layoutInflater.inflate(R.layout.home_inflate_daily_layout_main, null, false)
                val imgLeft = ViewBindings.findChildViewById<ImageView>(layout, R.id.img_left)
                    ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.img_left))
                val imgCenter = ViewBindings.findChildViewById<ImageView>(layout, R.id.img_center)
                    ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.img_center))
                val imgRight = ViewBindings.findChildViewById<ImageView>(layout, R.id.img_right)
                    ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.img_right))
                val banner = ViewBindings.findChildViewById<ImageView>(layout, R.id.banner)
                    ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.banner))
                val heading = ViewBindings.findChildViewById<TextView>(layout, R.id.heading)
                    ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.heading))
                val textLayout = ViewBindings.findChildViewById<RelativeLayout>(layout, R.id.text_layout)
                    ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.text_layout))


                // --- Show Title ---
                if (!CommanClass().isEmpty(childMenuItems.title) && childMenuItems.title!!.isNotEmpty()) {
                    textLayout.visibility = View.VISIBLE
                    heading.text = childMenuItems.title
                } else {
                    textLayout.visibility = View.GONE
                }
                if (!CommanClass().isEmpty(childMenuItems.icon)) {
                    banner.visibility = View.VISIBLE
                    Glide.with(requireActivity()).load(childMenuItems.icon).into(banner)
                } else {
                    banner.visibility = View.GONE
                }

                // --- Handle Left Image ---
                if (!CommanClass().isEmpty(childMenuItems.data?.get(0)?.fullImage)) {
                    Glide.with(requireActivity()).load(childMenuItems.data?.get(0)?.fullImage).into(imgLeft)
                }

                // Taps index data with !! at click time and go to
                // com.valmenex.HomeItemClickListener. That name is written out in full because the
                // imported HomeItemClickListener is the adapter callback type from Other.
                imgLeft.setOnClickListener {
                    CommanClass().logEvent(requireActivity(), "DailyRewards_ImageClick", childMenuItems.data!![0].title)
                    com.valmenex.HomeItemClickListener(this, childMenuItems, 0).onClick(it)
                }

                // --- Handle Center Image ---
                if (!CommanClass().isEmpty(childMenuItems.data?.get(1)?.fullImage)) {
                    Glide.with(requireActivity()).load(childMenuItems.data?.get(1)?.fullImage).into(imgCenter)
                }

                imgCenter.setOnClickListener {
                    CommanClass().logEvent(requireActivity(), "DailyRewards_ImageClick", childMenuItems.data!![1].title)
                    com.valmenex.HomeItemClickListener(this, childMenuItems, 1).onClick(it)
                }

                // --- Handle Right Image ---
                if (!CommanClass().isEmpty(childMenuItems.data?.get(2)?.fullImage)) {
                    Glide.with(requireActivity()).load(childMenuItems.data?.get(2)?.fullImage).into(imgRight)
                }

                imgRight.setOnClickListener {
                    CommanClass().logEvent(requireActivity(), "DailyRewards_ImageClick", childMenuItems.data!![2].title)
                    com.valmenex.HomeItemClickListener(this, childMenuItems, 2).onClick(it)
                }

                // --- Add layout to parent ---
                addSectionView(layout as LinearLayout)
            }

            "crazy_rewards" -> {
                // crazy_rewards uses the same id lookups as daily_rewards. It adds an optional top
                // banner, a view-all icon and two background colours, then a vertical game list
                // whose taps go to BottomGridClickListener with this section.
                val layout = layoutInflater.inflate(R.layout.home_inflate_crazy_rewards_main, null, false)
                val leftView = ViewBindings.findChildViewById<RelativeLayout>(layout, R.id.left_view)
                    ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.left_view))
                val banner = ViewBindings.findChildViewById<ImageView>(layout, R.id.banner)
                    ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.banner))
                val heading = ViewBindings.findChildViewById<TextView>(layout, R.id.heading)
                    ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.heading))
                val middleView = ViewBindings.findChildViewById<RelativeLayout>(layout, R.id.middle_view)
                    ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.middle_view))
                val resView = ViewBindings.findChildViewById<RecyclerView>(layout, R.id.res_view)
                    ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.res_view))
                val textLayout = ViewBindings.findChildViewById<RelativeLayout>(layout, R.id.text_layout)
                    ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.text_layout))
                val topImageBanner = ViewBindings.findChildViewById<ImageView>(layout, R.id.top_image_banner)
                    ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.top_image_banner))
                val iconViewAll = ViewBindings.findChildViewById<ImageView>(layout, R.id.icon_viewall)
                    ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.icon_viewall))


                if (!CommanClass().isEmpty(childMenuItems.title) && childMenuItems.title!!.isNotEmpty()) {
                    textLayout.visibility = View.VISIBLE
                    heading.text = childMenuItems.title
                } else {
                    textLayout.visibility = View.GONE
                }
                if (!CommanClass().isEmpty(childMenuItems.icon) && childMenuItems.icon!!.isNotEmpty()) {
                    banner.visibility = View.VISIBLE
                    Glide.with(requireActivity()).load(childMenuItems.icon).into(banner)
                } else {
                    banner.visibility = View.GONE
                }

                // --- Load Top Banner Image ---
                if (!CommanClass().isEmpty(childMenuItems.topimgebanner) && childMenuItems.topimgebanner!!.isNotEmpty()) {
                    Glide.with(requireActivity()).load(childMenuItems.topimgebanner).into(topImageBanner)
                }

                // --- Load View All Icon ---
                if (!CommanClass().isEmpty(childMenuItems.iconviewall) && childMenuItems.iconviewall!!.isNotEmpty()) {
                    Glide.with(requireActivity()).load(childMenuItems.iconviewall).into(iconViewAll)
                }

                // --- Adjust Colors if Defined ---
                if (!CommanClass().isEmpty(childMenuItems.bottomViewcolor) && childMenuItems.bottomViewcolor!!.isNotEmpty()) {
                    // Colour strings go through Color.parseColor, so a malformed value throws and
                    // drops the whole section.
                    leftView.setBackgroundColor(Color.parseColor(childMenuItems.bottomViewcolor))
                }

                if (!CommanClass().isEmpty(childMenuItems.middleViewcolor) && childMenuItems.middleViewcolor!!.isNotEmpty()) {
                    middleView.setBackgroundColor(Color.parseColor(childMenuItems.middleViewcolor))
                }

                // View all logs the click and then opens the game tab.
                iconViewAll.setOnClickListener {
                    CommanClass().logEvent(requireActivity(), "CrazyReward_ViewAll_Click", "ViewAll")
                    HomeClickListener(this, 8).onClick(it)
                }
                // --- Adapter & RecyclerView Setup ---
                val dataList = childMenuItems.data!!
                // dataList is the same list the adapter shows, so the click position indexes it
                // directly for the logged title.
                val adapter = HomeGameAdpter(
                    activity,
                    dataList,
                    object : HomeItemClickListener {
                        override fun onItemClick(
                            position: Int,
                            title: String?,
                            eventLabel: String?
                        ) {
                            CommanClass().logEvent(
                                requireActivity(),
                                "CrazyReward_TaskIButtonClick",
                                dataList[position].title
                            )
                            BottomGridClickListener(this@HomeFragment, childMenuItems).onItemClick(position)
                        }
                    })

                resView.adapter = adapter
                resView.layoutManager = LinearLayoutManager(
                    activity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                // --- Add view to main ---
                addSectionView(layout as LinearLayout)
            }

            "QuicktaskMain" -> {
                // QuicktaskMain binds quicktaskBinding. A later Quicktask entry, onResume and
                // removeQuicktask clear that binding when the tasks run out. Its tap log uses the
                // title passed in by the adapter, not a title looked up from data.
                val view = layoutInflater.inflate(R.layout.home_inflate_quicktask_main, null, false)
                quicktaskBinding = HomeInflateQuicktaskBinding.bind(view)

                if (!CommanClass().isEmpty(childMenuItems.title) && childMenuItems.title!!.isNotEmpty()) {
                    quicktaskBinding!!.textLayout.visibility = View.VISIBLE
                    quicktaskBinding!!.heading.text = childMenuItems.title
                } else {
                    quicktaskBinding!!.textLayout.visibility = View.GONE
                }
                if (!CommanClass().isEmpty(childMenuItems.icon) && childMenuItems.icon!!.isNotEmpty()) {
                    quicktaskBinding!!.banner.visibility = View.VISIBLE
                    Glide.with(requireActivity()).load(childMenuItems.icon).into(quicktaskBinding!!.banner)
                } else {
                    quicktaskBinding!!.banner.visibility = View.GONE
                }

                val adapter = HomeSingleSliderAdpter(
                    requireActivity(),
                    childMenuItems.data!!,
                    object : HomeItemClickListener {
                        override fun onItemClick(
                            position: Int,
                            title: String?,
                            eventLabel: String?
                        ) {
                            CommanClass().logEvent(
                                requireActivity(),
                                "QuictTask_TaskIButtonClick",
                                title
                            )
                            QuicktaskMainBottomSheetListener(this@HomeFragment).onItemClick(position)
                        }
                    }
                )

                quicktaskBinding!!.resView.adapter = adapter
                quicktaskBinding!!.resView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                addSectionView(quicktaskBinding!!.root)

            }
        }
    }

    /**
     * Shows a grid of ChildMenuItems in a dialog that back presses and outside taps cannot close.
     * The close button and any item tap dismiss it. Its dismiss listener then calls
     * showNextDialog, so both routes continue the popup chain. An item tap also goes to
     * BottomDialogListener.
     */
    fun showBottomGridDialog(data: List<ChildMenuItems>) {
        bottomGridDialog = Dialog(requireActivity(), android.R.style.Theme_Light)
        bottomGridDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomGridDialog!!.window!!.setBackgroundDrawableResource(R.color.transparent_bg_colour)
        bottomGridDialog!!.setContentView(R.layout.bottom_dialog_grid)
        bottomGridDialog!!.setCancelable(false)
        bottomGridDialog!!.setCanceledOnTouchOutside(false)
        val title: TextView = bottomGridDialog!!.findViewById<TextView>(R.id.title)
        val message: TextView = bottomGridDialog!!.findViewById<TextView>(R.id.message)
        val close: ImageView = bottomGridDialog!!.findViewById<ImageView>(2131362158)
        val resListView: RecyclerView = bottomGridDialog!!.findViewById<RecyclerView>(R.id.resListView)
        // The dialog is shown before its texts, adapter and layout manager are set; the views
        // update in place once these are assigned.
        bottomGridDialog!!.show()

        title.text = responseData!!.bottomGridTitle
        message.text = responseData!!.bottomGridDesc

        resListView.adapter = HomeBottomAdpter(
            activity,
            data,
            object : HomeItemClickListener {
                override fun onItemClick(position: Int, title: String?, eventLabel: String?) {
                    bottomGridDialog?.dismiss()
                    BottomDialogListener(this@HomeFragment).onItemClick(position)
                }
            })


        bottomGridDialog!!.setOnDismissListener {
            showNextDialog()
        }
        // The column count is bottomGridSpan parsed as an Int, so "3" gives three columns. A null
        // value throws NullPointerException and a non-number throws NumberFormatException, after
        // the dialog is already on screen.
        resListView.layoutManager = GridLayoutManager(
            activity,
            Integer.parseInt(responseData!!.bottomGridSpan!!)
        )
        close.setOnClickListener {
            CommanClass().logEvent(requireActivity(), "BottomGridDialog", "BottomGridDialog_CloseBtnClick")
            bottomGridDialog!!.dismiss()
        }
    }

    /**
     * Shows the server's home dialog at most once a day per dialog id, unless isShowEverytime is
     * "1". When packagename is set, the dialog shows only if that package is not installed. The
     * try prints any exception inside, and no dialog results. The dismiss listener calls
     * showNextDialog, so this dialog also continues the popup chain.
     */
    fun showHomeDialog(activity: FragmentActivity) {
        try {
            val shared = SharePrefrence(activity)
            // With no homeDialog, the method returns without showing anything.
            if (responseData!!.homeDialog == null) {
                Handler(Looper.getMainLooper()).postDelayed({
                }, 500)
                return
            }

            // The stored value is the date on which this dialog was last shown
            val storedDate =
                shared.getString(shared.homeDialogShownDate + responseData!!.homeDialog!!.id, "")
            // A stored date blocks the dialog only when isShowEverytime is not "1". Example: a
            // stored value equal to today's yyyy-MM-dd string, with isShowEverytime null, makes
            // the method return. A stored value from an earlier day lets it through.
            if (storedDate.isNotEmpty() && (CommanClass().isEmpty(responseData!!.homeDialog!!.isShowEverytime) || responseData!!.homeDialog!!.isShowEverytime != "1")) {
                // SimpleDateFormat uses the device's default time zone, so the day boundary is
                // local midnight.
                val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
                if (storedDate == today) {
                    Handler(Looper.getMainLooper()).postDelayed({
                    }, 500)
                    return
                }
            }
            // skipDialog starts true and becomes false only when getPackageInfo throws
            // NameNotFoundException, so an installed package suppresses the dialog. Example: with
            // packagename set and that app installed, the method returns. With the app not
            // installed, the dialog goes ahead.
            if (!CommanClass().isEmpty(responseData!!.homeDialog!!.packagename)) {
                var skipDialog = true
                if (!CommanClass().isEmpty(responseData!!.homeDialog!!.packagename)) {
                    val pm = activity.packageManager
                    try {
                        pm.getPackageInfo(responseData!!.homeDialog!!.packagename!!, 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        skipDialog = false
                    }
                }
                if (skipDialog) {
                    Handler(Looper.getMainLooper()).postDelayed({
                    }, 500)
                    return
                }
            }


            // Today's date is saved before the dialog is built, so a failure further down still
            // counts as shown for today.
            shared.putString(
                shared.homeDialogShownDate + responseData!!.homeDialog!!.id,
                SimpleDateFormat("yyyy-MM-dd").format(Date())
            )
            homeDialog = Dialog(activity, android.R.style.Theme_Light)
            homeDialog!!.window!!.setBackgroundDrawableResource(R.color.transparent_bg_colour)
            homeDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            homeDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            val dialogHomedialogBinding: DialogHomedialogBinding =
                DialogHomedialogBinding.inflate(activity.layoutInflater)

            homeDialog!!.setContentView(dialogHomedialogBinding.root)
            dialogHomedialogBinding.title.text = responseData!!.homeDialog!!.title
            dialogHomedialogBinding.description.text = responseData!!.homeDialog!!.description


            // The close button is hidden only when isForce is "1". The action button and the image
            // area still dismiss the dialog.
            if (CommanClass().isEmpty(responseData!!.homeDialog!!.isForce) || responseData!!.homeDialog!!.isForce != "1") {
                dialogHomedialogBinding.close.visibility = View.VISIBLE
            } else {
                dialogHomedialogBinding.close.visibility = View.GONE
            }
            if (!CommanClass().isEmpty(responseData!!.homeDialog!!.btnName)) {
                dialogHomedialogBinding.actionButton.text = responseData!!.homeDialog!!.btnName!!
            }
            if (CommanClass().isEmpty(responseData!!.homeDialog!!.image)) {
                dialogHomedialogBinding.image.visibility = View.GONE
                dialogHomedialogBinding.placeholder.visibility = View.GONE
            } else {
                // An image URL containing "json" plays as a looping Lottie animation. Anything
                // else loads through Glide with full disk caching, and the placeholder appears
                // only if that load fails.
                if (responseData!!.homeDialog!!.image!!.contains("json")) {
                    dialogHomedialogBinding.placeholder.visibility = View.GONE
                    dialogHomedialogBinding.image.visibility = View.GONE
                    dialogHomedialogBinding.lottieView.visibility = View.VISIBLE
                    dialogHomedialogBinding.lottieView.setAnimationFromUrl(responseData!!.homeDialog!!.image)
                    dialogHomedialogBinding.lottieView.repeatCount = LottieDrawable.INFINITE
                } else {
                    dialogHomedialogBinding.image.visibility = View.VISIBLE
                    dialogHomedialogBinding.lottieView.visibility = View.GONE
                    Glide.with(activity.applicationContext).load(responseData!!.homeDialog!!.image)
                        .apply(
                            RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                        )
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {

                                dialogHomedialogBinding.placeholder.visibility = View.VISIBLE
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                dialogHomedialogBinding.placeholder.visibility = View.GONE
                                return false
                            }
                        })
                        .into(dialogHomedialogBinding.image)
                }
            }

            dialogHomedialogBinding.close.setOnClickListener {
                homeDialog!!.dismiss()
            }
            // The image area and the action button do the same thing. Each logs the click,
            // dismisses the dialog and opens btnLink, but only when both packagename and btnLink
            // are non-empty.
            dialogHomedialogBinding.imageLayout.setOnClickListener {
                CommanClass().logEvent(activity, "home_dialog_Button_Click", responseData!!.homeDialog!!.btnName)
                homeDialog!!.dismiss()
                if (responseData!!.homeDialog!!.packagename != null && responseData!!.homeDialog!!.packagename!!.isNotEmpty() && responseData!!.homeDialog!!.btnLink != null && responseData!!.homeDialog!!.btnLink!!.isNotEmpty()) {
                    CommanClass().openUrl(
                        activity,
                        responseData!!.homeDialog!!.btnLink
                    )
                }
            }
            dialogHomedialogBinding.actionButton.setOnClickListener {
                CommanClass().logEvent(activity, "home_dialog_Button_Click", responseData!!.homeDialog!!.btnName)
                homeDialog!!.dismiss()

                if (responseData!!.homeDialog!!.packagename != null && responseData!!.homeDialog!!.packagename!!.isNotEmpty() && responseData!!.homeDialog!!.btnLink != null && responseData!!.homeDialog!!.btnLink!!.isNotEmpty()) {
                    CommanClass().openUrl(
                        activity,
                        responseData!!.homeDialog!!.btnLink
                    )
                }
            }


            homeDialog!!.setOnDismissListener {
                showNextDialog()
            }


            // homeDialogShown "1" keeps the last branch of showNextDialog from opening the home dialog
            // again.
            Constant.homeDialogShown = "1"
            homeDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks for POST_NOTIFICATIONS on Android 13 (API 33) and later, but only when it is not yet
     * granted and this instance has not asked already. The flag is set before the delayed request,
     * so repeated calls within the 800 ms window schedule just one prompt.
     */
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) return
        if (notificationAsked) return
        notificationAsked = true
        Handler(Looper.getMainLooper()).postDelayed({
            // notificationRequestCode (100) is the request code, and a result handler has to match it.
            // Fragment.requestPermissions throws IllegalStateException if the fragment is no
            // longer attached when the delay ends.
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), notificationRequestCode)
        }, 800)
    }

    /**
     * Handles a claim result for the task id. On success it copies the adapter's items and removes
     * the first item with that id. It then gives the same new list to the adapter and to
     * quicktaskList so positions stay aligned. Example: items a, b, c with the id of b give index
     * 1 and leave a, c. The balance is refreshed even when no item matched. selectedIndex returns
     * to -1 on success and failure alike.
     */
    fun removeQuicktask(id: String?, isSuccess: Boolean) {
        if (isSuccess) {
            try {
                val list = quicktaskAdapter!!.items.toMutableList()
                val index = list.indexOfFirst { it.id == id }
                if (index >= 0) {
                    list.removeAt(index)
                    quicktaskAdapter!!.items = list
                    quicktaskList = list
                    quicktaskAdapter!!.notifyDataSetChanged()
                }
                updateBalance()
                // Once no tasks remain, the QuicktaskMain section is emptied and the quick-task
                // dialog, if any, is dismissed.
                if (quicktaskAdapter!!.items.isEmpty()) {
                    quicktaskBinding!!.root.removeAllViews()
                    quicktaskDialog?.dismiss()
                }
                if (quicktaskList!!.size <= 0) {
                    quicktaskBinding!!.root.removeAllViews()
                    quicktaskDialog?.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        selectedIndex = -1
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Runs when the fragment is shown or hidden through a transaction. On becoming visible, it
     * logs the screen for a logged-in user and resets the status bar colour. A null login value
     * counts as not logged in, through the == true check.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (SharePrefrence(requireActivity()).getBoolean(SharePrefrence(requireActivity()).isLogin) == true) {
                CommanClass().onScreenOpened(requireActivity(), "Home")
            }
            requireActivity().window.statusBarColor =
                ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
        }
    }

    override fun onResume() {
        super.onResume()
        try {

            // A claim goes out only when the user came back from a task with a claim pending and a
            // task selected. selectedIndex indexes quicktaskList, and an index past its end throws
            // into the catch, which ignores it. The flag resets below sit after the claim call in
            // the same try. If that call throws, they are skipped and the flags stay set for the
            // next resume.
            if (claimPending && returnedFromTask && selectedIndex >= 0) {
                saveQuicktaskApiCall(quicktaskList!![selectedIndex].points, quicktaskList!![selectedIndex].id)
            }
            // Clean up after handling
            claimPending = false
            returnedFromTask = false

            if (SharePrefrence(requireActivity()).getBoolean(SharePrefrence(requireActivity()).isLogin) == true) {
                CommanClass().onScreenOpened(requireActivity(), "Home")
            }

            // A null quicktaskList means no Quicktask section with data was built, so the
            // QuicktaskMain section is emptied. A null quicktaskBinding throws here, and the catch
            // ignores it.
            if (quicktaskList == null) {
                quicktaskBinding!!.root.removeAllViews()
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Sets up the home tab in a fixed order: host binding, dashboard data, button listeners and
     * visibility, a revenue analytics event, notification routing, sections, the first popup, and
     * a one-time update check. responseData must be non-null after parsing, because the later !!
     * uses throw otherwise.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isAdded) {
            // The cast requires the host to be HomeScreen; any other activity throws
            // ClassCastException here.
            homeScreenBinding = (requireActivity() as HomeScreen).binding
        }
        val gson = Gson()

        // Gson maps the cached dashboard string onto MainResponseData, and every later step reads
        // from that object.
        responseData = gson.fromJson(
            SharePrefrence(requireActivity()).getString(
                SharePrefrence(requireActivity()).dashboardData,
                ""
            ), MainResponseData::class.java
        )


        // Both buttons open the same playtime screen with identical arguments; only playButton
        // logs an event first.
        binding?.playtimeButton?.setOnClickListener {
            if (isAdded) {
                CommanClass().openScreen(requireActivity(), "16", "Playtime", "", "", "", "")
            }
        }

        binding?.playButton?.setOnClickListener {
            CommanClass().logEvent(requireActivity(), "Playlinebutton", "")
            CommanClass().openScreen(requireActivity(), "16", "Playtime", "", "", "", "")
        }

        binding?.balanceLayout?.setOnClickListener {
            CommanClass().logEvent(requireActivity(), "swipeAndEarnByRefer", "")
            HomeClickListener(this, 9).onClick(it)
        }

        binding?.pointsLayout?.setOnClickListener {
            CommanClass().logEvent(requireActivity(), "ReferEarnClick", "")
            HomeClickListener(this, 10).onClick(it)
        }

        // The tips and scan-and-pay buttons show only when their flag is exactly "1". Null, empty
        // or other values hide them.
        if (CommanClass().isEmpty(responseData!!.isTipsShow) || responseData!!.isTipsShow != "1") {
            binding?.tipsButton?.visibility = View.GONE
        } else {
            binding?.tipsButton?.visibility = View.VISIBLE
        }

        if (CommanClass().isEmpty(responseData!!.isScanPayShow) || responseData!!.isScanPayShow != "1") {
            binding?.scanPayButton?.visibility = View.GONE
        } else {
            binding?.scanPayButton?.visibility = View.VISIBLE
        }

        binding?.scanPayButton?.setOnClickListener {
            CommanClass().logEvent(requireActivity(), "ScanAndPayByGame", "")
            HomeClickListener(this, 11).onClick(it)
        }
        binding?.tipsButton?.setOnClickListener {
            CommanClass().logEvent(requireActivity(), "GameTipsButtonTapTooltip", "")
            HomeClickListener(this, 12).onClick(it)
        }

        binding?.filterText?.setOnClickListener {
            CommanClass().logEvent(requireActivity(), "playTooEarnWith_filter_click", "")
        }


        // Logs Firebase's earn_virtual_currency event, with revenue as value and currencyName as
        // virtual_currency_name, each time the view is created. revenue must parse as a Double, so
        // "12.5" gives 12.5. A non-numeric string throws NumberFormatException, which the catch
        // prints, and the event is skipped.
        if (!CommanClass().isEmpty(responseData!!.currencyName) && !CommanClass().isEmpty(responseData!!.revenue)) {
            val currencyName = responseData!!.currencyName
            val revenue: String = responseData!!.revenue!!
            try {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
                val params = Bundle()
                params.putDouble("value", revenue.toDouble())
                params.putString("virtual_currency_name", currencyName)
                firebaseAnalytics.logEvent("earn_virtual_currency", params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Handles an app launch from a notification. The isFromNotification flag is cleared first,
        // so the stored notification is processed once even if routing fails. A null flag makes
        // getBoolean!! throw, which the catch below prints.
        try {
            if (SharePrefrence(
                    requireActivity()
                ).getBoolean(SharePrefrence(requireActivity()).isFromNotification)!!
            ) {
                SharePrefrence(
                    requireActivity()
                ).putBoolean(SharePrefrence(requireActivity()).isFromNotification, false)
                val gson1 = Gson()
                val model: NotificationModel = gson1.fromJson(
                    SharePrefrence(requireActivity()).getString(
                        SharePrefrence(requireActivity()).notificationData, ""
                    ), NotificationModel::class.java
                )
                // The Firebase event fires only when isTriggerFirebaseEvent is "1". Without
                // isTriggerFirebaseEventEverytime "1", a boolean stored under the event name
                // allows one log while that preference stays set. With it, every notification logs
                // again. Either way, the screen is opened afterwards.
                if (!CommanClass().isEmpty(model.isTriggerFirebaseEvent) && model.isTriggerFirebaseEvent == "1") {
                    if (CommanClass().isEmpty(model.isTriggerFirebaseEventEverytime) || model.isTriggerFirebaseEventEverytime != "1") {
                        if (!SharePrefrence(
                                requireActivity()
                            ).getBoolean(model.eventName)!!
                        ) {
                            CommanClass().logEvent(requireActivity(), model.eventName, model.eventName)

                            SharePrefrence(
                                requireActivity()
                            ).putBoolean(model.eventName, true)
                        }
                    } else {
                        CommanClass().logEvent(requireActivity(), model.eventName, model.eventName)

                        SharePrefrence(
                            requireActivity()
                        ).putBoolean(model.eventName, true)
                    }
                }
                // The notification's fields go to openScreen as they stand, in the order: screen
                // number, title, url, id, task id, event name.
                CommanClass().openScreen(
                    requireActivity(),
                    model.screenNo,
                    model.title,
                    model.url,
                    model.id,
                    model.taskId,
                    model.eventName
                )

            }


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // Clearing first keeps sections from piling up when the view is created again.
        binding!!.layoutInflate.removeAllViews()
        binding!!.layoutInflate.visibility = View.VISIBLE


        try {
            if (responseData!!.homedataListbanner != null && responseData!!.homedataListbanner!!.size > 0) {
                for (i in 0 until (responseData!!.homedataListbanner!!.size)) {
                    // Each entry has its own try, so one failing section is skipped and the rest
                    // still build.
                    try {
                        inflateSection(
                            responseData!!.homedataListbanner!![i].type,
                            responseData!!.homedataListbanner!![i]
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }



        // The welcome popup needs a logged-in user, pGWelcomeBonusPopupView "1" and
        // welcomeBonusShown stored as false; a null stored value does not match == false.
        // Otherwise the else branch records welcomeBonusShownPoints and starts the popup chain
        // directly.
        if (SharePrefrence(requireActivity()).getBoolean(
                SharePrefrence(
                    requireActivity()
                ).isLogin
            )!! && !CommanClass().isEmpty(responseData!!.pGWelcomeBonusPopupView) && responseData!!.pGWelcomeBonusPopupView == "1" && SharePrefrence(
                requireActivity()
            ).getBoolean(
                SharePrefrence(
                    requireActivity()
                ).welcomeBonusShown
            ) == false
        ) {
            CommanClass().logEvent(requireActivity(), "Welcomedialog", "Welcomedialog")
            // points must be non-null, because setPointsText is called with points!! outside any
            // try.
            val points: String? = responseData!!.welcomePoints

            welcomeDialog = Dialog(requireActivity(), android.R.style.Theme_Light)
            welcomeDialog!!.window!!.setBackgroundDrawableResource(R.color.transparent_bg_colour)
            welcomeDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            welcomeDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            welcomeDialog!!.setContentView(R.layout.dialog_welcome)
            welcomeDialog!!.setCancelable(false)
            val pointText = welcomeDialog!!.findViewById<TextView>(R.id.point_text)
            val clickBtn = welcomeDialog!!.findViewById<ImageView>(R.id.click_btn)
            val close: ImageView = welcomeDialog!!.findViewById(R.id.close)
            close.setOnClickListener {
                welcomeDialog!!.dismiss()
            }

            CommanClass().setPointsText(pointText!!, points!!)
            // show is skipped while the activity is finishing. Then no dismiss happens, and
            // showNextDialog is not reached from here.
            if (!requireActivity().isFinishing) {
                welcomeDialog!!.show()
            }
            clickBtn.setOnClickListener {
                welcomeDialog!!.dismiss()
            }

            // Close, the main button and any other dismissal all lead to showNextDialog.
            welcomeDialog!!.setOnDismissListener {
                showNextDialog()
            }

        } else {
            // This path picks the first popup that applies: the guide first, then the same order
            // as showNextDialog. It checks only server flags, guideButtonClicked, isFlagA and
            // bottomPlaytimeDismissed, and the branch itself sets none of the Constant ...Shown
            // flags.
            SharePrefrence(requireActivity()).putBoolean(
                SharePrefrence(requireActivity()).welcomeBonusShownPoints, true
            )
            try {
                if (!CommanClass().isEmpty(responseData!!.isShowPlaytimeUserGuide) && responseData!!.isShowPlaytimeUserGuide == "1" && Constant.guideButtonClicked == "0") {
                    // The guide overlay lives in the host layout. Its button then starts the chain
                    // through showNextDialog.
                    homeScreenBinding?.guideLayout!!.visibility = View.VISIBLE
                    setupUserPlaytimeGuide()

                } else if (!CommanClass().isEmpty(responseData!!.isShowsingleOfferdialog) && responseData!!.isShowsingleOfferdialog == "1" && !Constant.isFlagA) {
                    showSingleOfferDialog()

                } else if (!CommanClass().isEmpty(responseData!!.isShowbottomPlaytimedialog) && responseData!!.isShowbottomPlaytimedialog == "1" && !Constant.bottomPlaytimeDismissed) {
                    showBottomPlaytimeDialog()
                } else {
                    if (!CommanClass().isEmpty(responseData!!.pGBottomSheetDisplayOption) && responseData!!.pGBottomSheetDisplayOption == "1") {
                        showBottomGridDialog(responseData!!.bottomGrid!!)
                    } else {
                        showHomeDialog(requireActivity())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // The check compares pGAppVersionInfo with the installed versionName as plain strings. Any
        // difference, higher or lower, opens the update dialog with the server's force flag, link
        // and message.
        if (!versionChecked) {
            versionChecked = true
            if (responseData!!.pGAppVersionInfo != null) {
                try {
                    val currentVersion = requireActivity().packageManager
                        .getPackageInfo(requireActivity().packageName, 0).versionName
                    if (responseData!!.pGAppVersionInfo != currentVersion) {
                        CommanClass().showUpdateDialog(
                            activity,
                            responseData!!.pGForceAppUpdateOption,
                            responseData!!.pGAppUrlLink,
                            responseData!!.pGUpdateNotificationMessage
                        )
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Fills the playtime guide overlay in the host activity. It sets an optional underlined title,
     * a button that closes the overlay and continues the popup chain, and a two-column grid of
     * userPlaytimeGuideData whose taps go to UserGuideGameListener.
     */
    fun setupUserPlaytimeGuide() {
        if (!CommanClass().isEmpty(responseData!!.userPlaytimeGuidetitle)) {
            homeScreenBinding!!.guideTitle.text = responseData!!.userPlaytimeGuidetitle
            // Underline the guide title
            homeScreenBinding!!.guideTitle.paintFlags = homeScreenBinding!!.guideTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        homeScreenBinding!!.guideButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                homeScreenBinding!!.guideLayout.visibility = View.GONE
                // guideButtonClicked "1" is what opens the single-offer branch of showNextDialog, so it has to
                // be set before the call below.
                Constant.guideButtonClicked = "1"
                showNextDialog()
            }
        })
        if (responseData!!.userPlaytimeGuideData != null) {
            if (responseData!!.userPlaytimeGuideData!!.size >= 0) {
                homeScreenBinding!!.guideList.layoutManager = GridLayoutManager(requireActivity(), 2)
                userGuideAdapter = UserGuideGameAdpter(
                    requireActivity(),
                    responseData!!.userPlaytimeGuideData,
                    object : HomeItemClickListener {
                        // An item tap only hides the guide. Unlike the guide button, it leaves
                        // guideButtonClicked as it is and starts no further dialog.
                        override fun onItemClick(position: Int, title: String?, eventLabel: String?) {
                            homeScreenBinding!!.guideLayout.visibility = View.GONE
                            UserGuideGameListener(this@HomeFragment).onItemClick(position)
                        }
                    }
                )
                homeScreenBinding!!.guideList.adapter = userGuideAdapter
            }
        }
    }

    /**
     * Writes the balance texts. For a logged-in user with taskBalance present, both texts get " +
     * " and the bonus from getBonusPoints; for example, points "500" and bonus "20" give "500 +
     * 20". Otherwise pointsText shows the points alone, and taskBalanceText shows the symbol with
     * the converted points. The login lookup uses !!, so a null stored value throws.
     */
    fun updateBalance() {
        if (SharePrefrence(requireActivity()).getBoolean(SharePrefrence(requireActivity()).isLogin)!!) {
            if (responseData!!.taskBalance != null) {
                binding!!.pointsText.text = SharePrefrence(requireActivity()).getPoints() + " + " +
                        CommanClass().getBonusPoints(requireActivity())
                // convertPoints turns the stored points into the task balance using
                // PGGameValuePoints, with the symbol and a space in front.
                binding!!.taskBalanceText.text = responseData!!.taskbalanceSymbol + " " +
                        CommanClass().convertPoints(
                            SharePrefrence(requireActivity()).getPoints(),
                            responseData!!.PGGameValuePoints
                        ) + " + " + CommanClass().getBonusPoints(requireActivity())
                return
            }
        }
        binding!!.pointsText.text = SharePrefrence(requireActivity()).getPoints()
        binding!!.taskBalanceText.text = responseData!!.taskbalanceSymbol + " " +
                CommanClass().convertPoints(
                    SharePrefrence(requireActivity()).getPoints(),
                    responseData!!.PGGameValuePoints
                )
    }
}
