package com.valmenex;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.CompositionLayer;

import java.util.concurrent.Semaphore;

/**
 * Mode 0 does nothing. Any other mode
 * invalidates the drawable through its callback.
 */
public final class LottieDrawableTask implements Runnable {

    public final int mode;

    public final LottieDrawable drawable;

    public LottieDrawableTask(LottieDrawable lottieDrawable, int i) {
        this.mode = i;
        this.drawable = lottieDrawable;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                return;
            default:
                LottieDrawable lottieDrawable2 = this.drawable;
                Drawable.Callback callback = lottieDrawable2.getCallback();
                // A drawable with no attached callback is simply not invalidated.
                if (callback != null) {
                    callback.invalidateDrawable(lottieDrawable2);
                    break;
                }
                break;
        }
    }
}
