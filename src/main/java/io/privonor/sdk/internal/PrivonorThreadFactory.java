/*
 * Thread factory that gives each thread it creates the name "privonor-ats", used for
 * AppTrackingService's scheduled executor.
 */
package io.privonor.sdk.internal;

import java.util.concurrent.ThreadFactory;

final class PrivonorThreadFactory implements ThreadFactory {
    public PrivonorThreadFactory() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, "privonor-ats");
    }
}
