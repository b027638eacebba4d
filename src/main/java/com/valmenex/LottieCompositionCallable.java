package com.valmenex;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.util.concurrent.Callable;

/**
 * Loads a Lottie composition from a raw resource id when run on a background executor.
 */
public final class LottieCompositionCallable implements Callable {
    public final LottieAnimationView view;
    public final int resourceId;

    public LottieCompositionCallable(LottieAnimationView lottieAnimationView, int i) {
        this.view = lottieAnimationView;
        this.resourceId = i;
    }

    @Override
    public final Object call() {
        LottieAnimationView lottieAnimationView = this.view;
        boolean z = lottieAnimationView.j;
        int i = this.resourceId;
        // When the view's j flag is false, null is passed as the third argument. Otherwise that
        // argument is computed from the same context and resource id.
        if (!z) {
            return LottieCompositionFactory.e(lottieAnimationView.getContext(), i, null);
        }
        Context context = lottieAnimationView.getContext();
        return LottieCompositionFactory.e(context, i, LottieCompositionFactory.j(context, i));
    }
}
