package com.valmenex;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Opens an offer in a Custom Tab unless the device is offline or another offer is running, then
 * posts OfferRedirectTask to the main thread.
 */
public final class OpenOfferTask implements Runnable {

    public final int offerId;
    public final String url;
    public final AdWebController adWebController;
    public final String offerName;

    public OpenOfferTask(AdWebController controller, String url, String offerName, int offerId) {
        this.adWebController = controller;
        this.url = url;
        this.offerName = offerName;
        this.offerId = offerId;
    }

    @Override
    public void run() {
        try {
            if (!OfferWallHelper.isInternetAvailable(this.adWebController.activity)) {
                OfferWallHelper.showToast(this.adWebController.activity, "No internet connection");
                return;
            }
            // Only one offer may run at a time. This task reads runningOffer but never sets it.
            if (this.adWebController.activity.runningOffer == null) {
                // If the launch throws, the outer catch swallows it and the redirect task is never
                // posted.
                new CustomTabsIntent.Builder().build().launchUrl(this.adWebController.activity, Uri.parse(this.url));
                int offerSource =  this.adWebController.activity.offerSource;
                String name = this.offerName;
                int offerId = this.offerId;
                try {
                    new Handler(Looper.getMainLooper()).post(new OfferRedirectTask(this.adWebController.activity, offerId,name, offerSource));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                OfferWallHelper.showToast(this.adWebController.activity, "Offer is already running");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
