/*
 * Holds a target object and an integer kind, and when run casts target to the type that kind
 * expects and performs one UI or network step on it. Kinds 16 and 19 set letter spacing on a code
 * field from its content. Kinds 17 and 18 capture a layout as a bitmap, save it and share it. Kind
 * 20 posts an SDK init request. The cast happens inside run, so a target of the wrong type fails
 * only when the runnable executes, with a ClassCastException.
 */
package com.valmenex

import android.graphics.Bitmap
import android.view.View
import com.google.gson.JsonObject
import com.alvarel.sdkone.offerwall.ui.OfferWallActivity
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.Activity.LoginScreen
import com.vallaren.unlimited.earnmoney.Activity.PointHistoryScreen
import com.vallaren.unlimited.earnmoney.Activity.ScanAndPayActivity
import com.vallaren.unlimited.earnmoney.Fragement.GiveawayFragment
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import io.melrafen.offerwall.MelraFen
import io.melrafen.offerwall.apiServices.ApiServices
import io.melrafen.offerwall.apiServices.RetrofitInstance
import io.melrafen.offerwall.ui.melraFenMainActivity
import callbacks.SdkInitCallback

// Runs one of several deferred actions on target, selected by kind.
class DeferredRunnable(val target: Any, val kind: Int) : Runnable {
    /**
     * Kinds without a branch of their own fall into the last one and cast target to
     * melraFenMainActivity.
     */
    override fun run() {
        when (kind) {
            // Delegates to a static helper on OfferWallActivity, passing the target activity as
            // its argument.
            15 -> OfferWallActivity.runIntroEndAction(target as OfferWallActivity)
            16 -> {
                val activity = target as LoginScreen
                // Spacing is 0.2f once the field holds at least one character and 0.0f when it is
                // empty; for example, text "AB" gives 0.2f.
                activity.etReferralCode.letterSpacing = if (activity.etReferralCode.text.toString().length > 0) 0.2f else 0.0f
            }
            17 -> {
                val activity = target as PointHistoryScreen
                CommanClass()
                // The progress indicator closes first, and the next steps must stay in order: the
                // bitmap must exist before saveBitmap, and the link it returns feeds shareImage.
                CommanClass.dismissProgress()
                CommanClass()
                // Renders the binding's layoutScreenShot view into a bitmap, passing blue_c7c7c7
                // as the colour argument.
                val bitmap: Bitmap = CommanClass.viewToBitmap(activity.detailBinding.layoutScreenShot, activity.getColor(R.color.blue_c7c7c7))
                CommanClass()
                val uriLink = CommanClass.saveBitmap(activity, bitmap)
                CommanClass()
                CommanClass.shareImage(activity, uriLink, activity.shareText)
            }
            18 -> {
                val activity = target as ScanAndPayActivity
                CommanClass()
                CommanClass.dismissProgress()
                CommanClass()
                // Runs the same capture, save and share sequence as kind 17, except the layout is
                // found with findViewById instead of through a binding.
                val bitmap: Bitmap = CommanClass.viewToBitmap(activity.findViewById<View>(R.id.layoutScreenShot), activity.getColor(R.color.blue_c7c7c7))
                CommanClass()
                val uriLink = CommanClass.saveBitmap(activity, bitmap)
                CommanClass()
                CommanClass.shareImage(activity, uriLink, activity.shareText)
            }
            19 -> {
                val fragment = target as GiveawayFragment
                // The !! assertions throw if the fragment's binding is null at run time.
                fragment.binding!!.editCode.letterSpacing = if (fragment.binding!!.editCode.text.toString().length > 0) 0.2f else 0.0f
            }
            20 -> {
                val melraFen = target as MelraFen
                try {
                    // Builds the JSON body from five MelraFen fields whose keys differ from the
                    // field names; for example, gaId is filled from clickId and deviceId from
                    // extraData.
                    val apiServices: ApiServices = RetrofitInstance.buildApiServices()
                    val requestBody = JsonObject()
                    requestBody.addProperty("appId", melraFen.appToken)
                    requestBody.addProperty("userId", melraFen.userId)
                    requestBody.addProperty("accountId", melraFen.partnerId)
                    requestBody.addProperty("gaId", melraFen.clickId)
                    requestBody.addProperty("deviceId", melraFen.extraData)
                    // enqueue sends the call asynchronously and reports to SdkInitCallback; any
                    // exception thrown while building or enqueuing is caught and ignored, so run
                    // returns normally.
                    apiServices.sdkInit(requestBody).enqueue(SdkInitCallback())
                } catch (e: Exception) {
                }
            }
            else -> (target as melraFenMainActivity).exitDialog.show()
        }
    }
}
