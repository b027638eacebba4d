/*
 * Binds an icon image, a Lottie animation and two text views from a LinearLayout root into final
 * fields. Both inflate overloads end in bind, which checks each child ID in a fixed order and
 * throws a NullPointerException naming the first one it does not find.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.vallaren.unlimited.earnmoney.R;

/** View binding of layout inflate_withdraw (one payout option), in the form view binding generates. */
public final class InflateWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LottieAnimationView ltIcon;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has found every field
   * before calling it.
   */
  private InflateWithdrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LottieAnimationView ltIcon, @NonNull TextView tvPoints, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ltIcon = ltIcon;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the attach happens below, and a true attachToParent
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.inflate_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id holding the failing ID; for example, if tvPoints is
    // absent, ivIcon and ltIcon pass and the message names the tvPoints ID.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ltIcon;
      LottieAnimationView ltIcon = ViewBindings.findChildViewById(rootView, id);
      if (ltIcon == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws.
      return new InflateWithdrawBinding((LinearLayout) rootView, ivIcon, ltIcon, tvPoints, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
