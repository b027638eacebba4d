/*
 * Inflates a layout whose root must be a LinearLayout, checks that six child views exist, and
 * wraps five of them plus the root in a binding with final fields. The single inflate method walks
 * the IDs in a fixed order inside a labeled block. The first lookup that returns null leaves the
 * block with id still holding that view's ID, which is then turned into a resource name for the
 * exception message.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNotEnoughPointsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView buttonText;

    @NonNull
    public final LinearLayout rootLayout;

    public DialogNotEnoughPointsBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout container, @NonNull TextView messageText,
            @NonNull ImageView iconImage, @NonNull TextView titleText,
            @NonNull TextView buttonText) {
        this.rootLayout = rootView;
        this.container = container;
        this.messageText = messageText;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.buttonText = buttonText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogNotEnoughPointsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout parameters from any container, and the view
        // is not attached here.
        View root = inflater.inflate(2131558499, null, false);
        int id;
        // Each break jumps past the return straight to the throw below, so id there is the ID that
        // failed; for example, if the view with ID 2131361979 is absent, the first two lookups
        // pass and the message names that third ID's resource.
        missingId: {
            id = 2131361945;
            RelativeLayout container = ViewBindings.findChildViewById(root, id);
            if (container == null) {
                break missingId;
            }

            id = 2131361946;
            TextView messageText = ViewBindings.findChildViewById(root, id);
            if (messageText == null) {
                break missingId;
            }

            id = 2131361979;
            ImageView iconImage = ViewBindings.findChildViewById(root, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131362735;
            // This view must exist, but it is not kept in the binding.
            RelativeLayout titleContainer = ViewBindings.findChildViewById(root, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = 2131362772;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362797;
            TextView buttonText = ViewBindings.findChildViewById(root, id);
            if (buttonText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new DialogNotEnoughPointsBinding((LinearLayout) root, container, messageText, iconImage, titleText, buttonText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
