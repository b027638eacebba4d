/*
 * Inflates a notice dialog layout rooted in a LinearLayout and binds an icon, a content container
 * and two text views. inflate checks five child IDs in order and throws a NullPointerException
 * naming the first one that is missing. Four of the five found views go to the constructor; the
 * fifth is only checked.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMessageNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  public DialogMessageNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached from any parent; the caller must attach getRoot() itself.
    View rootView = inflater.inflate(2131558497, null, false);
    int id;
      missingId: {
      id = 2131362014;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362075;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362718;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This lookup only checks that the view is present: Rl5 is not stored, but a missing view
      // still aborts inflation.
      id = 2131362735;
      RelativeLayout Rl5 = ViewBindings.findChildViewById(rootView, id);
      if (Rl5 == null) {
        break missingId;
      }

      id = 2131362772;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout. messageText and
      // titleText are passed in the constructor's declared order.
      return new DialogMessageNoticeBinding((LinearLayout) rootView, icon, contentLayout, titleText,
          messageText);
    }
    // id is the last ID tried, which is the one that failed, so the message names exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
