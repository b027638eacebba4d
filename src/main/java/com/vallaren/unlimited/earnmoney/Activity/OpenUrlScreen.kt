/*
 * Shows the web page named by the launching intent's "URL" extra in a WebView, with the "Title"
 * extra in the header and a back button that finishes the activity. LoadPage sets up a client that
 * keeps link navigation inside the WebView and a chrome client that ties the swipe-refresh spinner
 * to load progress. It then loads the URL only when CommanClass reports a network. Pull-to-refresh
 * calls LoadPage again with the same url, so each refresh rebuilds both clients and reapplies the
 * settings. When offline, both the first load and link taps show a message and stop the spinner.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.databinding.ActivityOpenUrlScreenBinding

class OpenUrlScreen : AppCompatActivity() {

    private var binding: ActivityOpenUrlScreenBinding? = null
    private var url: String? = null
    private var title: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommanClass()
        CommanClass.setupActivity(this@OpenUrlScreen)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityOpenUrlScreenBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // The intent must carry a "URL" extra, because LoadPage dereferences it with url!! when
        // the network is up.
        url = intent.getStringExtra("URL")
        title = intent.getStringExtra("Title")
        binding!!.tvTitle.visibility = View.VISIBLE
        binding!!.tvTitle.text = title

        binding!!.ivBack.setOnClickListener {
            finish()
        }

        // The spinner is turned on before the first load and stays on until onProgressChanged
        // reports 100 or the offline branch clears it.
        binding!!.swipeRefresh.isRefreshing = true
        LoadPage(url)

        binding!!.swipeRefresh.setOnRefreshListener {
            LoadPage(url)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun LoadPage(url: String?) {
        val client = MyBrowser()
        binding!!.webView.webViewClient = client
        binding!!.webView.webChromeClient = object : WebChromeClient() {
            // Keep the refresh indicator visible until the page has fully loaded
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // For example, a progress of 40 keeps the spinner on, and 100 turns it off; each
                // reload passes through both states again.
                if (newProgress == 100) {
                    binding!!.swipeRefresh.isRefreshing = false
                } else {
                    binding!!.swipeRefresh.isRefreshing = true
                }
            }
        }
        binding!!.webView.settings.loadsImagesAutomatically = true
        binding!!.webView.settings.javaScriptEnabled = true
        binding!!.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        CommanClass()
        if (CommanClass.isNetworkAvailable(this@OpenUrlScreen)) {
            binding!!.webView.loadUrl(url!!)
        }  else {
            CommanClass()
            CommanClass.showMessage(this, "No internet connection")
            binding!!.swipeRefresh.isRefreshing = false
        }
    }

    inner class MyBrowser : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            CommanClass()
            if (CommanClass.isNetworkAvailable(this@OpenUrlScreen)) {
                view.loadUrl(url)
            }  else {
                CommanClass()
                CommanClass.showMessage(this@OpenUrlScreen, "No internet connection")
                binding!!.swipeRefresh.isRefreshing = false
            }
            // Returning true tells the WebView the app has handled the navigation itself, so the
            // tapped link either loads in this same view or not at all when offline.
            return true
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
