/*
 * Holds typed references into the home_inflate_quicktask_main layout. inflate creates the tree,
 * bind checks that the banner, heading, RecyclerView and text layout children all exist, and the
 * constructor stores them beside the root LinearLayout. One holder is made per inflated tree, and
 * its fields never change afterwards.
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

import com.vallaren.unlimited.earnmoney.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class HomeInflateQuicktaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView heading;

  @NonNull
  public final RecyclerView resView;

  @NonNull
  public final RelativeLayout textLayout;

  public HomeInflateQuicktaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView banner,
      @NonNull TextView heading, @NonNull RecyclerView resView,
      @NonNull RelativeLayout textLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.heading = heading;
    this.resView = resView;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeInflateQuicktaskBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and does not attach, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInflateQuicktaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates home_inflate_quicktask_main, whose name differs from the class name. parent is
    // given here only so the root receives LayoutParams from it, and the view is attached below
    // only when requested.
    View root = inflater.inflate(R.layout.home_inflate_quicktask_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInflateQuicktaskBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives a break and can be
    // turned into the error message.
    int id;
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.res_view;
      RecyclerView resView = ViewBindings.findChildViewById(rootView, id);
      if (resView == null) {
        break missingId;
      }

      id = R.id.text_layout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The cast then requires the
      // layout's root element to be a LinearLayout, or a ClassCastException is thrown here.
      return new HomeInflateQuicktaskBinding((LinearLayout) rootView, banner, heading, resView,
          textLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
