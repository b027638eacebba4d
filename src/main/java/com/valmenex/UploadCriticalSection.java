package com.valmenex;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Runs inside the SynchronizationGuard and passes attempt + 1 to uploader.d.a, so attempt 2 passes
 * 3. Always returns null.
 */
public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attempt;

    public UploadCriticalSection(Uploader uploader, TransportContext transportContext, int attempt) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        int nextAttempt = this.attempt + 1;
        uploader.d.a(transportContext, nextAttempt);
        return null;
    }
}
