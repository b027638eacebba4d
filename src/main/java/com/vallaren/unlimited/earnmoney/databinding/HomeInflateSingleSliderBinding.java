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

/**
 * Binds four child views of an existing layout whose root must be a LinearLayout.
 */
public final class HomeInflateSingleSliderBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final LinearLayout rootLayout;

    public HomeInflateSingleSliderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageView, @NonNull TextView titleText,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout container) {
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.container = container;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * This method does no inflation. rootView must already contain all four ids; otherwise a
     * NullPointerException names the first one missing, in lookup order.
     */
    @NonNull
    public static HomeInflateSingleSliderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131362211;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131362375;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362546;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131362716;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The unchecked cast fails with ClassCastException if rootView is not a LinearLayout.
            return new HomeInflateSingleSliderBinding((LinearLayout) rootView, imageView, titleText, recyclerView, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
