/*
 * Wraps one of two static InAppMessageStreamManager calls as an RxJava Function, choosing between
 * them by an int fixed at construction. Each call gets the stored manager, the stored string and
 * the incoming value cast to CampaignProto.ThickContent.
 */
package com.valmenex;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.functions.Function;

public final class CampaignContentMapper implements Function {
    public final int switching_field;
    public final InAppMessageStreamManager manager;
    public final String value;

    public CampaignContentMapper(InAppMessageStreamManager inAppMessageStreamManager, String str, int i) {
        this.switching_field = i;
        this.manager = inAppMessageStreamManager;
        this.value = str;
    }

    @Override
    public final Object apply(Object obj) {
        // Mode 0 routes to InAppMessageStreamManager.b, and every other value (1, -5, …) routes to
        // C. Input that is not a ThickContent throws ClassCastException.
        switch (this.switching_field) {
            case 0:
                return InAppMessageStreamManager.b(manager, value, (CampaignProto.ThickContent) obj);
            default:
                return InAppMessageStreamManager.C(this.manager, this.value, (CampaignProto.ThickContent) obj);
        }
    }
}
