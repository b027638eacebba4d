/*
 * Reloads the controller activity's WebView with the offer URL plus an is_offer_installed flag
 * that says whether the given package is on the device. With no network it only shows a message,
 * and isOfferOpened is left unchanged.
 */
package com.valmenex;

import android.content.Context;
import android.content.pm.PackageManager;

public final class OfferInstalledCheckRunnable implements Runnable {
    public final AdWebController holder;
    public final String offerUrl;
    public final String packageName;

    public OfferInstalledCheckRunnable(final AdWebController holder, final String offerUrl, final String packageName) {
        this.holder = holder;
        this.offerUrl = offerUrl;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        if (!OfferWallHelper.isNetworkAvailable(holder.activity)) {
            OfferWallHelper.showMessage(holder.activity, "No internet connection");
            return;
        }
        // Set only after the network check passes and before the URL is built.
        holder.activity.isOfferOpened = true;
        // The parameter is joined with "&", which assumes offerUrl already carries a query string.
        final StringBuilder append = new StringBuilder().append(this.offerUrl).append("&is_offer_installed=");
        final Context context = holder.activity;
        final PackageManager packageManager = context.getPackageManager();
        int n;
        try {
            // getPackageInfo throws NameNotFoundException for an absent package. A present package
            // yields "…&is_offer_installed=1" and an absent one "…&is_offer_installed=0".
            packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            n = 1;
        }
        catch (PackageManager.NameNotFoundException ex) {
            n = 0;
        }
        final String string = append.append(n).toString();
        holder.activity.webView.loadUrl(string);
    }
}
