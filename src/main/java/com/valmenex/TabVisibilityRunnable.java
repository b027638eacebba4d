/*
 * Switches between the web view and the progress view of the activity held by a
 * NetworkChangeCallback. As a Runnable it can be posted to the main thread, where view visibility
 * has to be changed.
 */
package com.valmenex;

import android.view.View;

import callbacks.NetworkChangeCallback;
import io.melrafen.offerwall.ui.melraFenMainActivity;

// Mode 0 shows the web view and hides the progress view; any other mode does the reverse.
public final class TabVisibilityRunnable implements Runnable {
    public final int mode;
    public final NetworkChangeCallback holder;

    public TabVisibilityRunnable(NetworkChangeCallback holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0x0: {
                // The activity is read from the holder when the task runs, not when it is built.
                melraFenMainActivity act = this.holder.activity;
                act.binding.progressView.setVisibility(View.GONE);
                act.binding.webView.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                melraFenMainActivity act = this.holder.activity;
                act.binding.progressView.setVisibility(View.VISIBLE);
                act.binding.webView.setVisibility(View.GONE);
                break;
            }
        }
    }
}
