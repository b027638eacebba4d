/*
 * Listens to a Glide drawable request, leaving failed loads to Glide's default handling and
 * handling only the ready case itself.
 */
package com.vallaren.unlimited.earnmoney.Adpter

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GameSingleSliderAdpterOnBindViewHolder4: RequestListener<Drawable> {
    /**
     * Returning false means the failure is not consumed, so Glide still calls the target's
     * onLoadFailed and shows any error drawable set on the request.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>,
        isFirstResource: Boolean,
    ): Boolean = false

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable?>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // The state used here is never provided, so this always fails.
        throw NullPointerException()
    }


}
