package com.google.firebase.inappmessaging.internal;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import java.util.Collections;
import java.util.concurrent.Executor;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Stands in for Firebase In-App Messaging's message stream (firebase-inappmessaging, not served here):
 * which fetched campaign an analytics event shows. Its steps are static members under the names the
 * callers use. Campaigns come from Firebase's servers, which are not rebuilt: the fetch finds none.
 */
public class InAppMessageStreamManager {
    private final ImpressionStorageClient impressionStorage;

    public InAppMessageStreamManager(ImpressionStorageClient impressionStorage) {
        this.impressionStorage = impressionStorage;
    }

    /** Whether the event triggers the campaign. */
    public static boolean k(String event, CampaignProto.ThickContent content) {
        return content.getTriggeringEvents().contains(event);
    }

    /** The campaign, unless it was already shown. */
    public static Object b(InAppMessageStreamManager manager, String event, CampaignProto.ThickContent content) {
        return manager.impressionStorage.impressions.contains(content.getCampaignId()) ? Maybe.empty() : Maybe.just(content);
    }

    /** The campaign, if the event triggers it. */
    public static Object C(InAppMessageStreamManager manager, String event, CampaignProto.ThickContent content) {
        return k(event, content) ? Maybe.just(content) : Maybe.empty();
    }

    /** The message of the first fetched campaign the event triggers and the content mapper lets through. */
    public static Object h(InAppMessageStreamManager manager, String event, Function campaignMapper, Function contentMapper,
                           Function responseMapper, FetchEligibleCampaignsResponse response) {
        return Observable.fromIterable(response.getMessagesList())
                .filter(content -> k(event, content))
                .concatMapMaybe(content -> (Maybe<Object>) contentMapper.apply(content))
                .map(content -> campaignMapper.apply(content))
                .firstElement();
    }

    /** The given campaign, unless the impression list holds it. */
    public static Object n(InAppMessageStreamManager manager, Maybe campaign, CampaignImpressionList impressions) {
        return ((Maybe<CampaignProto.ThickContent>) campaign).filter(content -> !impressions.contains(content.getCampaignId()));
    }

    /** The campaign fetch for this installation: Firebase's servers are not rebuilt, so no campaign is eligible. */
    public static Object s(InAppMessageStreamManager manager, CampaignImpressionList impressions, InstallationIdResult installation) {
        return new FetchEligibleCampaignsResponse(Collections.emptyList());
    }

    /** Hands a task's outcome to a Maybe: its value, nothing for a null value, or its failure. */
    public static void w(Task task, Executor executor, MaybeEmitter emitter) {
        task.addOnSuccessListener(executor, value -> {
            if (value != null) {
                emitter.onSuccess(value);
            } else {
                emitter.onComplete();
            }
        });
        task.addOnFailureListener(executor, emitter::onError);
    }

    public static Object m(CampaignProto.ThickContent content) {
        return content.getCampaignId();
    }

    /** A failed step yields no message. */
    public static Object F(Throwable error) {
        Log.w("FIAM", "Message stream error: " + error);
        return Maybe.empty();
    }

    public static boolean A(Boolean value) {
        return value;
    }

    public static boolean E(Boolean value) {
        return !value;
    }

    /** Whether the installation has an id and a token to fetch with. */
    public static boolean d(InstallationIdResult installation) {
        return installation.installationId() != null && !installation.installationId().isEmpty()
                && installation.installationTokenResult() != null;
    }

    public static void r(FetchEligibleCampaignsResponse response) {
        Log.d("FIAM", "Fetched " + response.getMessagesList().size() + " campaigns");
    }

    public static void g(FetchEligibleCampaignsResponse response) {
        Log.d("FIAM", "Cached " + response.getMessagesList().size() + " campaigns");
    }

    public static void z(Boolean value) {
        Log.d("FIAM", "App foreground event: " + value);
    }

    public static void i(String event) {
        Log.d("FIAM", "Event " + event);
    }

    public static void j(Throwable error) {
        Log.w("FIAM", "Campaign cache read failed: " + error);
    }

    public static void p(Throwable error) {
        Log.w("FIAM", "Impression store read failed: " + error);
    }

    public static void v(Throwable error) {
        Log.w("FIAM", "Campaign fetch failed: " + error);
    }

    public static void y(Throwable error) {
        Log.w("FIAM", "Campaign cache write failed: " + error);
    }

    public static void x(Throwable error) {
        Log.w("FIAM", "Message stream failed: " + error);
    }
}
