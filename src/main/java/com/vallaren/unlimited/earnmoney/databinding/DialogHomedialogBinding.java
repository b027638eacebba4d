/*
 * Binds a dialog layout rooted in a LinearLayout to nine typed child views: images, text, a Lottie
 * animation, a progress bar and two containers. inflate inflates the layout detached, then looks
 * up each child by ID in a fixed order. If all nine are found, it passes them with the root to the
 * constructor. If a lookup returns null, it stops at once and throws a NullPointerException that
 * names the missing view. The constructor only stores references, so code that builds a binding by
 * hand must pass views that really belong to rootView.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogHomedialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final RelativeLayout placeholder;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView actionButton;

  /**
   * The parameter order must match the call in inflate; swapping two views of the same type, such
   * as title and description, would compile but bind the wrong widgets.
   */
  public DialogHomedialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView title, @NonNull ImageView close,
      @NonNull LottieAnimationView lottieView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout imageLayout, @NonNull RelativeLayout placeholder,
      @NonNull TextView description, @NonNull TextView actionButton) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.close = close;
    this.lottieView = lottieView;
    this.progressBar = progressBar;
    this.imageLayout = imageLayout;
    this.placeholder = placeholder;
    this.description = description;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomedialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so layout params from the root element are not
    // applied until the caller attaches the root view.
    View rootView = inflater.inflate(2131558491, null, false);
    int id;
      // The checks run in declaration order and stop at the first null. Even if several views are
      // missing, only the first missing one is reported.
      missingId: {
      id = 2131361937;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131361963;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362189;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = 2131362224;
      // findChildViewById is generic, so the declared type is what casts the result. A view of a
      // different type under this id would fail with ClassCastException instead of the
      // missing-view error.
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = 2131362524;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362557;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = 2131362735;
      RelativeLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = 2131362813;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = 2131362825;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new DialogHomedialogBinding((LinearLayout) rootView, image, title, close,
          lottieView, progressBar, imageLayout, placeholder, description, actionButton);
    }
    // At this point id still holds the ID whose lookup returned null. getResourceName turns it
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
