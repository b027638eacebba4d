/*
 * Binds layout activity_open_url_screen to four views: a back image, a title text, a
 * SwipeRefreshLayout and a WebView, under a LinearLayout root. inflate builds the tree and calls
 * bind, which looks up the four IDs in order. bind passes them to the private constructor only
 * when all four are present; otherwise it throws naming the first one missing. The fields never
 * change after that.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallaren.unlimited.earnmoney.R;

/** View binding of layout activity_open_url_screen, in the form view binding generates. */
public final class ActivityOpenUrlScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private ActivityOpenUrlScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.swipeRefresh = swipeRefresh;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenUrlScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenUrlScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the view passed to bind is the
    // layout's own LinearLayout root; attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_open_url_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenUrlScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search only the views below rootView; a rootView that is not a ViewGroup makes
      // every lookup return null, and ivBack would then be the ID reported.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All four views are known to be non-null here; the cast still needs the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityOpenUrlScreenBinding((LinearLayout) rootView, ivBack, swipeRefresh,
          tvTitle, webView);
    }
    // Only the first absent ID is named: if swipeRefresh and webView are both absent, the break
    // comes at swipeRefresh, so the message names swipeRefresh's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
