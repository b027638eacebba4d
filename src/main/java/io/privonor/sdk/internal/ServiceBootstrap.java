package io.privonor.sdk.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs once per process before the tracking job or service does any work.
 */
public final class ServiceBootstrap {
    private static final AtomicBoolean started = new AtomicBoolean();

    public static void init() {
        if (started.compareAndSet(false, true)) {
            Logger.debug("Playtime", "Privonor SDK started");
        }
    }
}
