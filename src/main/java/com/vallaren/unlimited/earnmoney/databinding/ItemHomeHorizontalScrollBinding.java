/*
 * Binds item_home_horizontal_scroll, whose root is a RelativeLayout that also serves as
 * itemLayout. After inflate builds the tree, bind finds five children (an ImageView, a
 * LottieAnimationView, a ProgressBar, a LinearLayout and a TextView) and passes them with the root
 * to the constructor. Missing ids make bind throw, so a holder returned by bind always has every
 * field set.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ItemHomeHorizontalScrollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LottieAnimationView iconLottie;

  @NonNull
  public final ProgressBar progressBarImage;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final TextView timerText;

  /**
   * rootView and itemLayout are separate parameters, but bind passes the same RelativeLayout for
   * both.
   */
  public ItemHomeHorizontalScrollBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView iconImage,
      @NonNull LottieAnimationView iconLottie, @NonNull ProgressBar progressBarImage,
      @NonNull LinearLayout timerLayout, @NonNull TextView timerText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.iconImage = iconImage;
    this.iconLottie = iconLottie;
    this.progressBarImage = progressBarImage;
    this.timerLayout = timerLayout;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* XML attributes receive no LayoutParams, and the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so root is the RelativeLayout this binding
    // wraps rather than parent. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_home_horizontal_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHorizontalScrollBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order iconImage, iconLottie, progressBarImage, timerLayout, timerText, and
    // a break leaves id on the first missing one. For instance, a layout without timerText passes
    // four checks and reports timerText.
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iconLottie;
      LottieAnimationView iconLottie = ViewBindings.findChildViewById(rootView, id);
      if (iconLottie == null) {
        break missingId;
      }

      id = R.id.progressBarImage;
      ProgressBar progressBarImage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarImage == null) {
        break missingId;
      }

      id = R.id.timerLayout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so itemLayout comes from casting the root,
      // the same cast the constructor call repeats.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      return new ItemHomeHorizontalScrollBinding((RelativeLayout) rootView, itemLayout, iconImage,
          iconLottie, progressBarImage, timerLayout, timerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
