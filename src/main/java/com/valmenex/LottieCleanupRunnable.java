package com.valmenex;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.utils.Utils;

import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class LottieCleanupRunnable implements Runnable {
    public final int switching_field;
    public final Object target;

    public LottieCleanupRunnable(final Object target, final int switching_field) {
        this.switching_field = switching_field;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 needs target to be an InputStream and hands it to Utils.closeQuietly. Any other mode
        // does nothing. A target of the wrong type throws ClassCastException.
        switch (this.switching_field) {
            case 0: {
                final InputStream inputStream = (InputStream)this.target;
                Utils.closeQuietly(inputStream);
                break;
            }
        }
    }
}
