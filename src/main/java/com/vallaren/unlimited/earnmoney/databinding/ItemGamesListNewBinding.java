/*
 * Binds the item_games_list_new layout, a LinearLayout root holding ten required views: five
 * TextViews, an ImageView, a ProgressBar, a LottieAnimationView and two inner LinearLayouts. The
 * inflate overloads produce the tree, and bind resolves each id once, so the holder can be reused
 * without new lookups. A missing id stops bind with a NullPointerException naming that id.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class ItemGamesListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names such as AppDiscription, Points and SponsordAd match the layout ids exactly,
   * including case and spelling, because bind looks them up as R.id.AppDiscription, R.id.Points
   * and R.id.SponsordAd. Renaming a field alone does not change the id it is bound from.
   */
  @NonNull
  public final TextView AppDiscription;

  @NonNull
  public final TextView Points;

  @NonNull
  public final TextView SponsordAd;

  @NonNull
  public final LinearLayout animated;

  @NonNull
  public final LinearLayout gameCard;

  @NonNull
  public final TextView gameDiscount;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final ImageView imgApp;

  @NonNull
  public final ProgressBar itemProgressBar;

  @NonNull
  public final LottieAnimationView lottiview;

  public ItemGamesListNewBinding(@NonNull LinearLayout rootView, @NonNull TextView AppDiscription,
      @NonNull TextView Points, @NonNull TextView SponsordAd, @NonNull LinearLayout animated,
      @NonNull LinearLayout gameCard, @NonNull TextView gameDiscount, @NonNull TextView gameTitle,
      @NonNull ImageView imgApp, @NonNull ProgressBar itemProgressBar,
      @NonNull LottieAnimationView lottiview) {
    this.rootView = rootView;
    this.AppDiscription = AppDiscription;
    this.Points = Points;
    this.SponsordAd = SponsordAd;
    this.animated = animated;
    this.gameCard = gameCard;
    this.gameDiscount = gameDiscount;
    this.gameTitle = gameTitle;
    this.imgApp = imgApp;
    this.itemProgressBar = itemProgressBar;
    this.lottiview = lottiview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamesListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_* attributes on the XML root are dropped and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamesListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the method can return a binding for the layout's own root.
    // Attaching is then done with addView only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_games_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamesListNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, with the capital-letter ids first. The
    // first lookup that returns null ends the block with id still holding that id.
    missingId: {
      id = R.id.AppDiscription;
      TextView AppDiscription = ViewBindings.findChildViewById(rootView, id);
      if (AppDiscription == null) {
        break missingId;
      }

      id = R.id.Points;
      TextView Points = ViewBindings.findChildViewById(rootView, id);
      if (Points == null) {
        break missingId;
      }

      id = R.id.SponsordAd;
      TextView SponsordAd = ViewBindings.findChildViewById(rootView, id);
      if (SponsordAd == null) {
        break missingId;
      }

      id = R.id.animated;
      LinearLayout animated = ViewBindings.findChildViewById(rootView, id);
      if (animated == null) {
        break missingId;
      }

      id = R.id.gameCard;
      LinearLayout gameCard = ViewBindings.findChildViewById(rootView, id);
      if (gameCard == null) {
        break missingId;
      }

      id = R.id.gameDiscount;
      TextView gameDiscount = ViewBindings.findChildViewById(rootView, id);
      if (gameDiscount == null) {
        break missingId;
      }

      id = R.id.gameTitle;
      TextView gameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.imgApp;
      ImageView imgApp = ViewBindings.findChildViewById(rootView, id);
      if (imgApp == null) {
        break missingId;
      }

      id = R.id.itemProgressBar;
      ProgressBar itemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressBar == null) {
        break missingId;
      }

      id = R.id.lottiview;
      LottieAnimationView lottiview = ViewBindings.findChildViewById(rootView, id);
      if (lottiview == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. So a layout whose root is not a
      // LinearLayout still reports a missing child first, if one is absent.
      return new ItemGamesListNewBinding((LinearLayout) rootView, AppDiscription, Points,
          SponsordAd, animated, gameCard, gameDiscount, gameTitle, imgApp, itemProgressBar,
          lottiview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
