package com.valmenex;

import io.melrafen.offerwall.MelraFen;

/**
 * MelraFen's init task, run on its executor: sends the sdkInit call, marks the SDK initialised and
 * tells the listener so on the main thread.
 */
public final class MelraFenInitTask implements Runnable {
    public final MelraFen melraFen;
    public final MelraFen.InitialisationListener listener;
    public final int mode;

    public MelraFenInitTask(MelraFen melraFen, MelraFen.InitialisationListener listener, int mode) {
        this.melraFen = melraFen;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void run() {
        new DeferredRunnable(melraFen, 20).run();
        melraFen.initialized = true;
        melraFen.mainHandler.post(listener::onInitialised);
    }
}
