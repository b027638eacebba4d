/*
 * Maps the ten id-bearing views of fragment_home, under a LinearLayout root, to final fields:
 * three LinearLayouts and seven TextViews. Several fields named as buttons are typed TextView, so
 * listeners are attached to TextViews. Creation always ends in bind, which checks each id in order
 * and throws a NullPointerException naming the first one it cannot find.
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final LinearLayout layoutInflate;

  /**
   * Typed TextView, not Button. Click listeners set on it work as on any View.
   */
  @NonNull
  public final TextView playButton;

  @NonNull
  public final TextView playtimeButton;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView scanPayButton;

  @NonNull
  public final TextView taskBalanceText;

  @NonNull
  public final TextView tipsButton;

  /**
   * Public constructor that only stores the references it is given. bind is the path that checks
   * each one was found.
   */
  public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout balanceLayout,
      @NonNull TextView filterText, @NonNull LinearLayout layoutInflate,
      @NonNull TextView playButton, @NonNull TextView playtimeButton,
      @NonNull LinearLayout pointsLayout, @NonNull TextView pointsText,
      @NonNull TextView scanPayButton, @NonNull TextView taskBalanceText,
      @NonNull TextView tipsButton) {
    this.rootView = rootView;
    this.balanceLayout = balanceLayout;
    this.filterText = filterText;
    this.layoutInflate = layoutInflate;
    this.playButton = playButton;
    this.playtimeButton = playtimeButton;
    this.pointsLayout = pointsLayout;
    this.pointsText = pointsText;
    this.scanPayButton = scanPayButton;
    this.taskBalanceText = taskBalanceText;
    this.tipsButton = tipsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so XML layout parameters on the root are dropped and the caller must
   * attach getRoot().
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflate call so that the root, not the parent, comes back for
    // bind.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A null parent with attachToParent true ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress and is read only after a break.
    int id;
    // One labeled block covers all ten lookups; any null breaks straight to the error path.
    missingId: {
      id = R.id.balanceLayout;
      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.filterText;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.layoutInflate;
      LinearLayout layoutInflate = ViewBindings.findChildViewById(rootView, id);
      if (layoutInflate == null) {
        break missingId;
      }

      id = R.id.playButton;
      TextView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playtimeButton;
      TextView playtimeButton = ViewBindings.findChildViewById(rootView, id);
      if (playtimeButton == null) {
        break missingId;
      }

      id = R.id.pointsLayout;
      LinearLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.pointsText;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.scanPayButton;
      TextView scanPayButton = ViewBindings.findChildViewById(rootView, id);
      if (scanPayButton == null) {
        break missingId;
      }

      id = R.id.taskBalanceText;
      TextView taskBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (taskBalanceText == null) {
        break missingId;
      }

      id = R.id.tipsButton;
      TextView tipsButton = ViewBindings.findChildViewById(rootView, id);
      if (tipsButton == null) {
        break missingId;
      }

      // Reached only when all ten views exist; the root cast comes last.
      return new FragmentHomeBinding((LinearLayout) rootView, balanceLayout, filterText,
          layoutInflate, playButton, playtimeButton, pointsLayout, pointsText, scanPayButton,
          taskBalanceText, tipsButton);
    }
    // If, say, pointsText is missing, scanPayButton, taskBalanceText and tipsButton are skipped
    // and the message ends in id/pointsText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
