package com.valmenex;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsExceptionRunnable implements Runnable {

    public final CrashlyticsCore core;

    public final Throwable throwable;

    public final int switching_field;

    public CrashlyticsExceptionRunnable(CrashlyticsCore crashlyticsCore, Throwable th, int i) {
        this.switching_field = i;
        this.core = crashlyticsCore;
        this.throwable = th;
    }

    @Override
    public final void run() {
        // Mode 0 hands the throwable to CrashlyticsCore.c and any other value to
        // CrashlyticsCore.b, both with the same core.
        switch (this.switching_field) {
            case 0: {
                CrashlyticsCore.c(this.core, this.throwable);
                break;
            }
            default: {
                CrashlyticsCore.b(this.core, this.throwable);
                break;
            }
        }
    }
}
