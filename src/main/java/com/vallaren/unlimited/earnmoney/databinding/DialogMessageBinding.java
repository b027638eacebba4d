/*
 * Binds the views of the message dialog layout, a LinearLayout root with five required children,
 * to typed fields. inflate builds the tree, optionally attaches it to a parent, and calls bind.
 * bind resolves the children in declaration order and constructs the binding through the private
 * constructor only after all of them are found. A missing id stops binding with a
 * NullPointerException naming it.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.vallaren.unlimited.earnmoney.R;

/** View binding of layout dialog_message, in the form view binding generates. */
public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Lottie animation view, so the layout must use that view class under this id.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Typed as a RelativeLayout child, which is separate from the LinearLayout root.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private DialogMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView icon, @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root rather than the parent, while the
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    // Manual attachment with a null parent would throw in addView; only callers passing true need
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here with id still set to that lookup. The success path returns from
    // inside, so only failures reach the lines after the block.
    missingId: {
      id = R.id.animationView;
      // The generic lookup adds an implicit cast on assignment, so a matching id on a view of
      // another class throws ClassCastException instead of the missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast of rootView requires the layout root to be a LinearLayout.
      return new DialogMessageBinding((LinearLayout) rootView, animationView, contentLayout, icon,
          messageText, titleText);
    }
    // For example, if titleText is absent after the other four are found, id is R.id.titleText and
    // its resource name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
