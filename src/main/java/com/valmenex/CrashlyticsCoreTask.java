package com.valmenex;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

/**
 * Mode 0 calls CrashlyticsCore.k. Any other value calls CrashlyticsCore.a with the same core,
 * timestamp and session id.
 */
public final class CrashlyticsCoreTask implements Runnable {

    public final CrashlyticsCore core;
    public final long timestamp;
    public final String sessionId;

    /**
     * mode is fixed at construction, so one instance always takes the same branch.
     */
    public CrashlyticsCoreTask(final CrashlyticsCore core, final long timestamp, final String sessionId, final int mode) {

        this.mode = mode;

        this.core = core;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {

        switch (mode) {

            case 0:
                CrashlyticsCore.k(core, timestamp, sessionId);
                return;

            default:
                CrashlyticsCore.a(core, timestamp, sessionId);
                return;
        }
    }

    public final int mode;
}
