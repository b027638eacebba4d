/*
 * Binds fragment_refer, a RelativeLayout-rooted layout, to eleven views, including a
 * LottieAnimationView from the Lottie library and a nested RelativeLayout. The layout ids are
 * snake_case and bind maps each onto a camelCase field, for instance iv_share onto ivShare.
 * inflate always goes through bind. bind either returns a fully populated instance or throws
 * naming the first id it could not resolve.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.vallaren.unlimited.earnmoney.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentReferBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout; a different root type in fragment_refer ends in
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvShareLink;

  @NonNull
  public final ImageView ivCopyCode;

  /**
   * Typed LottieAnimationView, so the view at iv_lottie_refer must be that class or a subclass; a
   * plain ImageView there fails the cast in bind.
   */
  @NonNull
  public final LottieAnimationView ivLottieRefer;

  @NonNull
  public final ImageView ivReferButton;

  /**
   * A second RelativeLayout, separate from the root. findChildViewById finds it at any depth below
   * the root.
   */
  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final LinearLayout layoutInvite;

  @NonNull
  public final RecyclerView rvRules;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvTotalReferrals;

  /**
   * Public and free of checks: it stores the eleven references exactly as passed, in parameter
   * order.
   */
  public FragmentReferBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShare,
      @NonNull TextView tvShareLink, @NonNull ImageView ivCopyCode,
      @NonNull LottieAnimationView ivLottieRefer, @NonNull ImageView ivReferButton,
      @NonNull RelativeLayout layoutShare, @NonNull TextView tvReferralCode,
      @NonNull LinearLayout layoutInvite, @NonNull RecyclerView rvRules,
      @NonNull TextView tvTotalIncome, @NonNull TextView tvTotalReferrals) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.tvShareLink = tvShareLink;
    this.ivCopyCode = ivCopyCode;
    this.ivLottieRefer = ivLottieRefer;
    this.ivReferButton = ivReferButton;
    this.layoutShare = layoutShare;
    this.tvReferralCode = tvReferralCode;
    this.layoutInvite = layoutInvite;
    this.rvRules = rvRules;
    this.tvTotalIncome = tvTotalIncome;
    this.tvTotalReferrals = tvTotalReferrals;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container; the root's XML layout parameters are not applied until a parent
   * adopts it.
   */
  @NonNull
  public static FragmentReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root view itself is returned and can be cast in bind.
    View root = inflater.inflate(R.layout.fragment_refer, parent, false);
    // When attaching, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferBinding bind(@NonNull View rootView) {
    // Remembers the id being resolved so that a break can report it.
    int id;
    // Every lookup shares this one exit; a null at any step skips the constructor entirely.
    missingId: {
      // Field names differ from the ids. When changing the layout, the snake_case ids such as
      // iv_share are what must stay in place.
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_share_link;
      TextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLink == null) {
        break missingId;
      }

      id = R.id.iv_copy_code;
      ImageView ivCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyCode == null) {
        break missingId;
      }

      id = R.id.iv_lottie_refer;
      LottieAnimationView ivLottieRefer = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieRefer == null) {
        break missingId;
      }

      id = R.id.iv_refer_button;
      ImageView ivReferButton = ViewBindings.findChildViewById(rootView, id);
      if (ivReferButton == null) {
        break missingId;
      }

      id = R.id.layout_share;
      RelativeLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.tv_referral_code;
      TextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.layout_invite;
      LinearLayout layoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.rv_rules;
      RecyclerView rvRules = ViewBindings.findChildViewById(rootView, id);
      if (rvRules == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tv_total_referrals;
      TextView tvTotalReferrals = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReferrals == null) {
        break missingId;
      }

      // Only reached once all eleven lookups are non-null.
      return new FragmentReferBinding((RelativeLayout) rootView, ivShare, tvShareLink, ivCopyCode,
          ivLottieRefer, ivReferButton, layoutShare, tvReferralCode, layoutInvite, rvRules,
          tvTotalIncome, tvTotalReferrals);
    }
    // A missing tv_total_income yields a message ending in id/tv_total_income, the resource name
    // rather than the field name, and tv_total_referrals is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
