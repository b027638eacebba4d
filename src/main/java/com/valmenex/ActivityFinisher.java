/*
 * Runnable that finishes the activity held by its TrackingWebViewHandler owner, so the finish can
 * be queued and run later.
 */
package com.valmenex;

public final class ActivityFinisher implements Runnable {
    public final TrackingWebViewHandler owner;

    public ActivityFinisher(TrackingWebViewHandler handler) {
        this.owner = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.activity.finish();
    }
}
