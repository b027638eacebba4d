/*
 * Glide listener for the home dialog's image. It hides that dialog's progress bar once the image
 * is ready, and a failed load leaves the bar visible.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.vallaren.unlimited.earnmoney.databinding.DialogHomedialogBinding

class HomeDialogGlideListener(private val binding: DialogHomedialogBinding) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Both callbacks return false, so Glide still delivers either the drawable or the failure
        // to the target as usual.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        binding.progressBar.visibility = View.GONE
        return false
    }
}
