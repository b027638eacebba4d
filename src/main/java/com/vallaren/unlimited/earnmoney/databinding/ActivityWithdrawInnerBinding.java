/*
 * Binds the views of the inner withdraw screen to typed fields, thirteen required children plus
 * the LinearLayout root. inflate creates the tree and hands it to bind, the only place the private
 * constructor is called. bind fetches the views in a fixed order, so any layout change must keep
 * every one of these ids and view classes. The first absent id aborts binding with a
 * NullPointerException carrying that id's resource name. Each field is final and non-null once
 * construction succeeds.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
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

/** View binding of layout activity_withdraw_inner, in the form view binding generates. */
public final class ActivityWithdrawInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LottieAnimationView ivLottieViewDialog;

  @NonNull
  public final TextView labelDetailText;

  /**
   * Declared as plain View, so any widget class under this id satisfies the lookup.
   */
  @NonNull
  public final View labelDividerView;

  @NonNull
  public final TextView minPointText;

  /**
   * A WebView held by the binding; the code here only looks it up and does not configure or load
   * it.
   */
  @NonNull
  public final WebView noteWebView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView semititleText;

  /**
   * Typed as TextView, not Button, so the layout element for this id must be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yourTitleText;

  private ActivityWithdrawInnerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amountInput, @NonNull ImageView backButton, @NonNull ImageView iconImage,
      @NonNull LottieAnimationView ivLottieViewDialog, @NonNull TextView labelDetailText,
      @NonNull View labelDividerView, @NonNull TextView minPointText, @NonNull WebView noteWebView,
      @NonNull ProgressBar progressBar, @NonNull TextView semititleText,
      @NonNull TextView submitButton, @NonNull TextView titleText,
      @NonNull TextView yourTitleText) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.backButton = backButton;
    this.iconImage = iconImage;
    this.ivLottieViewDialog = ivLottieViewDialog;
    this.labelDetailText = labelDetailText;
    this.labelDividerView = labelDividerView;
    this.minPointText = minPointText;
    this.noteWebView = noteWebView;
    this.progressBar = progressBar;
    this.semititleText = semititleText;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.yourTitleText = yourTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout root. Otherwise the inflater would
    // return the parent, and bind would look for these ids on the wrong view.
    View root = inflater.inflate(R.layout.activity_withdraw_inner, parent, false);
    // Attaching manually after inflation means a caller passing true must also pass a non-null
    // parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawInnerBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups share one failure path. Each break leaves id equal to the lookup that
    // returned null, and the code after the block reports that id.
    missingId: {
      id = R.id.amountInput;
      // The generic lookup casts implicitly on assignment, so an existing view of a different
      // class throws ClassCastException rather than reaching the missing-id path.
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ivLottieViewDialog;
      LottieAnimationView ivLottieViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieViewDialog == null) {
        break missingId;
      }

      id = R.id.labelDetailText;
      TextView labelDetailText = ViewBindings.findChildViewById(rootView, id);
      if (labelDetailText == null) {
        break missingId;
      }

      id = R.id.labelDividerView;
      // Because the expected type is View, this lookup fails only when the id is absent, never
      // because of the view's class.
      View labelDividerView = ViewBindings.findChildViewById(rootView, id);
      if (labelDividerView == null) {
        break missingId;
      }

      id = R.id.minPointText;
      TextView minPointText = ViewBindings.findChildViewById(rootView, id);
      if (minPointText == null) {
        break missingId;
      }

      id = R.id.noteWebView;
      WebView noteWebView = ViewBindings.findChildViewById(rootView, id);
      if (noteWebView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.semititleText;
      TextView semititleText = ViewBindings.findChildViewById(rootView, id);
      if (semititleText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.yourTitleText;
      TextView yourTitleText = ViewBindings.findChildViewById(rootView, id);
      if (yourTitleText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found their views. The root cast requires a
      // LinearLayout at the layout's top level.
      return new ActivityWithdrawInnerBinding((LinearLayout) rootView, amountInput, backButton,
          iconImage, ivLottieViewDialog, labelDetailText, labelDividerView, minPointText,
          noteWebView, progressBar, semititleText, submitButton, titleText, yourTitleText);
    }
    // For example, when only yourTitleText is absent, twelve views are fetched first, then id
    // stays R.id.yourTitleText and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
