package com.valmenex;


import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.functions.Predicate;

/**
 * An RxJava Predicate keyed by one string. Each call passes the
 * key to a static helper.
 */
public final class CampaignFilter implements Predicate {

    public final String key;

    public CampaignFilter(String str) {
        this.key = str;
    }

    @Override
    public boolean test(Object obj) {
        // obj must be a CampaignProto.ThickContent, or the cast throws.
        return InAppMessageStreamManager.k(this.key, (CampaignProto.ThickContent) obj);
    }
}
