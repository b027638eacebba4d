package com.valmenex;

import android.os.CountDownTimer;

import androidx.room.Room;

import com.valmenex.database.AppDatabase;

/**
 * Runs while usage tracking is on (UsageTrackingService): at every sync interval the partner-apps
 * state is synced with the SDK's server. ValmeNex.stopTimer ends it.
 */
public final class TrackingTimer extends CountDownTimer {
    public final TimerStarter starter;
    private final PartnerAppDao dao;

    public TrackingTimer(TimerStarter starter) {
        super(Long.MAX_VALUE, PlaytimeChannelsAndDates.getDefaultSyncInterval().toMillis());
        this.starter = starter;
        this.dao = Room.databaseBuilder(starter.ads.context, AppDatabase.class, "valmenex_partner_apps").build().partnerAppDao();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        OfferSyncManager.syncOffers(starter.ads.context, dao);
    }

    @Override
    public void onFinish() {
    }
}
