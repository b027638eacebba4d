/*
 * Inflates a layout rooted in a RelativeLayout and checks that five child views exist, keeping
 * only the root and one TextView. inflate looks up each child in turn and builds the binding once
 * all are found. If any child is missing, it throws a NullPointerException that names the missing
 * resource.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogConfirmPayemntBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textView;

  public DialogConfirmPayemntBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPayemntBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the caller must add getRoot()
    // to a container itself.
    View rootView = inflater.inflate(2131558488, null, false);
    int id;
      // Each failed lookup breaks out of this labeled block with id still set to the view that was
      // not found. The code after the block uses that id for the error message.
      missingId: {
      id = 2131361939;
      ImageView Img1 = ViewBindings.findChildViewById(rootView, id);
      if (Img1 == null) {
        break missingId;
      }

      id = 2131361969;
      RelativeLayout Rl5 = ViewBindings.findChildViewById(rootView, id);
      if (Rl5 == null) {
        break missingId;
      }

      id = 2131362718;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = 2131362735;
      RelativeLayout leftRl = ViewBindings.findChildViewById(rootView, id);
      if (leftRl == null) {
        break missingId;
      }

      id = 2131362772;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      // The other four lookups only confirm that those views exist. Only the view found as point
      // is stored, in the textView field. The cast throws ClassCastException if the layout's root
      // is not a RelativeLayout.
      return new DialogConfirmPayemntBinding((RelativeLayout) rootView, point);
    }
    // getResourceName turns the numeric id into its resource name, so the exception tells you
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
