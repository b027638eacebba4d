/*
 * Glide listener for the task banner image. When the image loads, it sets a fixed drawable as the
 * ImageView's background. On failure it does nothing.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.vallaren.unlimited.earnmoney.databinding.ItemGeneralLottieviewBinding

class TaskBannerImageListener(private val binding: ItemGeneralLottieviewBinding, private val screen: TaskDetailsScreen) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        // Returning false leaves failure handling to Glide, as if no listener were attached.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        binding.ivImage.background = screen.applicationContext.resources.getDrawable(2131231149)
        // False lets Glide still put the loaded drawable into the target. This method only adds
        // the background behind it.
        return false
    }
}
