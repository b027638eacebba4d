package com.valmenex;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

/**
 * Mode 0 calls GaugeManager.d and any other value calls GaugeManager.c, both with the stored
 * session id and process state.
 */
public final class GaugeTask implements Runnable {

    public final GaugeManager manager;
    public final ApplicationProcessState state;
    public final String sessionId;

    /**
     * sessionId comes before state here, while the static calls take the same order.
     */
    public GaugeTask(final GaugeManager manager, final String sessionId, final ApplicationProcessState state, final int mode) {

        this.mode = mode;

        this.manager = manager;

        this.sessionId = sessionId;
        this.state = state;
    }

    @Override
    public void run() {

        switch (mode) {

            case 0:
                GaugeManager.d(manager, sessionId, state);
                return;

            default:
                GaugeManager.c(manager, sessionId, state);
                return;
        }
    }

    public final int mode;
}
