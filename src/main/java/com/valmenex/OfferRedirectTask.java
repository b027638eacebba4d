package com.valmenex;

import com.valmenex.activity.PlaytimeOfferWallActivity;

/**
 * Runs once an offer has been opened (OpenOfferTask): the offer is the wall's running offer.
 */
public final class OfferRedirectTask implements Runnable {
    public final PlaytimeOfferWallActivity activity;
    public final int offerId;
    public final String offerName;
    public final int offerSource;

    public OfferRedirectTask(PlaytimeOfferWallActivity activity, int offerId, String offerName, int offerSource) {
        this.activity = activity;
        this.offerId = offerId;
        this.offerName = offerName;
        this.offerSource = offerSource;
    }

    @Override
    public void run() {
        activity.runningOffer = offerName;
    }
}
