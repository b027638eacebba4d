/*
 * One class stands in for several Firebase and RxJava callback interfaces. Each interface method
 * forwards its argument, together with the two stored objects, to a static method on the class
 * that holds the logic. The types of primary and secondary therefore depend on which interface the
 * instance is used as and, for apply and onSuccess, on caseId; subscribe and displayMessage ignore
 * caseId. Nothing checks that pairing, so a wrong combination only shows up as a
 * ClassCastException when the callback runs.
 */
package com.valmenex;

import android.app.Activity;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlinx.coroutines.Deferred;

public final class DelegatingCallback implements FirebaseInAppMessagingDisplay, Function, OnSuccessListener, MaybeOnSubscribe {
    /**
     * Chooses the branch in apply and onSuccess. In apply, ids 0 to 3 are explicit and any other
     * value falls to the RateLimiterClient branch; in onSuccess only 0 is explicit.
     */
    public final int caseId;
    /**
     * Cast to the target owner class in every branch except the default branch of apply, where it
     * must be a RateLimitProto.RateLimit.
     */
    public final Object primary;
    public final Object secondary;

    public DelegatingCallback(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override // io.reactivex.MaybeOnSubscribe
    public void subscribe(MaybeEmitter maybeEmitter) {
        // Expects a Task in primary and an Executor in secondary, and leaves all emitting on the
        // emitter to InAppMessageStreamManager.w.
        InAppMessageStreamManager.w((Task) this.primary, (Executor) this.secondary, maybeEmitter);
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        int i = this.caseId;
        Object obj2 = this.secondary;
        Object obj3 = this.primary;
        // The incoming value is the stream element: a CampaignImpressionList for cases 0 to 2, an
        // InstallationIdResult for case 3 and a RateLimitProto.Counter otherwise. Secondary
        // carries the extra argument each target takes.
        switch (i) {
            case 0:
                return ImpressionStorageClient.a((ImpressionStorageClient) obj3, (CampaignImpression) obj2, (CampaignImpressionList) obj);
            case 1:
                return ImpressionStorageClient.f((ImpressionStorageClient) obj3, (HashSet) obj2, (CampaignImpressionList) obj);
            case 2:
                return InAppMessageStreamManager.n((InAppMessageStreamManager) obj3, (Maybe) obj2, (CampaignImpressionList) obj);
            case 3:
                return InAppMessageStreamManager.s((InAppMessageStreamManager) obj3, (CampaignImpressionList) obj2, (InstallationIdResult) obj);
            default:
                return RateLimiterClient.c((RateLimitProto.RateLimit) obj3, (RateLimit) obj2, (RateLimitProto.Counter) obj);
        }
    }

    @Override // com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
    public void displayMessage(InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks firebaseInAppMessagingDisplayCallbacks) {
        // Fully qualified because the display-module class shares its simple name with the
        // interface implemented here. Primary must be that display instance and secondary an
        // Activity, both passed on with the message and callbacks.
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.a((com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay) this.primary,
                (Activity) this.secondary, inAppMessage, firebaseInAppMessagingDisplayCallbacks);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        int i = this.caseId;
        Object obj2 = this.secondary;
        // These casts run before the switch, so every branch needs a MetricsLoggerClient in
        // primary, an InAppMessage in secondary and a String result. Case 0 goes to
        // MetricsLoggerClient.c and every other id to MetricsLoggerClient.a.
        MetricsLoggerClient metricsLoggerClient = (MetricsLoggerClient) this.primary;
        InAppMessage inAppMessage = (InAppMessage) obj2;
        String str = (String) obj;
        switch (i) {
            case 0:
                MetricsLoggerClient.c(metricsLoggerClient, inAppMessage, str);
                return;
            default:
                MetricsLoggerClient.a(metricsLoggerClient, inAppMessage, str);
                return;
        }
    }
}
