/*
 * Handles the Contact Us screen's clicks, and caseIndex picks the action. Cases 0 and 1 send a
 * contact request through sendContactRequest, cases 2 and up close the screen or handle the photo.
 * Every value is read from the activity's fields and intent when the click happens, so menuItems,
 * binding and the extras must be set by then.
 */
package com.valmenex

import android.view.View
import com.vallaren.unlimited.earnmoney.Activity.ContactUsActivity
import com.vallaren.unlimited.earnmoney.Other.CommanClass

class ContactUsClickListener(private val activity: ContactUsActivity, 
                             private val caseIndex: Int) : View.OnClickListener {
    override fun onClick(v: View) {

        when (caseIndex) {
            // menuItems, binding and intent extras must all be non-null here, or the !! operators
            // throw. The text is sent even when it is empty, and the last argument is "1", where
            // case 1 passes an empty string.
            0 -> if (CommanClass().isNetworkAvailable(activity)) activity.sendContactRequest(
                activity.menuItems!!.customeEmail,
                activity.binding!!.d.text.toString().trim(),
                activity.menuItems!!.customeMoNo,
                activity.intent.extras!!.getString("withdrawId"),
                activity.intent.extras!!.getString("transactionId"),
                activity.intent.extras!!.getString("ticketId"),
                "1"
            )
            else CommanClass().showToast(activity, "No internet connection")
            1 -> {
                if (CommanClass().isNetworkAvailable(activity)) {
                    val feedback = activity.binding!!.d.text.toString().trim()
                    // Input that is blank or only whitespace trims to length 0 and is rejected
                    // before any request.
                    if (feedback.length == 0) {
                        CommanClass().showToast(activity, "Please enter feedback")
                    } else if (activity.menuItems == null) {
                        // Without menuItems only the feedback is sent, and every other argument is
                        // an empty string.
                        activity.sendContactRequest("", feedback, "", "", "", "", "")
                    } else {
                        if (activity.intent.extras != null) {
                            // Withdraw details are attached only when the extras hold a withdrawId
                            // key. transactionId and ticketId come from the same bundle and are
                            // null if they are absent.
                            if (activity.intent.extras!!.containsKey("withdrawId")) {
                                activity.sendContactRequest(
                                    activity.menuItems!!.customeEmail,
                                    feedback,
                                    activity.menuItems!!.customeMoNo,
                                    activity.intent.extras!!.getString("withdrawId"),
                                    activity.intent.extras!!.getString("transactionId"),
                                    activity.intent.extras!!.getString("ticketId"),
                                    ""
                                )
                                // The return skips the generic request below, so only one request
                                // is sent per click.
                                return
                            }
                        }
                        // Reached when there are no extras or no withdrawId key, so only the email
                        // and mobile number go with the feedback.
                        activity.sendContactRequest(
                            activity.menuItems!!.customeEmail,
                            feedback,
                            activity.menuItems!!.customeMoNo,
                            "",
                            "",
                            "",
                            ""
                        )
                    }
                } else CommanClass().showNoInternetDialog(activity, true)
            }

            2 -> activity.finish()
            else -> {
                run {
                    // With a ticket id the image shows the stored photo, and only when photos is
                    // non-empty; without one it picks a new image.
                    if (activity.hasTicketId) {
                        if (activity.responseData != null) {
                            if (!CommanClass().isEmptyString(activity.responseData!!.photos)) {
                                CommanClass().showImageDialog(activity, activity.responseData!!.photos!!)
                            }
                        }
                    } else {
                        activity.pickImage()
                    }
                }
            }
        }
    }
}
