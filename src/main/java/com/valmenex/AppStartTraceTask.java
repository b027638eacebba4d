package com.valmenex;

import com.google.firebase.perf.metrics.AppStartTrace;

/**
 * Runs one of four AppStartTrace static calls, picked by kind; any kind other than 0, 1 or 2 falls
 * through to the default call.
 */
public final class AppStartTraceTask implements Runnable {
    public final int kind;
    public final AppStartTrace trace;

    public AppStartTraceTask(AppStartTrace appStartTrace, int kind) {
        this.kind = kind;
        this.trace = appStartTrace;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AppStartTrace.b(this.trace);
                return;
            }
            case 1: {
                AppStartTrace.c(this.trace);
                return;
            }
            case 2: {
                AppStartTrace.a(this.trace);
                return;
            }
            default:
                AppStartTrace.e(this.trace);
        }
    }
}
