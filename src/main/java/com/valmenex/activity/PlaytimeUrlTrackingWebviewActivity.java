/*
 * Hosts one WebView that loads the URL passed in the intent's "url" extra, with JavaScript on.
 * TrackingWebViewHandler receives the activity itself, so it reaches the loading and error views
 * and the no-internet keywords through the public fields that onCreate sets.
 */
package com.valmenex.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.valmenex.R;
import com.valmenex.TrackingWebViewHandler;

import java.util.Arrays;
import java.util.List;

/**
 * Opens an offer's tracking URL (from the wall page) and follows it to where it leads.
 */
public class PlaytimeUrlTrackingWebviewActivity extends Activity {
    public static final String EXTRA_URL = "url";

    public WebView webView;
    public View loadingView;
    public View errorView;
    public List<String> noInternetKeywords;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playtime_webview_layout);
        webView = findViewById(R.id.playtime_webview);
        loadingView = findViewById(R.id.playtime_progress);
        errorView = findViewById(R.id.playtime_error);
        noInternetKeywords = Arrays.asList(getResources().getStringArray(R.array.playtime_no_internet_keywords));
        webView.getSettings().setJavaScriptEnabled(true);
        // Every field above is assigned before this line, so the handler's first callback already
        // finds them set.
        webView.setWebViewClient(new TrackingWebViewHandler(this));
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
