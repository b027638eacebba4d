/*
 * Glide listener for the task icon. After a successful load it sets a fixed drawable as the
 * background of the screen's ivIcon; on failure it does nothing.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class TaskIconImageListener(private val screen: TaskDetailsScreen) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // The background goes on screen.binding.ivIcon rather than the given target, so this
        // listener always decorates that one view.
        screen.binding.ivIcon.background = screen.applicationContext.resources.getDrawable(2131231149)
        return false
    }
}
