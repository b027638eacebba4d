/*
 * Handles the buttons of a profile dialog, with the constructor used deciding the job. Built
 * through the primary constructor, it dismisses the dialog and hands over to
 * CommanClass.onDialogConfirm. Built through the secondary constructor, it sends a request to a
 * remote endpoint, built from saved preferences and device details, with a
 * DeleteAcApiCallOnResponseDecode passed along for the reply.
 */
package com.valmenex

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.view.View
import com.vallaren.unlimited.earnmoney.Activity.ProfileScreen
import com.vallaren.unlimited.earnmoney.Async.CallApiDetailsAsync
import com.vallaren.unlimited.earnmoney.Models.RequestModel
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.DeleteAcApiCallOnResponseDecode
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence

class ProfileDialogClickListener(

    private val dialog: Dialog,
    private val commanClass: CommanClass,
    private val activity: Activity


) : View.OnClickListener {

    /**
     * Stays 0 unless the secondary constructor runs.
     */
    private var action : Int = 0

    /**
     * Kotlin picks this overload by argument types: passing a ProfileScreen first (activity,
     * dialog, commanClass) gives action 1, while (dialog, commanClass, activity) gives 0.
     */
    constructor(activity: ProfileScreen, dialog: Dialog, commanClass: CommanClass) : this(dialog, commanClass, activity) {

        action = 1

    }

    override fun onClick(view: View?) {

        when (action) {
            0 -> {

                dialog.dismiss()
                CommanClass.onDialogConfirm(activity)
            }
            else -> {

                CommanClass()
                // When offline, the dialog stays open and a message is shown instead of making the
                // request.
                if (CommanClass.isNetworkAvailable(activity)) {
                    dialog.dismiss()
                    val model = RequestModel()
                    // Missing string preferences are sent as empty strings, and the adId value
                    // fills two fields below.
                    model.setOP9QIN7(SharePrefrence(activity).getString(SharePrefrence(activity).fcToken, ""))
                    model.setVP2RCT6(SharePrefrence(activity).getString(SharePrefrence(activity).userId, ""))
                    model.setSF1FQR5(SharePrefrence(activity).getString(SharePrefrence(activity).appVersion, ""))
                    // The device model and Android release come from Build, not from preferences.
                    model.setSA5YCO1(Build.MODEL)
                    model.setPC9FWX6(Build.VERSION.RELEASE)
                    CommanClass()
                    model.setND4PZY5(CommanClass.getDeviceId(activity))
                    model.setUW3DWA8(SharePrefrence(activity).getString(SharePrefrence(activity).adId, ""))
                    model.setVX5IPJ3(SharePrefrence(activity).getString(SharePrefrence(activity).adId, ""))
                    // These counters come from stored integer preferences.
                    model.setUR2HQW8(SharePrefrence(activity).getInt(SharePrefrence(activity).countTodayOpen))
                    model.setXW6RBV4(SharePrefrence(activity).getInt(SharePrefrence(activity).countTotalOpen))
                    model.setPUJDFNDF(SharePrefrence(activity).getInt(SharePrefrence(activity).countAlvarelClick))
                    model.setPLDFDKFDS(SharePrefrence(activity).getInt(SharePrefrence(activity).countPlaytimeClick))
                    model.setADMKLOM(SharePrefrence(activity).getInt(SharePrefrence(activity).countPrivonorClick))
                    CommanClass()
                    model.setRANDOM(CommanClass.generateRandom())
                    // The DeleteAcApiCallOnResponseDecode built here for this activity goes to
                    // callApi along with the model.
                    val o = DeleteAcApiCallOnResponseDecode(activity)
                    CallApiDetailsAsync().callApi(
                        activity,
                        "https://rewardapp.example/Api/App101/DEGFJJDFS", model, true, true, o
                    )
                } else {
                    CommanClass()
                    CommanClass.showMessage(activity, "No internet connection")
                }
            }
        }
    }
}
