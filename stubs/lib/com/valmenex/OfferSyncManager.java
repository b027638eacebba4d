package com.valmenex;

import android.content.Context;

/**
 * Stand-in for the offer sync with the SDK's server (an ad service, not rebuilt here). The real
 * request would answer into OfferSyncCallback, whose SyncOffersTask stores the offers in the
 * PartnerApps table. Here no request goes out: nothing answers, and the stored offers stay as they are.
 */
public final class OfferSyncManager {
    public static void syncOffers(Context context, PartnerAppDao dao) {
    }
}
