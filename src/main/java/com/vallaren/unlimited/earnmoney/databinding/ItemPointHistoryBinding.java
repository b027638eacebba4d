/*
 * Inflates a list-row layout with a LinearLayout root, requires sixteen child views to exist, and
 * stores twelve of them with the root in final fields. The three-argument inflate delegates to the
 * two-argument one, which does all lookups, so attaching to a parent only happens after a complete
 * binding exists. Several fields receive views whose local names differ, such as rowText going
 * into amountText, so the constructor call alone fixes which view each field holds.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemPointHistoryBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout middleLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * All twelve child parameters are positional and seven are TextViews, so swapping two of them
     * would compile and silently mislabel the fields.
     */
    public ItemPointHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull ImageView imageView,
            @NonNull LinearLayout leftLayout, @NonNull LinearLayout middleLayout,
            @NonNull LinearLayout rightLayout, @NonNull TextView amountText,
            @NonNull ProgressBar progressBar, @NonNull TextView dateText,
            @NonNull TextView titleText, @NonNull TextView statusText,
            @NonNull TextView detailText, @NonNull TextView valueText) {
        this.rootLayout = rootView;
        this.animationView = animationView;
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.middleLayout = middleLayout;
        this.rightLayout = rightLayout;
        this.amountText = amountText;
        this.progressBar = progressBar;
        this.dateText = dateText;
        this.titleText = titleText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Building the binding first means a missing view throws before anything is added to
        // parent.
        ItemPointHistoryBinding binding = inflate(inflater, parent);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    @NonNull
    public static ItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Layout parameters are generated from parent, but this overload never attaches the view.
        View root = inflater.inflate(2131558543, parent, false);
        int id;
        // The sixteen lookups run in a fixed order, and the first null breaks out with id holding
        // that ID, so the throw below reports exactly one missing view even if several are absent.
        missingId: {
            id = 2131361883;
            LottieAnimationView animationView = ViewBindings.findChildViewById(root, id);
            if (animationView == null) {
                break missingId;
            }

            id = 2131361986;
            // Must exist but is not stored; the same holds for memo, shimmerviewText and
            // shimmerviewTool below.
            CardView cardView = ViewBindings.findChildViewById(root, id);
            if (cardView == null) {
                break missingId;
            }

            id = 2131362211;
            ImageView imageView = ViewBindings.findChildViewById(root, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131362256;
            LinearLayout leftLayout = ViewBindings.findChildViewById(root, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = 2131362260;
            TextView memo = ViewBindings.findChildViewById(root, id);
            if (memo == null) {
                break missingId;
            }

            id = 2131362312;
            LinearLayout middleLayout = ViewBindings.findChildViewById(root, id);
            if (middleLayout == null) {
                break missingId;
            }

            id = 2131362320;
            LinearLayout rightLayout = ViewBindings.findChildViewById(root, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = 2131362333;
            // Passed to the constructor as amountText.
            TextView rowText = ViewBindings.findChildViewById(root, id);
            if (rowText == null) {
                break missingId;
            }

            id = 2131362523;
            // Passed to the constructor as progressBar.
            ProgressBar shimmerview = ViewBindings.findChildViewById(root, id);
            if (shimmerview == null) {
                break missingId;
            }

            id = 2131362556;
            LinearLayout shimmerviewText = ViewBindings.findChildViewById(root, id);
            if (shimmerviewText == null) {
                break missingId;
            }

            id = 2131362564;
            RelativeLayout shimmerviewTool = ViewBindings.findChildViewById(root, id);
            if (shimmerviewTool == null) {
                break missingId;
            }

            id = 2131362809;
            TextView textDate = ViewBindings.findChildViewById(root, id);
            if (textDate == null) {
                break missingId;
            }

            id = 2131362819;
            TextView textName = ViewBindings.findChildViewById(root, id);
            if (textName == null) {
                break missingId;
            }

            id = 2131362821;
            TextView textStatus = ViewBindings.findChildViewById(root, id);
            if (textStatus == null) {
                break missingId;
            }

            id = 2131362823;
            // Passed to the constructor as detailText, while textValue becomes valueText.
            TextView textType = ViewBindings.findChildViewById(root, id);
            if (textType == null) {
                break missingId;
            }

            id = 2131362825;
            TextView textValue = ViewBindings.findChildViewById(root, id);
            if (textValue == null) {
                break missingId;
            }

            // The root must be a LinearLayout for the cast. For example, if every lookup succeeds
            // but the layout's root is a RelativeLayout, this throws ClassCastException instead of
            // the NullPointerException below.
            return new ItemPointHistoryBinding((LinearLayout) root, animationView, imageView, leftLayout, middleLayout, rightLayout, rowText, shimmerview, textDate, textName, textStatus, textType, textValue);
        }
        // Reached only through a break, so id always names a view that was not found.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
