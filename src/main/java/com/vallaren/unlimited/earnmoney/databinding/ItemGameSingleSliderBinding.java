/*
 * Holds a LinearLayout root together with a progress bar and an inner LinearLayout. The class has
 * no inflate or bind method, so instances come only from the public constructor, which does no
 * lookups or null checks of its own.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGameSingleSliderBinding implements ViewBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Stores rootView, progressBar and contentLayout; the caller must pass views already found in
     * the right layout.
     */
    public ItemGameSingleSliderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView titleText, @NonNull RelativeLayout cardView,
            @NonNull ImageView coinAnimation, @NonNull RoundedImageView gameIcon,
            @NonNull ImageView gameInfo, @NonNull LottieAnimationView gameInfoAnimation,
            @NonNull LottieAnimationView lottieAnimationView, @NonNull LottieAnimationView allShimmerAnimation,
            @NonNull TextView pointText, @NonNull ProgressBar progressBar,
            @NonNull ProgressBar progressBarActive, @NonNull ProgressBar progressBarClasic,
            @NonNull LinearLayout contentLayout, @NonNull TextView userReward) {
        this.rootLayout = rootView;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
    }

    /**
     * Returns the root typed as a plain View, so callers that need LinearLayout methods must use
     * rootLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
