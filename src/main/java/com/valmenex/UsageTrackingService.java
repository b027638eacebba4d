package com.valmenex;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The usage-tracking service (UsageTrackingScheduler): ACTION.START starts the tracking timer,
 * ACTION.STOP stops the service.
 */
public final class UsageTrackingService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "ACTION.STOP".equals(intent.getAction())) {
            stopSelf();
            return START_NOT_STICKY;
        }
        ValmeNex.getInstance().startTimer(this);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
