package com.valmenex;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.CompositionLayer;

import java.util.concurrent.Semaphore;

/**
 * Mode 0 updates composition progress while holding the drawable's semaphore. Any other mode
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
                LottieDrawable lottieDrawable = this.drawable;
                Semaphore semaphore = lottieDrawable.S;
                CompositionLayer compositionLayer = lottieDrawable.w;
                if (compositionLayer != null) {
                    try {
                        // Holding the semaphore serialises this progress update with every other
                        // holder of it.
                        semaphore.acquire();
                        compositionLayer.s(lottieDrawable.b.c());
                        if (LottieDrawable.X && lottieDrawable.Q) {
                            // The main-thread handler and its mode-1 task are created once and
                            // reused for every later post.
                            if (lottieDrawable.T == null) {
                                lottieDrawable.T = new Handler(Looper.getMainLooper());
                                lottieDrawable.U = new LottieDrawableTask(lottieDrawable, 1);
                            }
                            lottieDrawable.T.post(lottieDrawable.U);
                        }
                    } catch (InterruptedException e) {
                    } finally {
                        semaphore.release();
                    }
                }
                return;
            default:
                boolean z = LottieDrawable.X;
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
