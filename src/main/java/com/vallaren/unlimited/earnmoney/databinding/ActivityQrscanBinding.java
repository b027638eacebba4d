/*
 * Holds typed references to the root and seven children of the activity_qrscan layout: four
 * ImageViews, two LinearLayouts and a FrameLayout. The inflate overloads delegate to bind. bind
 * walks the seven ids in a fixed order and stops at the first missing one with a
 * NullPointerException that names it, so success means every field is non-null.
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

import com.vallaren.unlimited.earnmoney.R;

/** View binding of layout activity_qrscan, in the form view binding generates. */
public final class ActivityQrscanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final LinearLayout cameraSwitchLayout;

  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final LinearLayout flashLayout;

  @NonNull
  public final ImageView providerImage;

  @NonNull
  public final FrameLayout scannerContainer;

  /**
   * Private, so every instance has passed through the null checks in bind.
   */
  private ActivityQrscanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnGallery, @NonNull LinearLayout cameraSwitchLayout,
      @NonNull ImageView flashIcon, @NonNull LinearLayout flashLayout,
      @NonNull ImageView providerImage, @NonNull FrameLayout scannerContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGallery = btnGallery;
    this.cameraSwitchLayout = cameraSwitchLayout;
    this.flashIcon = flashIcon;
    this.flashLayout = flashLayout;
    this.providerImage = providerImage;
    this.scannerContainer = scannerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrscanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are discarded, so the caller must set them
    // when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with true it would return the parent, and bind
    // must receive the layout root instead. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_qrscan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrscanBinding bind(@NonNull View rootView) {
    int id;
    // Snake-case ids such as btn_back map to camel-case fields such as btnBack. Because id is
    // reassigned before each lookup, a missing flashIcon leaves id on R.id.flashIcon and the last
    // three lookups are skipped.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      ImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.cameraSwitchLayout;
      LinearLayout cameraSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitchLayout == null) {
        break missingId;
      }

      id = R.id.flashIcon;
      ImageView flashIcon = ViewBindings.findChildViewById(rootView, id);
      if (flashIcon == null) {
        break missingId;
      }

      id = R.id.flashLayout;
      LinearLayout flashLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashLayout == null) {
        break missingId;
      }

      id = R.id.providerImage;
      ImageView providerImage = ViewBindings.findChildViewById(rootView, id);
      if (providerImage == null) {
        break missingId;
      }

      id = R.id.scannerContainer;
      FrameLayout scannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (scannerContainer == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout with another root type throws
      // ClassCastException.
      return new ActivityQrscanBinding((RelativeLayout) rootView, btnBack, btnGallery,
          cameraSwitchLayout, flashIcon, flashLayout, providerImage, scannerContainer);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
