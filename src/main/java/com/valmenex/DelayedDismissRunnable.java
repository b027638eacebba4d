package com.valmenex;

/**
 * Closes the offer dialog (OfferWallHelper.webViewDialog) when its time is up.
 */
public final class DelayedDismissRunnable implements Runnable {
    public final int kind;

    public DelayedDismissRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (OfferWallHelper.webViewDialog != null && OfferWallHelper.webViewDialog.isShowing()
                && !OfferWallHelper.currentActivity.isFinishing()) {
            OfferWallHelper.webViewDialog.dismiss();
        }
    }
}
