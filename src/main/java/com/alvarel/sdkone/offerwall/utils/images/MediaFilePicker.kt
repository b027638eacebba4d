package com.alvarel.sdkone.offerwall.utils.images

import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

/** Picks files for the page's file input. Must be built before the activity is started. */
class MediaFilePicker(activity: ComponentActivity) {
    private var callback: ValueCallback<Array<Uri>>? = null
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { onPicked(this, it) }

    fun pick(callback: ValueCallback<Array<Uri>>, mimeType: String) {
        this.callback?.onReceiveValue(null)
        this.callback = callback
        launcher.launch(mimeType)
    }

    companion object {
        /** The picked files; none (a cancelled pick) answers the page with null. */
        @JvmStatic
        fun onPicked(picker: MediaFilePicker, uris: List<Uri?>) {
            val picked = uris.filterNotNull()
            picker.callback?.onReceiveValue(if (picked.isEmpty()) null else picked.toTypedArray())
            picker.callback = null
        }
    }
}
