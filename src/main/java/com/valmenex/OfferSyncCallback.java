package com.valmenex;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for offer sync. Failures clear the in-progress flag; responses go to
 * SyncOffersTask on a new thread.
 */
public final class OfferSyncCallback implements Callback {

    public final OfferSyncManager manager;

    public final Context context;

    public final CipherHelper cipher;

    public final PartnerAppDao offerDao;

    public OfferSyncCallback(OfferSyncManager offerSyncManager, Context context, CipherHelper cipherHelper, PartnerAppDao partnerAppDao) {

        this.manager = offerSyncManager;
        this.context = context;
        this.cipher = cipherHelper;
        this.offerDao = partnerAppDao;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {

        // The flag is cleared before the cancel check, so a cancelled call also releases it.
        new PreferenceStore( this.context).putBoolean("IS_SYNC_IN_PROGRESS", false);

        if (call.isCanceled()) {

            return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {

        // Process the response on a dedicated background thread
        HandlerThread handlerThread = new HandlerThread("MyDataT1" + this.context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getString("APP_ID", ""));
        // Each response gets its own thread, which SyncOffersTask quits when it finishes.
        handlerThread.start();
        new Handler(handlerThread.getLooper()).postDelayed(new SyncOffersTask(this, response, handlerThread), 0);
    }
}
