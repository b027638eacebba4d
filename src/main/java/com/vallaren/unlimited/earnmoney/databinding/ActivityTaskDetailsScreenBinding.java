/*
 * Holds typed references to the root and forty-one parts of the activity_task_details_screen
 * layout: text views, image views, linear layouts, web views, recycler views, a frame layout, a
 * Lottie view and one nested binding. Both inflate overloads hand the inflated root to bind, which
 * resolves every id in a fixed order and throws a NullPointerException naming the first one that
 * is absent. The banner entry differs from the rest: its view is found as a plain View and then
 * wrapped in ItemGeneralLottieviewBinding, so the field holds that binding rather than the view. A
 * returned binding therefore exists only when every view lookup succeeded.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.vallaren.unlimited.earnmoney.R;

/** View binding of layout activity_task_details_screen, in the form view binding generates. */
public final class ActivityTaskDetailsScreenBinding implements ViewBinding {
  /**
   * Private and final; getRoot returns it with the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTask;

  @NonNull
  public final TextView btnUpload;

  /**
   * Bound from the snake-case id details_web_decription; the field is its camel-case form, with
   * the spelling kept as it stands.
   */
  @NonNull
  public final WebView detailsWebDecription;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelectedImage;

  @NonNull
  public final ImageView ivYoutubeThumbnail;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final LinearLayout layoutNote;

  @NonNull
  public final LinearLayout layoutPoints;

  @NonNull
  public final LinearLayout layoutSelectImage;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutShareInfo;

  @NonNull
  public final LinearLayout layoutShareTask;

  @NonNull
  public final LinearLayout layoutSteps;

  /**
   * Not a view: this field is a nested binding built in bind over the view found at
   * R.id.layoutTaskBanner, so the banner's own children are reached through it.
   */
  @NonNull
  public final ItemGeneralLottieviewBinding layoutTaskBanner;

  @NonNull
  public final LinearLayout layoutTerms;

  @NonNull
  public final LinearLayout layoutUpload;

  @NonNull
  public final LinearLayout layoutYoutube;

  @NonNull
  public final LinearLayout layoutYoutubeDefault;

  /**
   * layoutYoutubePlay is the only FrameLayout child; layoutYoutube and layoutYoutubeDefault are
   * LinearLayouts.
   */
  @NonNull
  public final FrameLayout layoutYoutubePlay;

  /**
   * The only LottieAnimationView looked up directly in this layout.
   */
  @NonNull
  public final LottieAnimationView ltSmallIcon;

  /**
   * points is bound from R.id.points and is separate from tvTaskPoints and tvSharePoints, which
   * are bound from their own ids.
   */
  @NonNull
  public final TextView points;

  @NonNull
  public final RecyclerView rvSteps;

  @NonNull
  public final RecyclerView rvTerms;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView shareNote;

  @NonNull
  public final TextView shareTaskMessage;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvImageName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSharePoints;

  @NonNull
  public final TextView tvTaskPoints;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadTitle;

  /**
   * Three WebViews (detailsWebDecription, webSteps, webTerms) sit alongside the RecyclerViews
   * rvSteps and rvTerms. This class only holds all five and sets no content on any of them.
   */
  @NonNull
  public final WebView webSteps;

  @NonNull
  public final WebView webTerms;

