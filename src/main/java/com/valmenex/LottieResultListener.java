package com.valmenex;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

// Result and failure callback for a LottieCompositionFactory task: removes the task's key from the
// factory cache, marks it done and, once the cache is empty, calls LottieCompositionFactory.i(true).
public final class LottieResultListener implements LottieListener {
    public final String key;
    public final AtomicBoolean done;
    public final int switching_field;

    public LottieResultListener(String key, AtomicBoolean done,int switching_field) {
        this.switching_field=switching_field;
        this.key = key;
        this.done = done;
    }

    @Override
    public final void onResult(final Object o) {
        // Both branches are identical and ignore the result object, so switching_field only tells
        // the result path from the failure path.
        switch (switching_field) {
            case 0: {
                HashMap cache = LottieCompositionFactory.a;
                // The key is removed before the size check so the last finished task sees an empty
                // cache. An absent key leaves the cache unchanged, but done is still set.
                cache.remove(this.key);
                this.done.set(true);
                if (cache.size() == 0) {
                    LottieCompositionFactory.i(true);
                }
                break;
            }
            default: {
                HashMap cache = LottieCompositionFactory.a;
                cache.remove(this.key);
                this.done.set(true);
                if (cache.size() == 0) {
                    LottieCompositionFactory.i(true);
                }
                break;
            }
        }
    }
}
