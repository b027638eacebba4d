/*
 * Binds item_general_lottieview: bind finds a FrameLayout, an ImageView, a RelativeLayout and a
 * LottieAnimationView beneath a LinearLayout root and hands them to the private constructor.
 * Because that constructor is private, bind, reached directly or through either inflate overload,
 * is the only way to obtain an instance, so every instance has all four views.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.vallaren.unlimited.earnmoney.R;

/** View binding of layout item_general_lottieview, in the form view binding generates. */
public final class ItemGeneralLottieviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameBanner;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * This constructor is private, unlike those of the other bindings here, so callers cannot build
   * a holder from views of unrelated trees.
   */
  private ItemGeneralLottieviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameBanner, @NonNull ImageView ivImage, @NonNull RelativeLayout layout,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.frameBanner = frameBanner;
    this.ivImage = ivImage;
    this.layout = layout;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneralLottieviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneralLottieviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout's root. parent, if any, only
    // contributes LayoutParams, and attaching follows only when requested.
    View root = inflater.inflate(R.layout.item_general_lottieview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneralLottieviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id set to the
    // view that was not found. With ivImage absent, frameBanner is found first and the message
    // names ivImage.
    missingId: {
      id = R.id.frameBanner;
      FrameLayout frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The field and id are both named layout. Here that name refers to a child RelativeLayout,
      // not to the root.
      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      return new ItemGeneralLottieviewBinding((LinearLayout) rootView, frameBanner, ivImage, layout,
          lottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