  /**
   * Private, so bind is the only way to build one. Parameter order matches the lookup order in
   * bind; with sixteen TextViews and thirteen LinearLayouts sharing types, swapping two neighbours
   * still compiles.
   */
  private ActivityTaskDetailsScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnTask, @NonNull TextView btnUpload, @NonNull WebView detailsWebDecription,
      @NonNull ImageView ivBack, @NonNull ImageView ivIcon, @NonNull ImageView ivSelectedImage,
      @NonNull ImageView ivYoutubeThumbnail, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutDetails, @NonNull LinearLayout layoutNote,
      @NonNull LinearLayout layoutPoints, @NonNull LinearLayout layoutSelectImage,
      @NonNull LinearLayout layoutShare, @NonNull LinearLayout layoutShareInfo,
      @NonNull LinearLayout layoutShareTask, @NonNull LinearLayout layoutSteps,
      @NonNull ItemGeneralLottieviewBinding layoutTaskBanner, @NonNull LinearLayout layoutTerms,
      @NonNull LinearLayout layoutUpload, @NonNull LinearLayout layoutYoutube,
      @NonNull LinearLayout layoutYoutubeDefault, @NonNull FrameLayout layoutYoutubePlay,
      @NonNull LottieAnimationView ltSmallIcon, @NonNull TextView points,
      @NonNull RecyclerView rvSteps, @NonNull RecyclerView rvTerms, @NonNull TextView shareBtn,
      @NonNull TextView shareNote, @NonNull TextView shareTaskMessage, @NonNull TextView shareTitle,
      @NonNull TextView tvAmount, @NonNull TextView tvDescription, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvImageName, @NonNull TextView tvNote, @NonNull TextView tvSharePoints,
      @NonNull TextView tvTaskPoints, @NonNull TextView tvTitle, @NonNull TextView tvUploadTitle,
      @NonNull WebView webSteps, @NonNull WebView webTerms) {
    // Every argument is stored as given. @NonNull is not checked at run time, but bind calls this
    // only after every lookup returned non-null.
    this.rootView = rootView;
    this.btnTask = btnTask;
    this.btnUpload = btnUpload;
    this.detailsWebDecription = detailsWebDecription;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivSelectedImage = ivSelectedImage;
    this.ivYoutubeThumbnail = ivYoutubeThumbnail;
    this.layoutBottom = layoutBottom;
    this.layoutDetails = layoutDetails;
    this.layoutNote = layoutNote;
    this.layoutPoints = layoutPoints;
    this.layoutSelectImage = layoutSelectImage;
    this.layoutShare = layoutShare;
    this.layoutShareInfo = layoutShareInfo;
    this.layoutShareTask = layoutShareTask;
    this.layoutSteps = layoutSteps;
    this.layoutTaskBanner = layoutTaskBanner;
    this.layoutTerms = layoutTerms;
    this.layoutUpload = layoutUpload;
    this.layoutYoutube = layoutYoutube;
    this.layoutYoutubeDefault = layoutYoutubeDefault;
    this.layoutYoutubePlay = layoutYoutubePlay;
    this.ltSmallIcon = ltSmallIcon;
    this.points = points;
    this.rvSteps = rvSteps;
    this.rvTerms = rvTerms;
    this.shareBtn = shareBtn;
    this.shareNote = shareNote;
    this.shareTaskMessage = shareTaskMessage;
    this.shareTitle = shareTitle;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvImageName = tvImageName;
    this.tvNote = tvNote;
    this.tvSharePoints = tvSharePoints;
    this.tvTaskPoints = tvTaskPoints;
    this.tvTitle = tvTitle;
    this.tvUploadTitle = tvUploadTitle;
    this.webSteps = webSteps;
    this.webTerms = webTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout captured in bind, the same object that was cast there.
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the XML are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the LinearLayout root reaches bind even when attaching. The
    // parent only supplies layout parameters here and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_task_details_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the forty-one lookups, so after a break it names the view
    // that was missing. If everything up to layoutSteps is found but layoutTaskBanner is absent,
    // the exception names layoutTaskBanner and nothing after it is searched.
    missingId: {
      id = R.id.btnTask;
      TextView btnTask = ViewBindings.findChildViewById(rootView, id);
      if (btnTask == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      TextView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.details_web_decription;
      WebView detailsWebDecription = ViewBindings.findChildViewById(rootView, id);
      if (detailsWebDecription == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSelectedImage;
      ImageView ivSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedImage == null) {
        break missingId;
      }

      id = R.id.ivYoutubeThumbnail;
      ImageView ivYoutubeThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutubeThumbnail == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layoutNote;
      LinearLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      id = R.id.layoutPoints;
      LinearLayout layoutPoints = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoints == null) {
        break missingId;
      }

      id = R.id.layoutSelectImage;
      LinearLayout layoutSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectImage == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layoutShareInfo;
      LinearLayout layoutShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareInfo == null) {
        break missingId;
      }

      id = R.id.layoutShareTask;
      LinearLayout layoutShareTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareTask == null) {
        break missingId;
      }

      id = R.id.layoutSteps;
      LinearLayout layoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutSteps == null) {
        break missingId;
      }

      id = R.id.layoutTaskBanner;
      // Found as a plain View rather than a specific widget type; the null check still applies
      // like the others.
      View layoutTaskBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskBanner == null) {
        break missingId;
      }
      // Wraps the found view in ItemGeneralLottieviewBinding right away, before the remaining ids
      // are checked. If a later id is missing, this nested binding is dropped along with the other
      // local results.
      ItemGeneralLottieviewBinding binding_layoutTaskBanner = ItemGeneralLottieviewBinding.bind(layoutTaskBanner);

      id = R.id.layoutTerms;
      LinearLayout layoutTerms = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerms == null) {
        break missingId;
      }

      id = R.id.layoutUpload;
      LinearLayout layoutUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpload == null) {
        break missingId;
      }

      id = R.id.layoutYoutube;
      LinearLayout layoutYoutube = ViewBindings.findChildViewById(rootView, id);
      if (layoutYoutube == null) {
        break missingId;
      }

      id = R.id.layoutYoutubeDefault;
      LinearLayout layoutYoutubeDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutYoutubeDefault == null) {
        break missingId;
      }

      id = R.id.layoutYoutubePlay;
      FrameLayout layoutYoutubePlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutYoutubePlay == null) {
        break missingId;
      }

      id = R.id.ltSmallIcon;
      LottieAnimationView ltSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ltSmallIcon == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      // rvSteps and rvTerms are the two RecyclerViews; bind sets no adapter or layout manager on
      // them.
      id = R.id.rvSteps;
      RecyclerView rvSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvSteps == null) {
        break missingId;
      }

      id = R.id.rvTerms;
      RecyclerView rvTerms = ViewBindings.findChildViewById(rootView, id);
      if (rvTerms == null) {
        break missingId;
      }

      // The ids share_btn, share_note and share_title are snake case and map to shareBtn,
      // shareNote and shareTitle; shareTaskMessage between them already uses a camel-case id.
      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_note;
      TextView shareNote = ViewBindings.findChildViewById(rootView, id);
      if (shareNote == null) {
        break missingId;
      }

      id = R.id.shareTaskMessage;
      TextView shareTaskMessage = ViewBindings.findChildViewById(rootView, id);
      if (shareTaskMessage == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvImageName;
      TextView tvImageName = ViewBindings.findChildViewById(rootView, id);
      if (tvImageName == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvSharePoints;
      TextView tvSharePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePoints == null) {
        break missingId;
      }

      id = R.id.tvTaskPoints;
      TextView tvTaskPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPoints == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUploadTitle;
      TextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      // webSteps and webTerms are the last two lookups, so a layout missing only these passes
      // every earlier check before the exception.
      id = R.id.webSteps;
      WebView webSteps = ViewBindings.findChildViewById(rootView, id);
      if (webSteps == null) {
        break missingId;
      }

      id = R.id.webTerms;
      WebView webTerms = ViewBindings.findChildViewById(rootView, id);
      if (webTerms == null) {
        break missingId;
      }

      // Passes binding_layoutTaskBanner, not the raw banner view, in the layoutTaskBanner slot.
      // The cast needs the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new ActivityTaskDetailsScreenBinding((LinearLayout) rootView, btnTask, btnUpload,
          detailsWebDecription, ivBack, ivIcon, ivSelectedImage, ivYoutubeThumbnail, layoutBottom,
          layoutDetails, layoutNote, layoutPoints, layoutSelectImage, layoutShare, layoutShareInfo,
          layoutShareTask, layoutSteps, binding_layoutTaskBanner, layoutTerms, layoutUpload,
          layoutYoutube, layoutYoutubeDefault, layoutYoutubePlay, ltSmallIcon, points, rvSteps,
          rvTerms, shareBtn, shareNote, shareTaskMessage, shareTitle, tvAmount, tvDescription,
          tvHeaderTitle, tvImageName, tvNote, tvSharePoints, tvTaskPoints, tvTitle, tvUploadTitle,
          webSteps, webTerms);
    }
    // Reached only through a break; getResourceName turns the saved id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
