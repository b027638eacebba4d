package com.valmenex;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Runs one call on uploader.c for this transport context inside the guard. Kind 0 calls l0, every
 * other kind calls j, and the result is returned.
 */
public final class UploaderTask implements SynchronizationGuard.CriticalSection {
    public final int kind;
    public final Uploader uploader;
    public final TransportContext transportContext;

    public UploaderTask(Uploader uploader, TransportContext transportContext, int kind) {
        this.kind = kind;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override
    public final Object execute() {
        switch (kind) {
            case 0: {
                return uploader.c.l0(transportContext);
            }
            default:
                return uploader.c.j(transportContext);
        }
    }
}
