/*
 * Sends a click to one of four activities according to the integer type fixed at construction.
 * Types 1 and 2 just go back, type 3 records the splash flag before scheduling the next splash
 * step, and any other value reloads the offer-wall web content.
 */
package com.valmenex

import android.os.Handler
import android.os.Looper
import android.view.View

import com.vallaren.unlimited.earnmoney.Activity.OpenUrlScreen
import com.vallaren.unlimited.earnmoney.Activity.ReferHistoryActivity
import com.vallaren.unlimited.earnmoney.Activity.SplashActivity
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence

import io.melrafen.offerwall.ui.melraFenMainActivity

/**
 * target's runtime class must match type: 1 OpenUrlScreen, 2 ReferHistoryActivity, 3
 * SplashActivity, any other value melraFenMainActivity. A mismatch throws
 * ClassCastException at the cast.
 */
class MultiClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            1 -> {
                target as OpenUrlScreen
                target.onBackPressed()
            }
            2 -> {
                target as ReferHistoryActivity
                ReferHistoryActivity.defaultValue
                target.onBackPressed()
            }
            3 -> {
                target as SplashActivity
                SharePrefrence(target).putBoolean(
                    SharePrefrence(target).isSplashFirst, true
                )
                // handler must already be set on the SplashActivity, otherwise !! throws; the flag
                // is stored first, so it is saved before SplashRunnable runs 500 ms later.
                target.handler!!
                    .postDelayed(SplashRunnable(target, 1), 500)
            }
            else -> {
                target as melraFenMainActivity

                // Shows progress and hides retry at once, queues ActivityUiTask 1000 ms later on
                // this thread's looper, clears the WebView cache including disk files, then
                // reloads.
                target.binding.progressView.setVisibility(View.VISIBLE)
                target.binding.retryButton.setVisibility(View.GONE)
                Handler(Looper.myLooper()!!).postDelayed(ActivityUiTask(target, 0), 1000)
                target.binding.webView.clearCache(true)
                target.checkInternetAndLoadContent()
            }
        }
    }
}
