/*
 * Handles taps on the home fragment's views and dialogs, running one of several actions picked by
 * the kind fixed at construction, so one class serves many buttons. Most branches read the
 * fragment's shared state, its dialog fields and the server response in responseData, through !!,
 * so the fragment must have built that dialog and loaded the response before such a view is
 * tapped, or a NullPointerException is thrown. Some branches chain dialogs: closing the
 * single-offer dialog may open the playtime sheet, and closing that sheet opens either the bottom
 * grid or the home dialog, depending on flags in the response. Navigation goes through
 * CommanClass.openScreen, direct activity starts or the hosting HomeScreen's tabs, and the
 * branches that check the network show a toast when offline. Kind 14 builds a RequestModel from
 * stored preferences and device details and posts it, and LuckyHourActivateResponseListener
 * handles the reply.
 */
package com.valmenex

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.vallaren.unlimited.earnmoney.Activity.HomeScreen
import com.vallaren.unlimited.earnmoney.Activity.ProfileScreen
import com.vallaren.unlimited.earnmoney.Activity.WithdrawActivity
import com.vallaren.unlimited.earnmoney.Async.CallApiDetailsAsync
import com.vallaren.unlimited.earnmoney.Fragement.HomeFragment
import com.vallaren.unlimited.earnmoney.Fragement.LuckyHourActivateResponseListener
import com.vallaren.unlimited.earnmoney.Fragement.DialogTipsClickListener
import com.vallaren.unlimited.earnmoney.Models.ChildMenuItems
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Models.RequestModel
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.Constant
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R

/**
 * Click handler for the views and dialogs of [HomeFragment]; [kind] selects the action.
 */
