/*
 * One numeric id selects a small step of the in-app message stream, letting a single class serve
 * as both an RxJava Consumer and a Function. accept routes ids 0 to 9, plus a default, to static
 * handlers on DisplayCallbacksImpl and InAppMessageStreamManager, casting the value to the type
 * each handler takes. apply has its own numbering, 0 to 3 plus a default, so the same id means
 * different things in the two methods.
 */
package com.valmenex;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public final class InAppMessageCallbacks implements Consumer, Function {
    /**
     * For example, 0 passes a Throwable to DisplayCallbacksImpl.b in accept but extracts the
     * already-seen campaigns in apply. Any id above 9 in accept, or above 3 in apply, reaches the
     * default branch.
     */
    public final int caseId;

    public InAppMessageCallbacks(int i) {
        this.caseId = i;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                DisplayCallbacksImpl.b((Throwable) obj);
                return;
            case 1:
                DisplayCallbacksImpl.d((Throwable) obj);
                return;
            case 2:
                InAppMessageStreamManager.r((FetchEligibleCampaignsResponse) obj);
                return;
            case 3:
                InAppMessageStreamManager.j((Throwable) obj);
                return;
            case 4:
                InAppMessageStreamManager.p((Throwable) obj);
                return;
            case 5:
                InAppMessageStreamManager.z((Boolean) obj);
                return;
            case 6:
                InAppMessageStreamManager.v((Throwable) obj);
                return;
            case 7:
                InAppMessageStreamManager.g((FetchEligibleCampaignsResponse) obj);
                return;
            case 8:
                InAppMessageStreamManager.y((Throwable) obj);
                return;
            case 9:
                InAppMessageStreamManager.i((String) obj);
                return;
            default:
                InAppMessageStreamManager.x((Throwable) obj);
                return;
        }
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // Cases 0 to 2 fit together by type to turn an impression list into campaign ids. 0
        // returns the already-seen list, 1 emits that list element by element and 2 maps each
        // CampaignImpression to its id.
        switch (this.caseId) {
            case 0:
                return ((CampaignImpressionList) obj).getAlreadySeenCampaignsList();
            case 1:
                // An empty list yields an Observable that completes without emitting.
                return Observable.fromIterable((List) obj);
            case 2:
                return ((CampaignImpression) obj).getCampaignId();
            case 3:
                return InAppMessageStreamManager.m((CampaignProto.ThickContent) obj);
            default:
                return InAppMessageStreamManager.F((Throwable) obj);
        }
    }
}
