/*
 * Binds the views of the tutorial-screen layout to typed fields. Callers get an instance through
 * either inflate overload or through bind, because the constructor is private. inflate builds the
 * view tree, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required child by id and stops at the first one that is absent.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.vallaren.unlimited.earnmoney.R;

/** View binding of layout activity_tutorial_screen, in the form view binding generates. */
public final class ActivityTutorialScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is exposed only through getRoot, which narrows the ViewBinding
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout b;

  @NonNull
  public final TextView c;

  @NonNull
  public final LinearLayout d;

  @NonNull
  public final TextView e;

  @NonNull
  public final ViewPager2 f;

  private ActivityTutorialScreenBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout b,
      @NonNull TextView c, @NonNull LinearLayout d, @NonNull TextView e, @NonNull ViewPager2 f) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so it returns the layout's own root
    // rather than the parent. The root is then added by hand, and bind still gets the right view
    // either way.
    View root = inflater.inflate(R.layout.activity_tutorial_screen, parent, false);
    // The one-argument overload passes false, so it never gets here. A caller passing true with a
    // null parent would fail inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialScreenBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id that
    // failed. For example, if b and c are found but d is not, id stays R.id.d and the message
    // names it.
    missingId: {
      id = R.id.b;
      FrameLayout b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      LinearLayout d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      ViewPager2 f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout. Any other root type
      // throws ClassCastException here.
      return new ActivityTutorialScreenBinding((RelativeLayout) rootView, b, c, d, e, f);
    }
    // getResourceName turns the failing integer id into its resource name, so the exception names
    // the missing view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
