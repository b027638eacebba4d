/*
 * Binds the ten child views of the dialog_single_offer layout, whose root must be a
 * RelativeLayout, into final public fields. Both inflate overloads funnel into bind, so all view
 * lookup and the missing-view check live in one place. bind can also be called directly on a view
 * inflated elsewhere. A failed lookup stops at the first absent ID in declaration order and throws
 * a NullPointerException naming that ID's resource.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vallaren.unlimited.earnmoney.R;

public final class DialogSingleOfferBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView sponsorLabel;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView description;

    @NonNull
    public final RoundedImageView banner;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView points;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView pointsLabel;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView actionText;

    public DialogSingleOfferBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView sponsorLabel, @NonNull ImageView close,
            @NonNull TextView description, @NonNull RoundedImageView banner,
            @NonNull LottieAnimationView lottieView, @NonNull TextView points,
            @NonNull ProgressBar progressBar, @NonNull TextView pointsLabel,
            @NonNull TextView title, @NonNull TextView actionText) {
        this.rootLayout = rootView;
        this.sponsorLabel = sponsorLabel;
        this.close = close;
        this.description = description;
        this.banner = banner;
        this.lottieView = lottieView;
        this.points = points;
        this.progressBar = progressBar;
        this.pointsLabel = pointsLabel;
        this.title = title;
        this.actionText = actionText;
    }

    /**
     * Narrows the return type to RelativeLayout, so callers get the root without a cast.
     */
    @Override
    @NonNull
    public final RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogSingleOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout parameters from XML
        // are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSingleOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false builds layout parameters from parent but leaves the attach to
        // the step below. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_single_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSingleOfferBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and the first null breaks out of this block with id left
        // at the failing ID; the return is reached only when all ten views are found.
        missingId: {
            id = R.id.sponsorLabel;
            TextView sponsorLabel = ViewBindings.findChildViewById(rootView, id);
            if (sponsorLabel == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.banner;
            RoundedImageView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.lottie_view;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.points;
            TextView points = ViewBindings.findChildViewById(rootView, id);
            if (points == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.pointsLabel;
            TextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
            if (pointsLabel == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.actionText;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // Arguments are positional and several are TextViews, so reordering them would compile
            // yet put the wrong views in fields. The cast needs rootView to be a RelativeLayout.
            return new DialogSingleOfferBinding((RelativeLayout) rootView, sponsorLabel, close,
                    description, banner, lottieView, points, progressBar, pointsLabel, title,
                    actionText);
        }
        // getResourceName turns the numeric ID into its full resource name for the message; for
        // example, if the first six views are found but the progress bar is not, the progress_bar
        // ID is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
