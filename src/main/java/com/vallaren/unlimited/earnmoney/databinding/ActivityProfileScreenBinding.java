/*
 * Groups the profile screen's root and fifteen child views into one final object, so the screen
 * can pass them around together. The class has no inflate or bind; the only way in is the public
 * constructor, which stores each argument as given, and getRoot hands back the root.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding of layout activity_profile_screen. The screen inflates the layout and looks its views up
 * itself, then passes them to the constructor in this order.
 */
public final class ActivityProfileScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final RelativeLayout rowOptions;

  @NonNull
  public final LinearLayout layoutUserOption;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final LinearLayout layoutUserAction;

  @NonNull
  public final RelativeLayout rowMenu;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final SeekBar seekBarProgress;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final LinearLayout layoutStats;

  public ActivityProfileScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAction,
      @NonNull ImageView ivBack, @NonNull RoundedImageView ivProfile,
      @NonNull RelativeLayout rowOptions, @NonNull LinearLayout layoutUserOption,
      @NonNull LinearLayout layoutLogin, @NonNull LinearLayout layoutUserAction,
      @NonNull RelativeLayout rowMenu, @NonNull RelativeLayout layoutProgress,
      @NonNull SeekBar seekBarProgress, @NonNull TextView tvEmail, @NonNull TextView tvName,
      @NonNull TextView tvWithdrawAmount, @NonNull TextView tvPoints,
      @NonNull LinearLayout layoutStats) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.ivBack = ivBack;
    this.ivProfile = ivProfile;
    this.rowOptions = rowOptions;
    this.layoutUserOption = layoutUserOption;
    this.layoutLogin = layoutLogin;
    this.layoutUserAction = layoutUserAction;
    this.rowMenu = rowMenu;
    this.layoutProgress = layoutProgress;
    this.seekBarProgress = seekBarProgress;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvPoints = tvPoints;
    this.layoutStats = layoutStats;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout the constructor received, typed concretely rather than as a plain
    // View.
    return rootView;
  }
}
