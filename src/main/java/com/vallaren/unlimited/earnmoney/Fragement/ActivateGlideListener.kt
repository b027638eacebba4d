/*
 * Glide request listener that hides the fragment's double-earning progress bar once the image is
 * ready. A failed load leaves the bar showing.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ActivateGlideListener(private val homeFragment: HomeFragment) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide still pass the failure on to the target, for example to show
        // an error drawable.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        if (homeFragment.doubleEarningBinding.progressBar != null)
            homeFragment.doubleEarningBinding.progressBar.visibility = View.GONE
        // Returning false lets Glide go on to set the drawable on its target; returning true would
        // tell Glide this listener had already handled it.
        return false
    }
}
