/*
 * Binds layout activity_login_screen to its root LinearLayout and two children, loginImage and
 * loginLayout. inflate builds the tree and passes it to bind, which looks up both IDs in turn and
 * then creates the binding, or throws naming the absent ID.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallaren.unlimited.earnmoney.R;

/** View binding of layout activity_login_screen, in the form view binding generates. */
public final class ActivityLoginScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginImage;

  @NonNull
  public final LinearLayout loginLayout;

  /**
   * Only bind calls this, and only after both lookups returned non-null views.
   */
  private ActivityLoginScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView loginImage,
      @NonNull LinearLayout loginLayout) {
    this.rootView = rootView;
    this.loginImage = loginImage;
    this.loginLayout = loginLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching, so bind receives the layout's own root;
    // attaching to parent is done separately.
    View root = inflater.inflate(R.layout.activity_login_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loginImage;
      TextView loginImage = ViewBindings.findChildViewById(rootView, id);
      if (loginImage == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityLoginScreenBinding((LinearLayout) rootView, loginImage, loginLayout);
    }
    // Reached only by a break, when id holds loginImage or loginLayout, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
