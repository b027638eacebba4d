package com.valmenex;

import android.view.View;

import io.melrafen.offerwall.ui.melraFenMainActivity;

/**
 * Mode 0 hides the loading view and shows the retry button; every other mode just resets
 * internetChecked to false.
 */
public final class ActivityUiTask implements Runnable {

    public final melraFenMainActivity activity;

    public ActivityUiTask(melraFenMainActivity activity, int mode) {

        this.mode = mode;

        this.activity = activity;
    }

    @Override
    public void run() {

        switch (mode) {

            // This changes view visibility, so it must run on the main thread.
            case 0:
                this.activity.binding.progressView.setVisibility(View.GONE);
                this.activity.binding.retryButton.setVisibility(View.VISIBLE);
                return;
            case 1:
                this.activity.internetChecked = false;
                return;

            case 2:
                this.activity.internetChecked = false;
                return;
            default:
                this.activity.internetChecked = false;
                return;
        }
    }

    public final int mode;
}
