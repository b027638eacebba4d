/*
 * Binds layout activity_notification to its root LinearLayout and two texts, firstActionText and
 * secondActionText. inflate creates the view tree and bind looks up both IDs in order. bind
 * returns a binding with both fields set, or throws a NullPointerException that names the missing
 * ID.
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

/** View binding of layout activity_notification, in the form view binding generates. */
public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstActionText;

  @NonNull
  public final TextView secondActionText;

  /**
   * Private, so bind is the only caller, and both texts have already been checked for null.
   */
  private ActivityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstActionText, @NonNull TextView secondActionText) {
    this.rootView = rootView;
    this.firstActionText = firstActionText;
    this.secondActionText = secondActionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root; a parent is
    // used only for layout parameters unless attachToParent asks addView to attach it.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstActionText;
      TextView firstActionText = ViewBindings.findChildViewById(rootView, id);
      if (firstActionText == null) {
        break missingId;
      }

      id = R.id.secondActionText;
      TextView secondActionText = ViewBindings.findChildViewById(rootView, id);
      if (secondActionText == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise the cast throws ClassCastException.
      return new ActivityNotificationBinding((LinearLayout) rootView, firstActionText,
          secondActionText);
    }
    // id still holds the failed lookup's ID here, so if secondActionText is absent but
    // firstActionText is present, the message names secondActionText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
