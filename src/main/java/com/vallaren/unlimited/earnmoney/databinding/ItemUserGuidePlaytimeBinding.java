/*
 * Binds the item_user_guide_playtime layout: a RelativeLayout root holding an avatar image, a
 * Lottie view, a progress bar and five text views for title, description, points, max and
 * spotlight. inflate builds the tree and passes its root to bind. bind looks up eight children by
 * id in turn and either returns a full instance or throws a NullPointerException naming the first
 * id not found. The root is stored both as the private rootView behind getRoot and as the public
 * rlClick.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ItemUserGuidePlaytimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view. It is not looked up by id, so it can never trigger the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout rlClick;

  /**
   * Field and type share the name ProgressBar. The field is filled from the view whose id is also
   * named ProgressBar.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvSpotlight;

  @NonNull
  public final TextView tvTitle;

  public ItemUserGuidePlaytimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlClick, @NonNull ProgressBar ProgressBar, @NonNull ImageView avatar,
      @NonNull LottieAnimationView lottie, @NonNull TextView tvDescription, @NonNull TextView tvMax,
      @NonNull TextView tvPoints, @NonNull TextView tvSpotlight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlClick = rlClick;
    this.ProgressBar = ProgressBar;
    this.avatar = avatar;
    this.lottie = lottie;
    this.tvDescription = tvDescription;
    this.tvMax = tvMax;
    this.tvPoints = tvPoints;
    this.tvSpotlight = tvSpotlight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserGuidePlaytimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserGuidePlaytimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root for bind. Attaching, when asked, is done on the
    // next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_guide_playtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGuidePlaytimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order after rlClick. For example, if only tvSpotlight is missing, six
    // lookups succeed, the seventh breaks out with id set to tvSpotlight, and tvTitle is never
    // searched.
    missingId: {
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvSpotlight;
      TextView tvSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotlight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rlClick comes from casting the root, so a root of another type fails here with
      // ClassCastException.
      RelativeLayout rlClick = (RelativeLayout) rootView;

      return new ItemUserGuidePlaytimeBinding((RelativeLayout) rootView, rlClick, ProgressBar,
          avatar, lottie, tvDescription, tvMax, tvPoints, tvSpotlight, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
