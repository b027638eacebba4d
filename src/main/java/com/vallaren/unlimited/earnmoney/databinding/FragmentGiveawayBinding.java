/*
 * Holds typed references to the twelve views of fragment_giveaway beneath its LinearLayout root,
 * among them an EditText, a RecyclerView and several ImageViews. inflate produces the tree, leaves
 * it unattached unless asked, and always finishes by calling bind. bind keeps the current id while
 * it walks the ids one by one, so a failed lookup can be reported by name. It builds the binding
 * only when every view is present.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentGiveawayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The cast in bind requires the layout's top element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final ImageView imageAction;

  /**
   * Despite its name, this field is typed TextView. The view with id layoutAction must be a
   * TextView or a subclass of it, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView layoutAction;

  @NonNull
  public final LinearLayout layoutCodeList;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final LinearLayout layoutSocialMedia;

  @NonNull
  public final RecyclerView rvCodeList;

  @NonNull
  public final ImageView socialIconFirst;

  @NonNull
  public final ImageView socialIconSecond;

  @NonNull
  public final ImageView socialIconThird;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final TextView textBalance;

  /**
   * Public, so a binding can also be put together from views found some other way. The constructor
   * only stores its arguments, in the order they are given.
   */
  public FragmentGiveawayBinding(@NonNull LinearLayout rootView, @NonNull EditText editCode,
      @NonNull ImageView imageAction, @NonNull TextView layoutAction,
      @NonNull LinearLayout layoutCodeList, @NonNull LinearLayout layoutOption,
      @NonNull LinearLayout layoutSocialMedia, @NonNull RecyclerView rvCodeList,
      @NonNull ImageView socialIconFirst, @NonNull ImageView socialIconSecond,
      @NonNull ImageView socialIconThird, @NonNull TextView textAction,
      @NonNull TextView textBalance) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.imageAction = imageAction;
    this.layoutAction = layoutAction;
    this.layoutCodeList = layoutCodeList;
    this.layoutOption = layoutOption;
    this.layoutSocialMedia = layoutSocialMedia;
    this.rvCodeList = rvCodeList;
    this.socialIconFirst = socialIconFirst;
    this.socialIconSecond = socialIconSecond;
    this.socialIconThird = socialIconThird;
    this.textAction = textAction;
    this.textBalance = textBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the returned root is not attached to anything.
   */
  @NonNull
  public static FragmentGiveawayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiveawayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, then attaches it below only if
    // asked.
    View root = inflater.inflate(R.layout.fragment_giveaway, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException, so the two
    // arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiveawayBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the failing id in this variable, and the message below is built
    // from it.
    int id;
    // Leaving this block early means some id had no matching view; falling through to its return
    // means all twelve were found.
    missingId: {
      id = R.id.editCode;
      // The first lookup. If editCode is missing, the error names it and no later id is checked.
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.imageAction;
      ImageView imageAction = ViewBindings.findChildViewById(rootView, id);
      if (imageAction == null) {
        break missingId;
      }

      id = R.id.layoutAction;
      // The result is cast to TextView at this assignment, so a layout that puts a ViewGroup at
      // layoutAction throws here instead of breaking to the missing-id path.
      TextView layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layoutCodeList;
      LinearLayout layoutCodeList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodeList == null) {
        break missingId;
      }

      id = R.id.layoutOption;
      LinearLayout layoutOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.layoutSocialMedia;
      LinearLayout layoutSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (layoutSocialMedia == null) {
        break missingId;
      }

      id = R.id.rvCodeList;
      RecyclerView rvCodeList = ViewBindings.findChildViewById(rootView, id);
      if (rvCodeList == null) {
        break missingId;
      }

      id = R.id.socialIconFirst;
      ImageView socialIconFirst = ViewBindings.findChildViewById(rootView, id);
      if (socialIconFirst == null) {
        break missingId;
      }

      id = R.id.socialIconSecond;
      ImageView socialIconSecond = ViewBindings.findChildViewById(rootView, id);
      if (socialIconSecond == null) {
        break missingId;
      }

      id = R.id.socialIconThird;
      ImageView socialIconThird = ViewBindings.findChildViewById(rootView, id);
      if (socialIconThird == null) {
        break missingId;
      }

      id = R.id.textAction;
      TextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      id = R.id.textBalance;
      TextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two views of the same type
      // would compile but bind the wrong widgets.
      return new FragmentGiveawayBinding((LinearLayout) rootView, editCode, imageAction,
          layoutAction, layoutCodeList, layoutOption, layoutSocialMedia, rvCodeList,
          socialIconFirst, socialIconSecond, socialIconThird, textAction, textBalance);
    }
    // getResourceName turns the saved id into its package:id/name form; for example, a missing
    // textBalance is reported as id/textBalance after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
