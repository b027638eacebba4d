package com.valmenex;

import com.google.firebase.perf.transport.TransportManager;

public final class TransportRunnable implements Runnable {
    public final int mode;
    public final TransportManager manager;
    public TransportRunnable(TransportManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public void run() {
        // Mode 0 runs the first routine on the stored manager; every other mode runs the second.
        switch (mode) {
            case 0x0: TransportManager.b(manager);
                break;
            default: TransportManager.d(manager);
                break;
        }
    }
}
