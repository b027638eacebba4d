/*
 * Binds the dialog_see_details layout: a FrameLayout root and twenty-two descendant views, each
 * kept in a final public field. An instance can come only from inflate, which builds the tree and
 * hands its root to bind, or from bind called on a root that is already inflated. bind looks up
 * each id in a fixed order. It either builds the binding from all the views it found or throws,
 * naming the first id it could not resolve. The fields never change afterwards, so one binding
 * belongs to exactly one view tree.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallaren.unlimited.earnmoney.R;

/** View binding of layout dialog_see_details, in the form view binding generates. */
public final class DialogSeeDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to FrameLayout, so a layout whose root
   * has another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final TextView i;

  @NonNull
  public final ImageView ivSharePaymentIcon;

  @NonNull
  public final ImageView ivShareProviderImage;

  @NonNull
  public final ImageView ivShareStatus;

  @NonNull
  public final TextView k;

  @NonNull
  public final LinearLayout layoutScreenShot;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView tvShareAmount;

  @NonNull
  public final TextView tvShareDate;

  @NonNull
  public final TextView tvShareMobileNo;

  @NonNull
  public final TextView tvSharePaymentMode;

  @NonNull
  public final TextView tvSharePoints;

  @NonNull
  public final TextView tvShareStatus;

  @NonNull
  public final TextView tvShareTransactionId;

  @NonNull
  public final TextView v;

  private DialogSeeDetailsBinding(@NonNull FrameLayout rootView, @NonNull ImageView b,
      @NonNull ImageView c, @NonNull LinearLayout g, @NonNull TextView i,
      @NonNull ImageView ivSharePaymentIcon, @NonNull ImageView ivShareProviderImage,
      @NonNull ImageView ivShareStatus, @NonNull TextView k, @NonNull LinearLayout layoutScreenShot,
      @NonNull TextView m, @NonNull TextView o, @NonNull TextView p, @NonNull TextView q,
      @NonNull TextView t, @NonNull TextView tvShareAmount, @NonNull TextView tvShareDate,
      @NonNull TextView tvShareMobileNo, @NonNull TextView tvSharePaymentMode,
      @NonNull TextView tvSharePoints, @NonNull TextView tvShareStatus,
      @NonNull TextView tvShareTransactionId, @NonNull TextView v) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.g = g;
    this.i = i;
    this.ivSharePaymentIcon = ivSharePaymentIcon;
    this.ivShareProviderImage = ivShareProviderImage;
    this.ivShareStatus = ivShareStatus;
    this.k = k;
    this.layoutScreenShot = layoutScreenShot;
    this.m = m;
    this.o = o;
    this.p = p;
    this.q = q;
    this.t = t;
    this.tvShareAmount = tvShareAmount;
    this.tvShareDate = tvShareDate;
    this.tvShareMobileNo = tvShareMobileNo;
    this.tvSharePaymentMode = tvSharePaymentMode;
    this.tvSharePoints = tvSharePoints;
    this.tvShareStatus = tvShareStatus;
    this.tvShareTransactionId = tvShareTransactionId;
    this.v = v;
  }

  /**
   * Returns the FrameLayout handed to the constructor, which is the top of the bound tree, and the
   * same object on every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater ignores the root's XML
   * layout parameters, and the view is left unattached for the caller to place.
   */
  @NonNull
  public static DialogSeeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout root itself rather
    // than the parent. parent is still used to build the root's layout parameters when it is
    // non-null.
    View root = inflater.inflate(R.layout.dialog_see_details, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true and a null parent,
    // addView throws NullPointerException, so a parent is required whenever attaching is
    // requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeeDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. After any break it holds the id that was not found, and the
    // code below the block turns that id into the error message.
    int id;
    // The labeled block works as a forward jump: any failed lookup breaks out to the throw, and
    // only a run where every lookup succeeds reaches the return inside.
    missingId: {
      id = R.id.b;
      // findChildViewById searches the views below rootView. Its result is cast to the declared
      // type at this assignment, so a view with this id but an unrelated class fails with
      // ClassCastException rather than giving null.
      ImageView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.g;
      LinearLayout g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.i;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.ivSharePaymentIcon;
      ImageView ivSharePaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePaymentIcon == null) {
        break missingId;
      }

      id = R.id.ivShareProviderImage;
      ImageView ivShareProviderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShareProviderImage == null) {
        break missingId;
      }

      id = R.id.ivShareStatus;
      ImageView ivShareStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivShareStatus == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.layoutScreenShot;
      LinearLayout layoutScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (layoutScreenShot == null) {
        break missingId;
      }

      id = R.id.m;
      TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.o;
      TextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.q;
      TextView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.tvShareAmount;
      TextView tvShareAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAmount == null) {
        break missingId;
      }

      id = R.id.tvShareDate;
      TextView tvShareDate = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDate == null) {
        break missingId;
      }

      id = R.id.tvShareMobileNo;
      TextView tvShareMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMobileNo == null) {
        break missingId;
      }

      id = R.id.tvSharePaymentMode;
      TextView tvSharePaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePaymentMode == null) {
        break missingId;
      }

      id = R.id.tvSharePoints;
      TextView tvSharePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePoints == null) {
        break missingId;
      }

      id = R.id.tvShareStatus;
      TextView tvShareStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShareStatus == null) {
        break missingId;
      }

      id = R.id.tvShareTransactionId;
      TextView tvShareTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTransactionId == null) {
        break missingId;
      }

      id = R.id.v;
      TextView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null views; the cast of rootView is
      // the last step here that can fail.
      return new DialogSeeDetailsBinding((FrameLayout) rootView, b, c, g, i, ivSharePaymentIcon,
          ivShareProviderImage, ivShareStatus, k, layoutScreenShot, m, o, p, q, t, tvShareAmount,
          tvShareDate, tvShareMobileNo, tvSharePaymentMode, tvSharePoints, tvShareStatus,
          tvShareTransactionId, v);
    }
    // getResourceName gives the package:type/entry form. For example, if tvShareDate is absent,
    // the message ends with the app package, a colon and id/tvShareDate. Lookups stop at the first
    // gap, so any later missing ids go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
