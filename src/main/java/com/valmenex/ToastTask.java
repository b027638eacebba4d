package com.valmenex;

/**
 * Wraps showToast so a message can be posted to a handler as a Runnable.
 */
public final class ToastTask implements Runnable {

    public final String message;

    public final AdWebController host;

    public ToastTask(AdWebController controller, String message) {
        this.host = controller;
        this.message = message;
    }

    @Override
    public void run() {
        OfferWallHelper.showToast(this.host.activity, this.message);
    }
}
