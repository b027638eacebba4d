/*
 * Wraps a view that was inflated elsewhere, whose root must be a LinearLayout, by finding four
 * child views and storing them with the root. The class has bind but no inflate, so the caller
 * owns inflating and attaching. bind throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeInflateSingleSliderBinding implements ViewBinding {
    @NonNull
    public final ImageView banner;

    @NonNull
    public final TextView heading;

    @NonNull
    public final RecyclerView resView;

    @NonNull
    public final RelativeLayout textLayout;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Public, so a binding can also be built from views found by other means, with no presence
     * check.
     */
    public HomeInflateSingleSliderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView banner, @NonNull TextView heading,
            @NonNull RecyclerView resView, @NonNull RelativeLayout textLayout) {
        this.rootLayout = rootView;
        this.banner = banner;
        this.heading = heading;
        this.resView = resView;
        this.textLayout = textLayout;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeInflateSingleSliderBinding bind(@NonNull View rootView) {
        int id;
        // The four IDs are tried in order, and a null result breaks out with id still set to that
        // ID.
        missingId: {
            id = 2131362211;
            ImageView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = 2131362375;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = 2131362546;
            RecyclerView resView = ViewBindings.findChildViewById(rootView, id);
            if (resView == null) {
                break missingId;
            }

            id = 2131362716;
            RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new HomeInflateSingleSliderBinding((LinearLayout) rootView, banner, heading, resView, textLayout);
        }
        // The resource name of the failing ID forms the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
