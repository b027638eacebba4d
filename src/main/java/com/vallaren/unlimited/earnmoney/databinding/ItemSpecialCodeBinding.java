/*
 * Binds the item_special_code layout under a LinearLayout root. It covers texts for the title,
 * coupon, description and button, an action image, a banner image with a Lottie view and progress
 * bar, and their container. inflate creates the tree and hands the root to bind. bind looks up
 * nine children by id in a fixed order and either returns a full instance or throws, naming the
 * first id that is absent. Every field is set once in the constructor and never changes.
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

public final class ItemSpecialCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView actionImage;

  /**
   * Filled from the view whose id is banner, so the field name and the id differ.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LottieAnimationView lottieImage;

  @NonNull
  public final RelativeLayout imageContainer;

  /**
   * Filled from the view whose id is code_title.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView descriptionText;

  public ItemSpecialCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonText,
      @NonNull ImageView actionImage, @NonNull ImageView iconImage,
      @NonNull LottieAnimationView lottieImage, @NonNull RelativeLayout imageContainer,
      @NonNull TextView titleText, @NonNull ProgressBar progressBar, @NonNull TextView couponText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.actionImage = actionImage;
    this.iconImage = iconImage;
    this.lottieImage = lottieImage;
    this.imageContainer = imageContainer;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.couponText = couponText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root itself. parent, when given, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_special_code, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so on a break id names the view not found. For
    // example, if only description_text is missing, eight lookups succeed and the message names
    // description_text.
    missingId: {
      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.action_image;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.lottie_image;
      LottieAnimationView lottieImage = ViewBindings.findChildViewById(rootView, id);
      if (lottieImage == null) {
        break missingId;
      }

      id = R.id.image_container;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.code_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Another root type throws ClassCastException here, even
      // after all nine lookups have succeeded.
      return new ItemSpecialCodeBinding((LinearLayout) rootView, buttonText, actionImage, iconImage,
          lottieImage, imageContainer, titleText, progressBar, couponText, descriptionText);
    }
    // getResourceName maps the failing id to its name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
