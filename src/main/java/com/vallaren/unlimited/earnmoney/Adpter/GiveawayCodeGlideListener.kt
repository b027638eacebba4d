/*
 * Hides the progress bar of one GiveawayCodelist row once Glide has delivered that row's image.
 */
package com.vallaren.unlimited.earnmoney.Adpter

import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GiveawayCodeGlideListener(val viewholder: GiveawayCodelist.Viewholder): RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable?>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // The bar is hidden only on success; a failed load leaves it as it was.
        viewholder.binding.progressBar.visibility = View.GONE
        // False lets Glide go on and set the drawable on the target.
        return false
    }

    /**
     * Not consumed, so Glide's own failure handling still runs.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>,
        isFirstResource: Boolean
    ): Boolean = false

}
