/*
 * Binds the withdraw-history row layout to typed fields: its LinearLayout root, one ImageView and
 * seven TextViews. Both inflate overloads end in bind, which looks each child id up under the root
 * in a fixed order. The binding is built only when all eight lookups succeed; otherwise bind
 * throws a NullPointerException that names the first missing id.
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

import com.vallaren.unlimited.earnmoney.R;

/** View binding of layout item_withdraw_history, in the form view binding generates. */
public final class ItemWithdrawHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout, so a layout whose root is
   * another view type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller. It passes only views it has already found, which keeps
   * every public field non-null.
   */
  private ItemWithdrawHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvAmount, @NonNull TextView tvCouponCode, @NonNull TextView tvDate,
      @NonNull TextView tvPoints, @NonNull TextView tvStatus, @NonNull TextView tvTicket,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvCouponCode = tvCouponCode;
    this.tvDate = tvDate;
    this.tvPoints = tvPoints;
    this.tvStatus = tvStatus;
    this.tvTicket = tvTicket;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes have no parent to resolve them against.
    // This suits callers that attach the row themselves, as a list adapter does.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the row root rather than
    // the parent, which is what bind needs. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_withdraw_history, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break the variable still holds the id that
    // failed. For example, if tvDate is absent, the loop breaks with id equal to R.id.tvDate and
    // the later views are never searched.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCouponCode;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTicket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight views were found, so the only failure left here is the cast of a root that is
      // not a LinearLayout.
      return new ItemWithdrawHistoryBinding((LinearLayout) rootView, ivIcon, tvAmount,
          tvCouponCode, tvDate, tvPoints, tvStatus, tvTicket, tvTitle);
    }
    // getResourceName gives the full name, of the form package:id/tvDate, so the exception message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
