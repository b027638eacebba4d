/*
 * Binds layout activity_home_screen, whose root is a FrameLayout, to twelve typed views. These
 * include the section rows layoutHome, layoutGame, layoutGiveaway, layoutRefer and layoutWallet, a
 * guide panel with its list, an overlay, and a game count text. Callers get an instance either
 * from inflate, which builds the tree and then calls bind, or from bind alone on a tree that
 * already exists. bind checks every ID in declaration order and either builds the binding through
 * the private constructor or throws with the name of the first absent view.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallaren.unlimited.earnmoney.R;

/** View binding of layout activity_home_screen, in the form view binding generates. */
public final class ActivityHomeScreenBinding implements ViewBinding {
  /**
   * Typed FrameLayout, unlike the other screens' bindings, so getRoot and the cast in bind both
   * depend on the layout's root being a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up with R.id.container_dummy; the field name is that ID in camel case, so a search for
   * the ID will not find the field.
   */
  @NonNull
  public final FrameLayout containerDummy;

  @NonNull
  public final TextView guideButton;

  @NonNull
  public final LinearLayout guideLayout;

  @NonNull
  public final RecyclerView guideList;

  @NonNull
  public final TextView guideTitle;

  @NonNull
  public final LinearLayout layoutGame;

  @NonNull
  public final LinearLayout layoutGiveaway;

  @NonNull
  public final LinearLayout layoutHome;

  /**
   * Declared as plain View, so bind accepts any view type under this ID, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View layoutOverlay;

  @NonNull
  public final LinearLayout layoutRefer;

  @NonNull
  public final LinearLayout layoutWallet;

  @NonNull
  public final TextView tvGameCount;

  /**
   * Private and called once, from bind, with twelve views it has already checked, so no field is
   * ever null.
   */
  private ActivityHomeScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerDummy, @NonNull TextView guideButton,
      @NonNull LinearLayout guideLayout, @NonNull RecyclerView guideList,
      @NonNull TextView guideTitle, @NonNull LinearLayout layoutGame,
      @NonNull LinearLayout layoutGiveaway, @NonNull LinearLayout layoutHome,
      @NonNull View layoutOverlay, @NonNull LinearLayout layoutRefer,
      @NonNull LinearLayout layoutWallet, @NonNull TextView tvGameCount) {
    this.rootView = rootView;
    this.containerDummy = containerDummy;
    this.guideButton = guideButton;
    this.guideLayout = guideLayout;
    this.guideList = guideList;
    this.guideTitle = guideTitle;
    this.layoutGame = layoutGame;
    this.layoutGiveaway = layoutGiveaway;
    this.layoutHome = layoutHome;
    this.layoutOverlay = layoutOverlay;
    this.layoutRefer = layoutRefer;
    this.layoutWallet = layoutWallet;
    this.tvGameCount = tvGameCount;
  }

  /**
   * Returns the FrameLayout stored by bind, the same object on each call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot, so the return value stays the layout's root FrameLayout that
    // bind needs, even when a parent is given.
    View root = inflater.inflate(R.layout.activity_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeScreenBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds the ID that failed.
    int id;
    missingId: {
      // Each lookup searches the views below rootView only; if rootView is not a ViewGroup, this
      // first lookup already returns null and container_dummy is the name reported.
      id = R.id.container_dummy;
      FrameLayout containerDummy = ViewBindings.findChildViewById(rootView, id);
      if (containerDummy == null) {
        break missingId;
      }

      id = R.id.guideButton;
      TextView guideButton = ViewBindings.findChildViewById(rootView, id);
      if (guideButton == null) {
        break missingId;
      }

      id = R.id.guideLayout;
      LinearLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.guideList;
      RecyclerView guideList = ViewBindings.findChildViewById(rootView, id);
      if (guideList == null) {
        break missingId;
      }

      id = R.id.guideTitle;
      TextView guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      id = R.id.layoutGame;
      LinearLayout layoutGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutGame == null) {
        break missingId;
      }

      id = R.id.layoutGiveaway;
      LinearLayout layoutGiveaway = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiveaway == null) {
        break missingId;
      }

      id = R.id.layoutHome;
      LinearLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.layoutOverlay;
      View layoutOverlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverlay == null) {
        break missingId;
      }

      id = R.id.layoutRefer;
      LinearLayout layoutRefer = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefer == null) {
        break missingId;
      }

      id = R.id.layoutWallet;
      LinearLayout layoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallet == null) {
        break missingId;
      }

      id = R.id.tvGameCount;
      TextView tvGameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout; that failure is
      // separate from the missing-ID error below.
      return new ActivityHomeScreenBinding((FrameLayout) rootView, containerDummy, guideButton,
          guideLayout, guideList, guideTitle, layoutGame, layoutGiveaway, layoutHome, layoutOverlay,
          layoutRefer, layoutWallet, tvGameCount);
    }
    // Only the first absent ID is reported: with layoutGame and tvGameCount both absent, the break
    // happens at layoutGame, so the message names only that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
