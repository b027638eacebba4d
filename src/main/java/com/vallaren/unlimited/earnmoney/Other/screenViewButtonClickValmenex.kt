package com.vallaren.unlimited.earnmoney.Other

import android.app.Activity

/**
 * Logs a button click on a screen: the screen name is the event's category, the button its label.
 */
fun screenViewButtonClickValmenex(activity: Activity, btnName: String, screenName: String) {
    CommanClass().logEvent(activity, screenName, btnName)
}
