/*
 * Gives typed access to the views of one item_daily_login entry: a root LinearLayout with fifteen
 * required children covering day labels, points, status, timer, a lock image and the claim and
 * claimed sections. inflate builds the tree, and bind finds every child by id in a fixed order,
 * failing on the first id the layout lacks. The constructor then fixes all sixteen references for
 * the holder's lifetime.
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemDailyLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClaim;

  @NonNull
  public final FrameLayout dayContainer;

  @NonNull
  public final LinearLayout layClaim;

  @NonNull
  public final LinearLayout layClaimed;

  @NonNull
  public final LinearLayout layCount;

  @NonNull
  public final LinearLayout layDay;

  @NonNull
  public final LinearLayout layDayChild;

  @NonNull
  public final LinearLayout layDayMain;

  @NonNull
  public final ImageView lockDay;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtDayLabel;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtTimerLabel;

  /**
   * The sixteen arguments come in the same order as the fields. Many share a type (seven TextViews
   * and six LinearLayouts besides the root), so swapping two of them still compiles but binds the
   * wrong view; bind's argument list must keep matching this order.
   */
  public ItemDailyLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClaim,
      @NonNull FrameLayout dayContainer, @NonNull LinearLayout layClaim,
      @NonNull LinearLayout layClaimed, @NonNull LinearLayout layCount,
      @NonNull LinearLayout layDay, @NonNull LinearLayout layDayChild,
      @NonNull LinearLayout layDayMain, @NonNull ImageView lockDay, @NonNull TextView txtDay,
      @NonNull TextView txtDayLabel, @NonNull TextView txtPoints, @NonNull TextView txtStatus,
      @NonNull TextView txtTimer, @NonNull TextView txtTimerLabel) {
    this.rootView = rootView;
    this.btnClaim = btnClaim;
    this.dayContainer = dayContainer;
    this.layClaim = layClaim;
    this.layClaimed = layClaimed;
    this.layCount = layCount;
    this.layDay = layDay;
    this.layDayChild = layDayChild;
    this.layDayMain = layDayMain;
    this.lockDay = lockDay;
    this.txtDay = txtDay;
    this.txtDayLabel = txtDayLabel;
    this.txtPoints = txtPoints;
    this.txtStatus = txtStatus;
    this.txtTimer = txtTimer;
    this.txtTimerLabel = txtTimerLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, which is the view a caller places on screen; all fifteen
    // child fields lie beneath it.
    return rootView;
  }

  @NonNull
  public static ItemDailyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is non-null, so the inflater only borrows parent to
    // create LayoutParams. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_daily_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fifteen lookups assigns id first and breaks out on null, so the code after the
    // block sees the id of the first missing view. Checking stops there, and later ids are not
    // tried.
    missingId: {
      id = R.id.btnClaim;
      // findChildViewById is generic, so assigning its result to TextView inserts a cast. A view
      // with this id but another type fails here with a ClassCastException rather than being
      // reported as missing.
      TextView btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.dayContainer;
      FrameLayout dayContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayContainer == null) {
        break missingId;
      }

      id = R.id.layClaim;
      LinearLayout layClaim = ViewBindings.findChildViewById(rootView, id);
      if (layClaim == null) {
        break missingId;
      }

      id = R.id.layClaimed;
      LinearLayout layClaimed = ViewBindings.findChildViewById(rootView, id);
      if (layClaimed == null) {
        break missingId;
      }

      id = R.id.layCount;
      LinearLayout layCount = ViewBindings.findChildViewById(rootView, id);
      if (layCount == null) {
        break missingId;
      }

      id = R.id.layDay;
      LinearLayout layDay = ViewBindings.findChildViewById(rootView, id);
      if (layDay == null) {
        break missingId;
      }

      id = R.id.layDayChild;
      LinearLayout layDayChild = ViewBindings.findChildViewById(rootView, id);
      if (layDayChild == null) {
        break missingId;
      }

      id = R.id.layDayMain;
      LinearLayout layDayMain = ViewBindings.findChildViewById(rootView, id);
      if (layDayMain == null) {
        break missingId;
      }

      id = R.id.lockDay;
      ImageView lockDay = ViewBindings.findChildViewById(rootView, id);
      if (lockDay == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtDayLabel;
      TextView txtDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDayLabel == null) {
        break missingId;
      }

      id = R.id.txtPoints;
      TextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txtTimerLabel;
      TextView txtTimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerLabel == null) {
        break missingId;
      }

      // This line is reached only when all fifteen children were found. The root cast requires the
      // layout's top element to be a LinearLayout.
      return new ItemDailyLoginBinding((LinearLayout) rootView, btnClaim, dayContainer, layClaim,
          layClaimed, layCount, layDay, layDayChild, layDayMain, lockDay, txtDay, txtDayLabel,
          txtPoints, txtStatus, txtTimer, txtTimerLabel);
    }
    // Example: if the layout lacks layCount, btnClaim through layClaimed are found, id is
    // R.id.layCount, and getResourceName yields a package:id/layCount name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
