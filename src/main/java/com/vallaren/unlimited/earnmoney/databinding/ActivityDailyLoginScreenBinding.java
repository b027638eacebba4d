/*
 * Binds layout activity_daily_login_screen to nine typed fields: check-in and balance texts, an
 * action row, a task row and a RecyclerView. inflate builds the tree and hands it to bind, which
 * looks each ID up in a fixed order. bind passes all nine views to the private constructor only
 * when every lookup succeeds; otherwise it throws before any binding exists. After that the fields
 * never change, and getRoot returns the same LinearLayout that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallaren.unlimited.earnmoney.R;

/** View binding of layout activity_daily_login_screen, in the form view binding generates. */
public final class ActivityDailyLoginScreenBinding implements ViewBinding {
  /**
   * Must be the top view of the inflated layout; getRoot hands back this same object on every
   * call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView checkInText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView taskButton;

  @NonNull
  public final LinearLayout taskLayout;

  @NonNull
  public final TextView taskNoteText;

  /**
   * Reached only from bind, after all nine lookups have returned non-null views, so none of the
   * fields can be null.
   */
  private ActivityDailyLoginScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionImage, @NonNull LinearLayout actionLayout,
      @NonNull TextView actionText, @NonNull TextView balanceText, @NonNull TextView checkInText,
      @NonNull RecyclerView recyclerView, @NonNull TextView taskButton,
      @NonNull LinearLayout taskLayout, @NonNull TextView taskNoteText) {
    this.rootView = rootView;
    this.actionImage = actionImage;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.balanceText = balanceText;
    this.checkInText = checkInText;
    this.recyclerView = recyclerView;
    this.taskButton = taskButton;
    this.taskLayout = taskLayout;
    this.taskNoteText = taskNoteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For a view that has no parent yet; passes null and false to the three-argument form.
   */
  @NonNull
  public static ActivityDailyLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the view returned is the layout's root LinearLayout, which
    // is what bind expects; any attaching is done on the next lines.
    View root = inflater.inflate(R.layout.activity_daily_login_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyLoginScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends each failed lookup to the one shared error path below; reaching the
    // return means all nine views were found.
    missingId: {
      id = R.id.actionImage;
      // findChildViewById searches only the views below rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup, so in that case actionImage is the ID reported.
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.checkInText;
      TextView checkInText = ViewBindings.findChildViewById(rootView, id);
      if (checkInText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.taskButton;
      TextView taskButton = ViewBindings.findChildViewById(rootView, id);
      if (taskButton == null) {
        break missingId;
      }

      id = R.id.taskLayout;
      LinearLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.taskNoteText;
      TextView taskNoteText = ViewBindings.findChildViewById(rootView, id);
      if (taskNoteText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other type fails here with
      // ClassCastException.
      return new ActivityDailyLoginScreenBinding((LinearLayout) rootView, actionImage, actionLayout,
          actionText, balanceText, checkInText, recyclerView, taskButton, taskLayout, taskNoteText);
    }
    // Lookups stop at the first gap: if both balanceText and taskNoteText were absent, id still
    // holds R.id.balanceText at the break, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
