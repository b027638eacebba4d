/*
 * Binds the home_inflate_lucky_hour layout. The inflate overloads build the view tree and pass its
 * root to bind, which finds five required children by id and stores them, with the root
 * LinearLayout, in one holder of final fields. If the layout lacks any of those ids, bind throws
 * instead of returning a partial holder.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallaren.unlimited.earnmoney.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class HomeInflateLuckyHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View nodata;

  @NonNull
  public final TextView playBtn;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView titleText;

  public HomeInflateLuckyHourBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull View nodata, @NonNull TextView playBtn, @NonNull TextView subTitle,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.nodata = nodata;
    this.playBtn = playBtn;
    this.subTitle = subTitle;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeInflateLuckyHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInflateLuckyHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the returned View is the layout's own root
    // rather than parent, and parent only supplies LayoutParams. Passing attachToParent true with
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.home_inflate_lucky_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInflateLuckyHourBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing the result, so a break out of the labeled block leaves id
    // naming the first missing view, and later ids are not looked up. For example, if playBtn is
    // absent, container and nodata are found, id is R.id.playBtn, and the block exits.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nodata;
      View nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.playBtn;
      TextView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new HomeInflateLuckyHourBinding((LinearLayout) rootView, container, nodata, playBtn,
          subTitle, titleText);
    }
    // getResourceName gives the full package:type/entry form, so in that case the message ends in
    // id/playBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
