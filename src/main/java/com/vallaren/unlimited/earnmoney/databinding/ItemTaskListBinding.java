/*
 * Binds the item_task_list layout, a task row under a LinearLayout root. The row has a banner area
 * (image, Lottie view, progress bar and their RelativeLayout), a task icon with its own Lottie
 * view and progress bar, title, label and button texts, and points and share-task sections.
 * inflate builds the tree and passes its root to bind. bind looks up sixteen children by id, one
 * after another, and passes them with the root to the constructor. It either returns an instance
 * with every field non-null or throws on the first id it cannot find, so callers never get a
 * partial binding.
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

public final class ItemTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final LottieAnimationView bannerLottie;

  @NonNull
  public final ProgressBar bannerProgress;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final LinearLayout flexboxLayout;

  @NonNull
  public final ProgressBar iconProgress;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final LinearLayout shareTaskLayout;

  @NonNull
  public final TextView shareTaskPointsText;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final LottieAnimationView taskIconLottie;

  @NonNull
  public final LinearLayout taskLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Stores each argument as given, with no checks. The NonNull markings describe what bind
   * guarantees, so code that builds an instance directly must supply real views itself.
   */
  public ItemTaskListBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImage,
      @NonNull RelativeLayout bannerLayout, @NonNull LottieAnimationView bannerLottie,
      @NonNull ProgressBar bannerProgress, @NonNull TextView buttonText,
      @NonNull LinearLayout flexboxLayout, @NonNull ProgressBar iconProgress,
      @NonNull TextView labelText, @NonNull LinearLayout pointsLayout, @NonNull TextView pointsText,
      @NonNull LinearLayout shareTaskLayout, @NonNull TextView shareTaskPointsText,
      @NonNull ImageView taskIcon, @NonNull LottieAnimationView taskIconLottie,
      @NonNull LinearLayout taskLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerLayout = bannerLayout;
    this.bannerLottie = bannerLottie;
    this.bannerProgress = bannerProgress;
    this.buttonText = buttonText;
    this.flexboxLayout = flexboxLayout;
    this.iconProgress = iconProgress;
    this.labelText = labelText;
    this.pointsLayout = pointsLayout;
    this.pointsText = pointsText;
    this.shareTaskLayout = shareTaskLayout;
    this.shareTaskPointsText = shareTaskPointsText;
    this.taskIcon = taskIcon;
    this.taskIconLottie = taskIconLottie;
    this.taskLayout = taskLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the row has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root instead of parent, which bind requires.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_task_list, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskListBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress. It is the only state carried out of the labeled block to the
    // throw.
    int id;
    // Sixteen lookups run in declaration order, each assigning id before searching. The first null
    // breaks out, so only one missing id is ever reported, even when several are absent.
    missingId: {
      id = R.id.bannerImage;
      // findChildViewById searches the root's descendants, not the root itself, so a root carrying
      // this id would not satisfy the lookup.
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.bannerLottie;
      LottieAnimationView bannerLottie = ViewBindings.findChildViewById(rootView, id);
      if (bannerLottie == null) {
        break missingId;
      }

      id = R.id.bannerProgress;
      ProgressBar bannerProgress = ViewBindings.findChildViewById(rootView, id);
      if (bannerProgress == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.flexboxLayout;
      // findChildViewById returns its generic type unchecked, so the cast to LinearLayout happens
      // at this assignment. A view with this id but of another class fails here with
      // ClassCastException rather than a null break.
      LinearLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.iconProgress;
      ProgressBar iconProgress = ViewBindings.findChildViewById(rootView, id);
      if (iconProgress == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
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

      id = R.id.shareTaskLayout;
      LinearLayout shareTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareTaskLayout == null) {
        break missingId;
      }

      id = R.id.shareTaskPointsText;
      TextView shareTaskPointsText = ViewBindings.findChildViewById(rootView, id);
      if (shareTaskPointsText == null) {
        break missingId;
      }

      id = R.id.taskIcon;
      ImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.taskIconLottie;
      LottieAnimationView taskIconLottie = ViewBindings.findChildViewById(rootView, id);
      if (taskIconLottie == null) {
        break missingId;
      }

      id = R.id.taskLayout;
      LinearLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root itself is cast, not looked up. Every child has already been found by this point,
      // so this cast is the last step that can fail.
      return new ItemTaskListBinding((LinearLayout) rootView, bannerImage, bannerLayout,
          bannerLottie, bannerProgress, buttonText, flexboxLayout, iconProgress, labelText,
          pointsLayout, pointsText, shareTaskLayout, shareTaskPointsText, taskIcon, taskIconLottie,
          taskLayout, titleText);
    }
    // Worked case: if everything through taskIconLottie is found but taskLayout is not, id still
    // holds the taskLayout id, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
