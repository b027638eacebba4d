/*
 * Drives the tutorial's buttons. Code 0 increments currentItem of binding f until the last adapter
 * item is reached, then calls navigateNext, and any other code calls navigateNext at once. Both
 * paths need a network connection.
 */
package com.valmenex

import android.view.View
import com.vallaren.unlimited.earnmoney.Activity.TutorialActivity
import com.vallaren.unlimited.earnmoney.Other.CommanClass

class TutorialClickListener(private val activity: TutorialActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {

        when (action) {

            0 -> {

                if (CommanClass().isNetworkAvailable(activity)) {
                    // With three items, currentItem 2 gives 3, which is not below 3, so
                    // navigateNext runs instead; binding and adapter must be non-null here.
                    if (activity.binding!!.f.currentItem + 1 < activity.adapter!!.items.size) {
                        activity.binding!!.f.currentItem = activity.binding!!.f.currentItem + 1
                    } else {
                        activity.navigateNext()
                    }
                } else {
                    CommanClass().showToast(activity, "No internet connection")
                }

            }
            else -> {

                if (CommanClass().isNetworkAvailable(activity)) {
                    activity.navigateNext()
                } else {
                    CommanClass().showToast(activity, "No internet connection")
                }

            }

        }

    }
}
