/*
 * Holds typed references to the root and four children of the activity_splash layout: two Lottie
 * animation views, a ProgressBar and an ImageView. The inflate overloads pass the inflated root to
 * bind. bind resolves the four ids in order and throws a NullPointerException naming the first
 * missing one, so no returned binding has a null field.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.vallaren.unlimited.earnmoney.R;

/** View binding of layout activity_splash, in the form view binding generates. */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottieanimbtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LottieAnimationView splashBg;

  @NonNull
  public final ImageView splashImage;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieanimbtn, @NonNull ProgressBar progressBar,
      @NonNull LottieAnimationView splashBg, @NonNull ImageView splashImage) {
    this.rootView = rootView;
    this.lottieanimbtn = lottieanimbtn;
    this.progressBar = progressBar;
    this.splashBg = splashBg;
    this.splashImage = splashImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the RelativeLayout root that bind casts.
    // Attaching happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id moves ahead before every lookup. If lottieanimbtn and progressBar are found but splashBg
    // is not, id is left on R.id.splashBg, which the exception then names.
    missingId: {
      id = R.id.lottieanimbtn;
      LottieAnimationView lottieanimbtn = ViewBindings.findChildViewById(rootView, id);
      if (lottieanimbtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splashBg;
      LottieAnimationView splashBg = ViewBindings.findChildViewById(rootView, id);
      if (splashBg == null) {
        break missingId;
      }

      id = R.id.splashImage;
      ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      // lottieanimbtn and splashBg are both LottieAnimationView, so only the argument order keeps
      // them from being swapped here. The root must be a RelativeLayout or the cast throws.
      return new ActivitySplashBinding((RelativeLayout) rootView, lottieanimbtn, progressBar,
          splashBg, splashImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
