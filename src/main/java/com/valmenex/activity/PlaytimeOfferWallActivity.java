package com.valmenex.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.valmenex.AdWebController;
import com.valmenex.PackageAddedReceiver;
import com.valmenex.R;
import com.valmenex.ValmeNex;

import java.util.Arrays;
import java.util.List;

/**
 * The offer wall: the SDK server's wall page for this app and user (on a tab, or on one offer's
 * details), with the bridge AdWebController. Package installs and removals while it is open reach
 * PackageAddedReceiver.
 */
public class PlaytimeOfferWallActivity extends Activity {
    public static final String EXTRA_TAB = "tab";
    public static final String EXTRA_OFFER_ID = "offer_id";
    public static final String OFFER_WALL_URL = "https://offerwall.valmenex.example/";

    public WebView webView;
    public List<String> noInternetKeywords;
    /** An offer's page is open in the wall. */
    public boolean isOfferOpened;
    /** Name of the offer opened last (OfferRedirectTask); one offer runs at a time. */
    public String runningOffer;
    /** Where offers are opened from: 0 the wall, 1 an offer's details screen. */
    public int offerSource;
    private PackageAddedReceiver packageReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playtime_webview_layout);
        webView = findViewById(R.id.playtime_webview);
        noInternetKeywords = Arrays.asList(getResources().getStringArray(R.array.playtime_no_internet_keywords));
        String offerId = getIntent().getStringExtra(EXTRA_OFFER_ID);
        offerSource = offerId == null ? 0 : 1;

        AdWebController controller = new AdWebController(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(controller);
        webView.addJavascriptInterface(controller, "ValmeNex");

        packageReceiver = new PackageAddedReceiver(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        ContextCompat.registerReceiver(this, packageReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        SharedPreferences prefs = getSharedPreferences(ValmeNex.getInstance().getPName(), MODE_PRIVATE);
        Uri.Builder url = Uri.parse(OFFER_WALL_URL).buildUpon()
                .appendQueryParameter("app_id", prefs.getString("APP_ID", ""))
                .appendQueryParameter("user_id", prefs.getString("USER_ID", ""));
        String tab = getIntent().getStringExtra(EXTRA_TAB);
        if (tab != null) {
            url.appendQueryParameter(EXTRA_TAB, tab);
        }
        if (offerId != null) {
            url.appendQueryParameter(EXTRA_OFFER_ID, offerId);
        }
        webView.loadUrl(url.build().toString());
    }

    @Override
    public void onBackPressed() {
        // From an offer's page, back returns to the wall
        if (isOfferOpened && webView.canGoBack()) {
            isOfferOpened = false;
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(packageReceiver);
        super.onDestroy();
    }
}
