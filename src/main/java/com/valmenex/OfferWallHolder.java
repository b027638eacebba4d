package com.valmenex;

import com.valmenex.activity.PlaytimeOfferWallActivity;

/** Holds the offer wall for PackageAddedReceiver. */
public final class OfferWallHolder {
    public final PlaytimeOfferWallActivity activity;

    public OfferWallHolder(PlaytimeOfferWallActivity activity) {
        this.activity = activity;
    }
}
