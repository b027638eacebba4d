/*
 * An RxJava Consumer bound to one ImpressionStorageClient. Case 0 treats the value as a
 * CampaignImpressionList and passes it with the client to ImpressionStorageClient.c. Any other id
 * treats it as a Throwable for ImpressionStorageClient.b.
 */
package com.valmenex;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.functions.Consumer;

public final class ImpressionStorageConsumer implements Consumer {
    /**
     * Decides the cast in accept. A non-zero id on a stream that delivers impression lists would
     * throw a ClassCastException.
     */
    public final int caseId;
    public final ImpressionStorageClient storageClient;

    public ImpressionStorageConsumer(ImpressionStorageClient impressionStorageClient, int i) {
        this.caseId = i;
        this.storageClient = impressionStorageClient;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.caseId;
        ImpressionStorageClient impressionStorageClient = this.storageClient;
        switch (i) {
            case 0:
                ImpressionStorageClient.c(impressionStorageClient, (CampaignImpressionList) obj);
                return;
            default:
                ImpressionStorageClient.b(impressionStorageClient, (Throwable) obj);
                return;
        }
    }
}
