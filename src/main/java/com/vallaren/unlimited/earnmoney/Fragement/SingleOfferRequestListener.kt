/*
 * Glide listener for the single-offer image. It hides progressBar once the drawable is ready. If
 * loading fails, the progress bar stays visible.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.vallaren.unlimited.earnmoney.databinding.DialogSingleOfferBinding

class SingleOfferRequestListener(  private val binding: DialogSingleOfferBinding):RequestListener<Drawable>{
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false leaves Glide to apply its own failure handling to the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        binding.run {
            progressBar?.visibility=View.GONE
        }
        // Returning false lets Glide set the drawable on the target itself; this method only hides
        // the spinner.
        return false
    }

}
