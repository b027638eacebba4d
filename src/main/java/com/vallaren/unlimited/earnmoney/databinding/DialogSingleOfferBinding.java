package com.vallaren.unlimited.earnmoney.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogSingleOfferBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Argument order matters: the arguments include several TextViews of the same type, so a swap
     * still compiles.
     */
    public DialogSingleOfferBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView countdownText, @NonNull ImageView iconImage,
            @NonNull TextView infoText, @NonNull RoundedImageView logoImage,
            @NonNull LottieAnimationView lottieAnimation, @NonNull TextView point,
            @NonNull ProgressBar progressBar, @NonNull TextView progressText,
            @NonNull TextView titleText, @NonNull TextView userRewardText) {
        this.rootLayout = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
