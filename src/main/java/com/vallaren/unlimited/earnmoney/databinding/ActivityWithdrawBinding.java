/*
 * Binds the views of the withdraw layout to public, named, non-null fields, and returns the root
 * from getRoot as a LinearLayout. Both inflate overloads build the view tree and route it through
 * bind; the constructor is private and used only there. bind checks eight ids in declaration order
 * and builds the binding only after every view has been found. A missing view ends the search
 * immediately with a NullPointerException naming that id, so a layout edit that drops or renames
 * any of these ids breaks every caller of this class.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.vallaren.unlimited.earnmoney.R;

/** View binding of layout activity_withdraw, in the form view binding generates. */
public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final LinearLayout layoutInflate;

  @NonNull
  public final LinearLayout layoutPoints;

  @NonNull
  public final FrameLayout layoutTopImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as the Lottie library's animation view, so the layout must declare that view class for
   * this id.
   */
  @NonNull
  public final LottieAnimationView topLottie;

  @NonNull
  public final TextView tvPoints;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTopImage, @NonNull LinearLayout layoutInflate,
      @NonNull LinearLayout layoutPoints, @NonNull FrameLayout layoutTopImage,
      @NonNull ProgressBar progressBar, @NonNull LottieAnimationView topLottie,
      @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTopImage = ivTopImage;
    this.layoutInflate = layoutInflate;
    this.layoutPoints = layoutPoints;
    this.layoutTopImage = layoutTopImage;
    this.progressBar = progressBar;
    this.topLottie = topLottie;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater apply the parent's layout params to
    // the root. The result stays the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // Attaching is done manually after inflation. A true flag with a null parent would throw in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // On success the block returns from inside. Only a break reaches the code after it, with id
    // set to the last lookup tried.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById is generic, so the assignment adds an implicit cast. A view whose id
      // matches but whose class is not ImageView throws ClassCastException here, not the
      // missing-view exception.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTopImage;
      ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.layoutInflate;
      LinearLayout layoutInflate = ViewBindings.findChildViewById(rootView, id);
      if (layoutInflate == null) {
        break missingId;
      }

      id = R.id.layoutPoints;
      LinearLayout layoutPoints = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoints == null) {
        break missingId;
      }

      id = R.id.layoutTopImage;
      FrameLayout layoutTopImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.topLottie;
      LottieAnimationView topLottie = ViewBindings.findChildViewById(rootView, id);
      if (topLottie == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // The root itself is never looked up by id. It is only cast, which requires the layout root
      // to be a LinearLayout.
      return new ActivityWithdrawBinding((LinearLayout) rootView, ivBack, ivTopImage, layoutInflate,
          layoutPoints, layoutTopImage, progressBar, topLottie, tvPoints);
    }
    // For example, if the first seven views are present but tvPoints is absent, id is
    // R.id.tvPoints and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
