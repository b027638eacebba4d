/*
 * Binds the fragment_game layout, whose root is a LinearLayout, to fourteen typed view fields.
 * inflate creates the tree and passes its root to bind. bind resolves every id in declaration
 * order and fails fast with a NullPointerException naming the first id it cannot find. Some fields
 * are typed only as View, so code using them gets plain View methods unless it casts.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallaren.unlimited.earnmoney.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentGameBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a fragment_game whose top element has another
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView h;

  @NonNull
  public final View i;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final View j;

  @NonNull
  public final TextView k;

  @NonNull
  public final View l;

  @NonNull
  public final LinearLayout layoutFirstOption;

  @NonNull
  public final LinearLayout layoutSecondOption;

  @NonNull
  public final View m;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvHighPoints;

  @NonNull
  public final TextView tvTaskCount;

  /**
   * Public, so other code can build a binding from views it already holds. Nothing here checks
   * that those views come from one tree or from fragment_game.
   */
  public FragmentGameBinding(@NonNull LinearLayout rootView, @NonNull TextView h, @NonNull View i,
      @NonNull ImageView ivAction, @NonNull ImageView ivNoData, @NonNull View j,
      @NonNull TextView k, @NonNull View l, @NonNull LinearLayout layoutFirstOption,
      @NonNull LinearLayout layoutSecondOption, @NonNull View m, @NonNull RecyclerView rvGames,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvHighPoints,
      @NonNull TextView tvTaskCount) {
    this.rootView = rootView;
    this.h = h;
    this.i = i;
    this.ivAction = ivAction;
    this.ivNoData = ivNoData;
    this.j = j;
    this.k = k;
    this.l = l;
    this.layoutFirstOption = layoutFirstOption;
    this.layoutSecondOption = layoutSecondOption;
    this.m = m;
    this.rvGames = rvGames;
    this.scrollView = scrollView;
    this.tvHighPoints = tvHighPoints;
    this.tvTaskCount = tvTaskCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller then has to add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so root is the layout's own top
    // view, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it already names the missing view for the
    // message after the block.
    int id;
    // Any null result jumps past the constructor call to the throw, so the binding is never built
    // partly filled.
    missingId: {
      id = R.id.h;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      View i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.j;
      View j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.l;
      View l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.layoutFirstOption;
      LinearLayout layoutFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstOption == null) {
        break missingId;
      }

      id = R.id.layoutSecondOption;
      LinearLayout layoutSecondOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondOption == null) {
        break missingId;
      }

      id = R.id.m;
      View m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.rvGames;
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      // The field scrollView is bound from the snake_case id scroll_view. The XML id, not the Java
      // field name, is what the layout must contain.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvHighPoints;
      TextView tvHighPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvHighPoints == null) {
        break missingId;
      }

      id = R.id.tvTaskCount;
      TextView tvTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCount == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; only the cast of rootView to LinearLayout can still
      // fail.
      return new FragmentGameBinding((LinearLayout) rootView, h, i, ivAction, ivNoData, j, k, l,
          layoutFirstOption, layoutSecondOption, m, rvGames, scrollView, tvHighPoints, tvTaskCount);
    }
    // For example, if rvGames were absent, the block is left with id equal to R.id.rvGames and the
    // message ends in id/rvGames. tvHighPoints and tvTaskCount are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
