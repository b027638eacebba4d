package com.alvarel.sdkone.offerwall

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.alvarel.sdkone.offerwall.ui.OfferWallActivity
import com.alvarel.sdkone.offerwall.utils.images.MediaFilePicker

/** A file input on the page opens the system picker. Built in onCreate (the picker registers its launcher). */
class OfferWallWebChromeClient(activity: OfferWallActivity) : WebChromeClient() {
    private val picker = MediaFilePicker(activity)

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        picker.pick(filePathCallback, fileChooserParams.acceptTypes.firstOrNull { it.isNotBlank() } ?: "*/*")
        return true
    }
}
