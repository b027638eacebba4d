/*
 * Holds the two text views of one item_refer_user_history row, a date and a name, plus its
 * LinearLayout root. inflate creates the row and delegates to bind. bind looks both children up by
 * id and throws a NullPointerException naming the first one that is absent.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemReferUserHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  public ItemReferUserHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferUserHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferUserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_refer_user_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferUserHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is date_text, then nameText. If both are missing, the message names date_text,
    // because the first null ends the block.
    missingId: {
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemReferUserHistoryBinding((LinearLayout) rootView, dateText, nameText);
    }
    // getResourceName converts the integer id into its resource name so the message is readable.
    // It is evaluated only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
