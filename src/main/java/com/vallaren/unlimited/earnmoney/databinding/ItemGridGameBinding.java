/*
 * Binds item_grid_game: inflate builds a LinearLayout root, and bind finds its image,
 * RelativeLayout container, Lottie view and progress bar by id before wrapping them in a holder of
 * final fields. Any missing id stops bind with an exception that names it.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.vallaren.unlimited.earnmoney.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemGridGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgApp;

  @NonNull
  public final RelativeLayout imgConstrainLayout;

  @NonNull
  public final LottieAnimationView lottiview;

  @NonNull
  public final ProgressBar progressBar;

  public ItemGridGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgApp,
      @NonNull RelativeLayout imgConstrainLayout, @NonNull LottieAnimationView lottiview,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imgApp = imgApp;
    this.imgConstrainLayout = imgConstrainLayout;
    this.lottiview = lottiview;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no LayoutParams from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the View returned is always this layout's root and can be
    // passed to bind. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_grid_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgApp;
      ImageView imgApp = ViewBindings.findChildViewById(rootView, id);
      if (imgApp == null) {
        break missingId;
      }

      id = R.id.imgConstrainLayout;
      RelativeLayout imgConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgConstrainLayout == null) {
        break missingId;
      }

      id = R.id.lottiview;
      LottieAnimationView lottiview = ViewBindings.findChildViewById(rootView, id);
      if (lottiview == null) {
        break missingId;
      }

      // The id is progress_bar, in snake case unlike the other three. ItemBottomSheetBinding and
      // ItemHomeGameBinding use the same id, but each looks it up only within its own root.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemGridGameBinding((LinearLayout) rootView, imgApp, imgConstrainLayout, lottiview,
          progressBar);
    }
    // This line is reached only by a break, with id holding the id not found. For example, it is
    // R.id.lottiview when imgApp and imgConstrainLayout exist but the Lottie view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