class HomeClickListener(
        private val owner: HomeFragment,
        private val kind: Int
) : View.OnClickListener {
    /**
     * The tapped view is never read; the result depends only on kind, and a kind with no branch of
     * its own falls to the else branch.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dialog: Dialog = owner.bottomGridDialog!!
                dialog.dismiss()
            }
            1 -> {
                // The shared flag is set and the dialog closed before the offer fields are read,
                // so if responseData or singleOfferData is null the flag stays "1" and the dialog
                // stays closed, but no screen opens.
                Constant.singleOfferClicked = "1"
                val z: Dialog = owner.singleOfferDialog!!
                z.dismiss()
                val cc = CommanClass()
                val activity: FragmentActivity = owner.requireActivity()
                val responseData1: MainResponseData = owner.responseData!!
                val singleOfferData: ChildMenuItems = responseData1.singleOfferData!!
                // Each field is fetched again through owner.responseData!! and singleOfferData!!,
                // so both must stay non-null for the whole branch.
                val screenNo = singleOfferData.screenNo
                val responseData2: MainResponseData = owner.responseData!!
                val singleOfferData1: ChildMenuItems = responseData2.singleOfferData!!
                val title = singleOfferData1.title
                val responseData3: MainResponseData = owner.responseData!!
                val singleOfferData2: ChildMenuItems = responseData3.singleOfferData!!
                val url = singleOfferData2.url
                val responseData4: MainResponseData = owner.responseData!!
                val singleOfferData3: ChildMenuItems = responseData4.singleOfferData!!
                val id = singleOfferData3.id
                val responseData5: MainResponseData = owner.responseData!!
                val singleOfferData4: ChildMenuItems = responseData5.singleOfferData!!
                val taskId = singleOfferData4.taskId
                val responseData6: MainResponseData = owner.responseData!!
                val singleOfferData5: ChildMenuItems = responseData6.singleOfferData!!
                singleOfferData5.icon
                val responseData7: MainResponseData = owner.responseData!!
                val singleOfferData6: ChildMenuItems = responseData7.singleOfferData!!
                // The single offer's screen number, title, url, id, taskId and event name are
                // passed on; which screen opens is decided inside CommanClass.openScreen.
                cc.openScreen(
                        activity,
                        screenNo,
                        title,
                        url,
                        id,
                        taskId,
                        singleOfferData6.eventName
                )
            }
            // Unlike kind 1, this close does not set singleOfferClicked. The next dialog is chosen
            // in a fixed order: playtime sheet, then bottom grid, then home dialog, and the first
            // match returns.
            2 -> {
                val z: Dialog = owner.singleOfferDialog!!
                z.dismiss()
                CommanClass()
                val responseData1: MainResponseData = owner.responseData!!
                // The comparison is case-sensitive, so only exactly "1" counts. The sheet is also
                // skipped once Constant.bottomPlaytimeDismissed is true.
                if (!CommanClass.isEmptyString(responseData1.isShowbottomPlaytimedialog) && owner.responseData!!.isShowbottomPlaytimedialog
                                .equals("1", false) && !Constant.bottomPlaytimeDismissed
                ) {
                    owner.showBottomPlaytimeDialog()
                    return
                }
                CommanClass()
                val responseData2: MainResponseData = owner.responseData!!
                // The same case-sensitive "1" test is applied to pGBottomSheetDisplayOption, and
                // when it passes, bottomGrid must be non-null.
                if (!CommanClass.isEmptyString(responseData2.pGBottomSheetDisplayOption) && owner.responseData!!.pGBottomSheetDisplayOption.equals(
                                "1",
                                false
                        )
                ) {
                    val responseData3: MainResponseData = owner.responseData!!
                    val bottomGrid: List<ChildMenuItems> = responseData3.bottomGrid!!
                    owner.showBottomGridDialog(bottomGrid)
                    return
                }
                // Fallback, for example when isShowbottomPlaytimedialog is "0" and
                // pGBottomSheetDisplayOption is empty: the home dialog is shown.
                val activity: FragmentActivity = owner.requireActivity()
                owner.showHomeDialog(activity)
            }
            3 -> {
                val j: Dialog = owner.quicktaskDialog!!
                j.dismiss()
            }
            4 -> {
                val dialog: Dialog = owner.homeDialog!!
                dialog.dismiss()
            }
            // Closing the playtime sheet continues the kind 2 chain from its second step, so the
            // sheet is not offered again here.
            5 -> {
                val dialog: Dialog = owner.bottomPlaytimeDialog!!
                dialog.dismiss()
                CommanClass()
                val responseData1: MainResponseData = owner.responseData!!
                // If the option is "1", the bottom grid opens and returns; otherwise the home
                // dialog is shown, as in kind 2.
                if (!CommanClass.isEmptyString(responseData1.pGBottomSheetDisplayOption) && owner.responseData!!.pGBottomSheetDisplayOption.equals(
                                "1",
                                false
                        )
                ) {
                    val responseData2: MainResponseData = owner.responseData!!
                    val bottomGrid: List<ChildMenuItems> = responseData2.bottomGrid!!
                    owner.showBottomGridDialog(bottomGrid)
                    return
                }
                val activity: FragmentActivity = owner.requireActivity()
                owner.showHomeDialog(activity)
            }
            6 -> {
                val dialog: Dialog = owner.bottomPlaytimeDialog!!
                // cancel() rather than dismiss(): Android also runs any cancel listener set on the
                // dialog before it is dismissed.
                dialog.cancel()
                Constant.bottomPlayClicked = "1"
                val cc = CommanClass()
                val activity: FragmentActivity = owner.requireActivity()
                val responseData1: MainResponseData = owner.responseData!!
                // The screen number and event name come from the bottomPlaybtn fields, while
                // title, url, id and taskId are the response's top-level fields, not
                // singleOfferData.
                val bottomPlaybtnScreenNo = responseData1.bottomPlaybtnScreenNo
                val responseData2: MainResponseData = owner.responseData!!
                val title = responseData2.title
                val responseData3: MainResponseData = owner.responseData!!
                val url = responseData3.url
                val responseData4: MainResponseData = owner.responseData!!
                val id = responseData4.id
                val responseData5: MainResponseData = owner.responseData!!
                val taskId = responseData5.taskId
                val responseData6: MainResponseData = owner.responseData!!
                responseData6.icon
                val responseData7: MainResponseData = owner.responseData!!
                cc.openScreen(
                        activity,
                        bottomPlaybtnScreenNo,
                        title,
                        url,
                        id,
                        taskId,
                        responseData7.bottomPlaybtneventName
                )
            }
            7 -> {
                // The profile screen opens without a network check, unlike the navigation branches
                // below.
                val activity: FragmentActivity = owner.requireActivity()
                owner.startActivity(
                        Intent(
                                activity,
                                ProfileScreen::class.java
                        )
                )
            }
            8 -> {
                CommanClass()
                val activity: FragmentActivity = owner.requireActivity()
                if (CommanClass.isNetworkAvailable(activity)) {
                    // The host must be a HomeScreen; any other host type makes this cast throw
                    // ClassCastException.
                    val activity1: HomeScreen? = owner.activity as HomeScreen?
                    if (activity1 != null) {
                        activity1.showGameTab()
                    }
                } else {
                    CommanClass()
                    CommanClass.showToast(owner.requireActivity(), "No internet connection")
                }
            }
            9 -> {
                CommanClass()
                val activity: FragmentActivity = owner.requireActivity()
                if (CommanClass.isNetworkAvailable(activity)) {
                    // Kinds 9 and 10 do the same thing, switching the host to its wallet tab.
                    val activity1: HomeScreen? = owner.activity as HomeScreen?
                    if (activity1 != null) {
                        activity1.showWalletTab()
                    }
                } else {
                    CommanClass()
                    CommanClass.showToast(owner.requireActivity(), "No internet connection")
                }
            }
            10 -> {
                CommanClass()
                val activity: FragmentActivity = owner.requireActivity()
                if (CommanClass.isNetworkAvailable(activity)) {
                    val activity1: HomeScreen? = owner.activity as HomeScreen?
                    if (activity1 != null) {
                        activity1.showWalletTab()
                    }
                } else {
                    CommanClass()
                    CommanClass.showToast(owner.requireActivity(), "No internet connection")
                }
            }
            11 -> {
                CommanClass()
                val activity: FragmentActivity = owner.requireActivity()
                if (CommanClass.isNetworkAvailable(activity)) {
                    val cc = CommanClass()
                    val activity1: FragmentActivity = owner.requireActivity()
                    val responseData1: MainResponseData = owner.responseData!!
                    // Only the scan-and-pay screen number is meaningful here; title, url, id,
                    // taskId and event name are passed as empty strings.
                    cc.openScreen(
                            activity1,
                            responseData1.scanandpayScreenNo,
                            "",
                            "",
                            "",
                            "",
                            ""
                    )
                } else {
                    CommanClass()
                    CommanClass.showToast(owner.requireActivity(), "No internet connection")
                }
            }
            12 -> {
                CommanClass()
                val activity: FragmentActivity = owner.requireActivity()
                if (CommanClass.isNetworkAvailable(activity)) {
                    // Full-screen tips dialog filled from the popup fields of the response
                    val activity1: FragmentActivity = owner.requireActivity()
                    // requestWindowFeature must be called before setContentView, because Android
                    // refuses window features once content has been added.
                    val dialog = Dialog(activity1, android.R.style.Theme_Light)
                    val window1: Window = dialog.window!!
                    window1.setBackgroundDrawableResource(R.color.redRing)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    val window2: Window = dialog.window!!
                    window2.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    dialog.setContentView(R.layout.dialog_quiz_rule)
                    // Back presses and taps outside do not close the dialog, so it closes only
                    // through the close icon (DialogDismissListener kind 17) or the button
                    // listener.
                    dialog.setCancelable(false)
                    val textView1 = dialog.findViewById<View>(R.id.txt_header) as TextView
                    val textView2 = dialog.findViewById<View>(R.id.txt_note) as TextView
                    val textView3 = dialog.findViewById<View>(R.id.txt_steps) as TextView
                    val textView4 = dialog.findViewById<View>(R.id.txt_button) as TextView
                    val imageView4 = dialog.findViewById<View>(R.id.imgClose) as ImageView
                    val linearLayout = dialog.findViewById<View>(R.id.btn_yes) as RelativeLayout
                    val tipsDismissListener = DialogDismissListener(dialog, 17)
                    imageView4.setOnClickListener(tipsDismissListener)
                    val responseData1: MainResponseData = owner.responseData!!
                    // Each view is filled only when its field is non-null; otherwise the text from
                    // dialog_quiz_rule stays.
                    if (responseData1.pOPupHeader != null) {
                        val responseData2: MainResponseData = owner.responseData!!
                        textView1.setText(responseData2.pOPupHeader)
                    }
                    val responseData2: MainResponseData = owner.responseData!!
                    if (responseData2.pOPupButton != null) {
                        val responseData3: MainResponseData = owner.responseData!!
                        textView4.setText(responseData3.pOPupButton)
                    }
                    val responseData3: MainResponseData = owner.responseData!!
                    if (responseData3.steps != null) {
                        val responseData4: MainResponseData = owner.responseData!!
                        // Steps and note are rendered as HTML, while header and button text are
                        // plain. Html.fromHtml(String, Int) needs API 24, and flag 0 is the legacy
                        // parsing mode.
                        textView3.setText(Html.fromHtml(responseData4.steps, 0))
                    }
                    val responseData4: MainResponseData = owner.responseData!!
                    if (responseData4.pOPupNote != null) {
                        val responseData5: MainResponseData = owner.responseData!!
                        textView2.setText(Html.fromHtml(responseData5.pOPupNote, 0))
                    }
                    // The action button's behavior is left to DialogTipsClickListener, which gets
                    // both the dialog and the fragment.
                    linearLayout.setOnClickListener(DialogTipsClickListener(dialog, owner))
                    dialog.show()
                } else {
                    CommanClass()
                    CommanClass.showToast(owner.requireActivity(), "No internet connection")
                }
            }
            13 -> {
                CommanClass()
                val activity: FragmentActivity = owner.requireActivity()
                // The withdraw screen opens only when a network is available.
                if (CommanClass.isNetworkAvailable(activity)) {
                    val activity1: FragmentActivity = owner.requireActivity()
                    owner.startActivity(
                            Intent(
                                    activity1,
                                    WithdrawActivity::class.java
                            )
                    )
                } else {
                    CommanClass()
                    CommanClass.showToast(owner.requireActivity(), "No internet connection")
                }
            }
            14 -> {
                // This branch does not check the network first. Each value is read through a new
                // SharePrefrence, with the key taken from another instance's property, and a
                // missing string reads as "".
                val model = RequestModel()
                val activity: FragmentActivity = owner.requireActivity()
                val prefrence = SharePrefrence(activity)
                val activity1: FragmentActivity = owner.requireActivity()
                model.setDNHFTYURT(prefrence.getString(SharePrefrence(activity1).fcToken, ""))
                val activity2: FragmentActivity = owner.requireActivity()
                val prefrence1 = SharePrefrence(activity2)
                val activity3: FragmentActivity = owner.requireActivity()
                model.setDGGFDGDH(prefrence1.getString(SharePrefrence(activity3).userId, ""))
                val activity4: FragmentActivity = owner.requireActivity()
                val prefrence2 = SharePrefrence(activity4)
                val activity5: FragmentActivity = owner.requireActivity()
                model.setH456RFHGGF(prefrence2.getString(SharePrefrence(activity5).appVersion, ""))
                // Device model and OS release come straight from android.os.Build, not from
                // preferences.
                model.setCFT7YR5Y(Build.MODEL)
                model.setPC9FWX6(Build.VERSION.RELEASE)
                CommanClass()
                val activity6: FragmentActivity = owner.requireActivity()
                model.setND4PZY5(CommanClass.getDeviceId(activity6))
                val activity7: FragmentActivity = owner.requireActivity()
                val prefrence3 = SharePrefrence(activity7)
                val activity8: FragmentActivity = owner.requireActivity()
                model.setHF654GFHFGH(prefrence3.getString(SharePrefrence(activity8).adId, ""))
                val activity9: FragmentActivity = owner.requireActivity()
                val prefrence4 = SharePrefrence(activity9)
                val activity10: FragmentActivity = owner.requireActivity()
                model.setHFCGH54G(prefrence4.getString(SharePrefrence(activity10).adId, ""))
                val activity11: FragmentActivity = owner.requireActivity()
                val prefrence5 = SharePrefrence(activity11)
                val activity12: FragmentActivity = owner.requireActivity()
                // The stored open and click counters are sent as ints read with getInt.
                model.setGFD56GHG(prefrence5.getInt(SharePrefrence(activity12).countTodayOpen))
                val activity13: FragmentActivity = owner.requireActivity()
                val prefrence6 = SharePrefrence(activity13)
                val activity14: FragmentActivity = owner.requireActivity()
                model.setHJJ56H(prefrence6.getInt(SharePrefrence(activity14).countTotalOpen))
                val activity15: FragmentActivity = owner.requireActivity()
                val prefrence7 = SharePrefrence(activity15)
                val activity16: FragmentActivity = owner.requireActivity()
                model.setPUJDFNDF(
                        prefrence7.getInt(SharePrefrence(activity16).countAlvarelClick))
                val activity17: FragmentActivity = owner.requireActivity()
                val prefrence8 = SharePrefrence(activity17)
                val activity18: FragmentActivity = owner.requireActivity()
                model.setPLDFDKFDS(
                        prefrence8.getInt(SharePrefrence(activity18).countPlaytimeClick))
                val activity19: FragmentActivity = owner.requireActivity()
                val prefrence9 = SharePrefrence(activity19)
                val activity20: FragmentActivity = owner.requireActivity()
                model.setADMKLOM(prefrence9.getInt(SharePrefrence(activity20).countPrivonorClick))
                CommanClass()
                // A fresh value from CommanClass.generateRandom is attached to each request.
                model.setRANDOM(CommanClass.generateRandom())
                val responseListener = LuckyHourActivateResponseListener(owner)
                val async = CallApiDetailsAsync()
                val activity21: FragmentActivity = owner.requireActivity()
                // The response is handled by LuckyHourActivateResponseListener, which is bound to this
                // fragment.
                async.callApi(
                        activity21,
                        "https://rewards.example/Api/App101/JBKBFDBJKJJJ",
                        model,
                        true,
                        true,
                        responseListener
                )
            }
            15 -> {
                // Kind 15 and every unknown kind close the welcome dialog, so both need
                // welcomeDialog to be non-null.
                val dialog: Dialog = owner.welcomeDialog!!
                dialog.dismiss()
            }
            else -> {
                val dialog: Dialog = owner.welcomeDialog!!
                dialog.dismiss()
            }
        }
    }
}
