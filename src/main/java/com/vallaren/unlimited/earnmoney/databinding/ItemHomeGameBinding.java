/*
 * Binds item_home_game, a LinearLayout root with eight required children: an icon RelativeLayout,
 * two ImageViews, a LottieAnimationView, a ProgressBar and three TextViews. bind finds the
 * children by id and also exposes the root as cardItem, so the holder carries nine view fields
 * plus getRoot(). Both inflate overloads route into bind.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.vallaren.unlimited.earnmoney.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemHomeGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * When built by bind, this is the same object as the root, so changes made through cardItem and
   * through getRoot() affect one view.
   */
  @NonNull
  public final LinearLayout cardItem;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final LottieAnimationView lottieIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvSponsor;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is public, so a caller can build a holder without bind. Nothing here checks
   * that cardItem is the root or that the views share a tree.
   */
  public ItemHomeGameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardItem,
      @NonNull RelativeLayout iconLayout, @NonNull ImageView ivIcon, @NonNull ImageView ivPlayIcon,
      @NonNull LottieAnimationView lottieIcon, @NonNull ProgressBar progressBar,
      @NonNull TextView tvPoints, @NonNull TextView tvSponsor, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.iconLayout = iconLayout;
    this.ivIcon = ivIcon;
    this.ivPlayIcon = ivPlayIcon;
    this.lottieIcon = lottieIcon;
    this.progressBar = progressBar;
    this.tvPoints = tvPoints;
    this.tvSponsor = tvSponsor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is this layout's own top view, which bind
    // needs. parent only supplies LayoutParams, and attaching happens afterwards when asked.
    View root = inflater.inflate(R.layout.item_home_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from iconLayout first to tvTitle last. The first null breaks out with id set, so
    // a layout missing both ivPlayIcon and tvTitle reports only ivPlayIcon.
    missingId: {
      id = R.id.iconLayout;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.lottieIcon;
      LottieAnimationView lottieIcon = ViewBindings.findChildViewById(rootView, id);
      if (lottieIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvSponsor;
      TextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // cardItem has no lookup, because findChildViewById only searches beneath rootView. The root
      // is cast and used directly.
      LinearLayout cardItem = (LinearLayout) rootView;

      return new ItemHomeGameBinding((LinearLayout) rootView, cardItem, iconLayout, ivIcon,
          ivPlayIcon, lottieIcon, progressBar, tvPoints, tvSponsor, tvTitle);
    }
    // The message is built from the resource name of the missing id, for example a
    // package:id/tvSponsor name when tvSponsor is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
