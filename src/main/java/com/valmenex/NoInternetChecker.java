/*
 * Runnable that loads the bundled no-internet asset page into the activity's WebView when url
 * contains any noInternetKeywords entry; it does nothing for a null or empty url, a WebView with
 * no URL, or one already showing that page, and exceptions are printed, not thrown.
 */
package com.valmenex;

public final class NoInternetChecker implements Runnable {

    public final TrackingWebViewHandler owner;

    public final String url;

    public NoInternetChecker(TrackingWebViewHandler owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void run() {
        try {
            if (!OfferWallHelper.isNullOrEmpty(url) && owner.activity.webView.getUrl() != null &&
                    !owner.activity.webView.getUrl().equals("file:///android_asset/playtime_ads_no_internet.html")) {
                for (int i = 0; i < owner.activity.noInternetKeywords.size(); i++) {
                    // Both sides are lowercased, so a keyword "Timeout" matches url text
                    // "timeout"; break stops at the first match so the page loads once.
                    if (url.toLowerCase().contains(((String) owner.activity.noInternetKeywords.get(i)).toLowerCase())) {
                        owner.activity.webView.loadUrl("file:///android_asset/playtime_ads_no_internet.html");
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
