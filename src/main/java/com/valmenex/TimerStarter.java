/*
 * Runnable that creates and starts a TrackingTimer for ValmeNex only when none exists, so repeated
 * runs keep a single timer.
 */
package com.valmenex;

public final class TimerStarter implements Runnable {
    public final ValmeNex ads;

    public TimerStarter(ValmeNex valmeNex) {
        this.ads = valmeNex;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (ads.timer == null) {
            ads.timer = new TrackingTimer(this).start();
        }
    }
}
