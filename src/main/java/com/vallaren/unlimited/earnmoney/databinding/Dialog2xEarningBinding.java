/*
 * Binds the views of the earning dialog layout to typed fields. Unlike the other bindings here,
 * the constructor is public, so an instance can also be built directly from views the caller
 * already holds. inflate creates the view tree and passes its root to bind, which looks up five
 * child views by id. It then reuses the root as rootLayout, so rootView and rootLayout refer to
 * the same object.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.vallaren.unlimited.earnmoney.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class Dialog2xEarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView claimButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Fields are stored as passed, with no lookups or checks. When called directly, the caller must
   * supply every view itself.
   */
  public Dialog2xEarningBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView bannerImage,
      @NonNull TextView claimButton, @NonNull ImageView closeImage,
      @NonNull LottieAnimationView lottieView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.bannerImage = bannerImage;
    this.claimButton = claimButton;
    this.closeImage = closeImage;
    this.lottieView = lottieView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog2xEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog2xEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is kept from attaching so the returned view is the dialog's own root, which
    // bind needs to search and cast.
    View root = inflater.inflate(R.layout.dialog_2x_earning, parent, false);
    // Passing true with a null parent makes addView fail; the one-argument overload passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog2xEarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.claimButton;
      TextView claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The layout ids here use underscores, lottie_view and progress_bar, while the fields use
      // camel case. Renaming either side requires changing this mapping.
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootLayout has no id lookup. It is the root cast a second time, so it can never trigger
      // the missing-view exception, and it equals rootView.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new Dialog2xEarningBinding((RelativeLayout) rootView, rootLayout, bannerImage,
          claimButton, closeImage, lottieView, progressBar);
    }
    // Reached only by a break. For example, a missing closeImage leaves id as R.id.closeImage
    // after bannerImage and claimButton were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
