/*
 * Wraps the item_bottom_sheet layout, whose root is a RelativeLayout, so code can reach its icon,
 * Lottie animation and progress bar through fields. bind looks up the three children and then
 * reuses the root itself as itemLayout, so getRoot() and itemLayout return one and the same
 * object.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.vallaren.unlimited.earnmoney.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LottieAnimationView lottieIcon;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Fields are stored as passed. When the holder is built through bind, rootView and itemLayout
   * are the same RelativeLayout.
   */
  public ItemBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView ivIcon,
      @NonNull LottieAnimationView lottieIcon, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivIcon = ivIcon;
    this.lottieIcon = lottieIcon;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked in the order ivIcon, lottieIcon, progress_bar, and only the first
      // missing one is reported. With ivIcon absent, the message names ivIcon even if the other
      // two are absent too.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lottieIcon;
      LottieAnimationView lottieIcon = ViewBindings.findChildViewById(rootView, id);
      if (lottieIcon == null) {
        break missingId;
      }

      // The layout id is progress_bar while the field is progressBar, and the id name is the one
      // the error message shows.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // itemLayout is not looked up, because findChildViewById searches only the root's
      // descendants. The root is cast and used for this field as well.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      return new ItemBottomSheetBinding((RelativeLayout) rootView, itemLayout, ivIcon, lottieIcon,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
