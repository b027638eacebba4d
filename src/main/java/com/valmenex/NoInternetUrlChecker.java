/*
 * A Runnable that checks a piece of text against the activity's no-internet keyword list and, on
 * the first match, loads the bundled offline page into the activity's WebView.
 */
package com.valmenex;

public final class NoInternetUrlChecker implements Runnable {
    public final AdWebController webController;
    public final String url;

    public NoInternetUrlChecker(AdWebController adWebController, String str) {
        this.webController = adWebController;
        this.url = str;
    }

    @Override
    public final void run() {
        String str = this.url;
        AdWebController adWebController = this.webController;
        try {
            // show the offline page when the text matches one of the no-internet keywords
            if (!OfferWallHelper.isNullOrEmpty(str) && adWebController.activity.webView.getUrl() != null && !adWebController.activity.webView.getUrl().equals("file:///android_asset/playtime_ads_no_internet.html")) {
                for (int i = 0; i < adWebController.activity.noInternetKeywords.size(); i++) {
                    // Case-insensitive substring test: the keyword "Net_Error" matches "page
                    // net_error 7".
                    if (str.toLowerCase().contains(((String) adWebController.activity.noInternetKeywords.get(i)).toLowerCase())) {
                        adWebController.activity.webView.loadUrl("file:///android_asset/playtime_ads_no_internet.html");
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
