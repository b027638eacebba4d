/*
 * Binds the views of one quick-task list item. inflate builds the item_quick_task view tree,
 * optionally adds it to a parent, and hands its root to bind. bind looks up seven descendant views
 * by id and wraps them, with the root, in a holder whose fields never change. bind either returns
 * a fully filled instance or throws, so every public field is non-null once construction succeeds.
 * The root must be a LinearLayout, because bind casts it and also stores it a second time as
 * clickArea.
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

public final class ItemQuickTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clickArea;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LottieAnimationView iconLottie;

  @NonNull
  public final TextView points;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  public ItemQuickTaskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clickArea,
      @NonNull TextView description, @NonNull RelativeLayout iconContainer,
      @NonNull ImageView iconImage, @NonNull LottieAnimationView iconLottie,
      @NonNull TextView points, @NonNull ProgressBar progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.description = description;
    this.iconContainer = iconContainer;
    this.iconImage = iconImage;
    this.iconLottie = iconLottie;
    this.points = points;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the inflated root rather than
    // parent, which is what bind needs. parent only supplies layout params here, and the add
    // happens on the next lines.
    View root = inflater.inflate(R.layout.item_quick_task, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true. The one-argument
      // inflate passes null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickTaskBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup sets id first, then breaks out of this block on null. The first missing view
    // ends the search, and later ones are never looked up.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      RelativeLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iconLottie;
      LottieAnimationView iconLottie = ViewBindings.findChildViewById(rootView, id);
      if (iconLottie == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No search here: the click area is the root itself, so this is a cast rather than a lookup.
      LinearLayout clickArea = (LinearLayout) rootView;

      return new ItemQuickTaskBinding((LinearLayout) rootView, clickArea, description,
          iconContainer, iconImage, iconLottie, points, progressBar, title);
    }
    // Reached only through a break. For example, if iconImage is absent, id still holds the
    // iconImage id, getResourceName turns it into a name in package:type/entry form, and the
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
