package com.alvarel.sdkone.offerwall.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.alvarel.sdkone.offerwall.OfferWallLogger

/** The wall's WebView: scripts on, and page functions called only when the page defines them. */
@SuppressLint("SetJavaScriptEnabled")
class CustomWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    fun pause() = onPause()

    fun resume() = onResume()

    fun callPageFunction(name: String, js: String) {
        val onCalled: (String) -> Unit = { OfferWallLogger.log(OfferWallLogger.getTag(this), "$name() returned $it") }
        val onChecked: (Boolean) -> Unit = { defined -> if (defined) evaluateJavascript(js) { onFunctionCalled(onCalled, it) } }
        evaluateJavascript("typeof $name === 'function'") { onFunctionChecked(onChecked, it) }
    }

    companion object {
        /** The answer of the typeof check. */
        @JvmStatic
        fun onFunctionChecked(onChecked: (Boolean) -> Unit, result: String) = onChecked(result == "true")

        /** The answer of the call itself. */
        @JvmStatic
        fun onFunctionCalled(onCalled: (String) -> Unit, result: String) = onCalled(result)
    }
}
