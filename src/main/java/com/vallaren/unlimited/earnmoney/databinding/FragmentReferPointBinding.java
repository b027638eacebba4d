/*
 * Inflates a layout rooted in a RelativeLayout and confirms that seven views under the root, plus
 * four inside one of them, exist. Only three are kept in the binding: an image, a nested scroll
 * view and a recycler view. Two nested labeled blocks split the failures. A missing view inside
 * the content view is reported from the inner block, and any other missing view from the outer
 * one.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentReferPointBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rootLayout;

    public FragmentReferPointBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageView, @NonNull NestedScrollView scrollView,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentReferPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Layout parameters come from parent, but the view is not attached; callers add it
        // themselves.
        View root = inflater.inflate(2131558520, parent, false);
        int id;
        missingId: {
            id = 2131362271;
            // Found only to confirm it exists; it is not stored.
            LinearLayout childLayout = ViewBindings.findChildViewById(root, id);
            if (childLayout == null) {
                break missingId;
            }

            id = 2131362292;
            // Looked up as a plain View so it can be the search root for the four nested lookups,
            // and cast to RelativeLayout further down.
            View contentView = ViewBindings.findChildViewById(root, id);
            if (contentView == null) {
                break missingId;
            }

            // Views inside the included layout; a missing one is reported from that layout
            int childId;
            missingChildId: {
                childId = 2131362203;
                ImageView image_view1 = ViewBindings.findChildViewById(contentView, childId);
                if (image_view1 == null) {
                    break missingChildId;
                }

                childId = 2131362226;
                LottieAnimationView coin_animation1 = ViewBindings.findChildViewById(contentView, childId);
                if (coin_animation1 == null) {
                    break missingChildId;
                }

                childId = 2131362230;
                ImageView current_rewards1 = ViewBindings.findChildViewById(contentView, childId);
                if (current_rewards1 == null) {
                    break missingChildId;
                }

                childId = 2131362528;
                ProgressBar shimmer_progress1 = ViewBindings.findChildViewById(contentView, childId);
                if (shimmer_progress1 == null) {
                    break missingChildId;
                }

                // This cast throws ClassCastException unless the content view is a RelativeLayout,
                // and it runs before any of the remaining root lookups.
                RelativeLayout contentLayout = (RelativeLayout) contentView;

                // Breaking to missingId from inside the inner block jumps past the inner throw, so
                // these failures are reported by the outer throw using id, not childId.
                id = 2131362324;
                TextView invite = ViewBindings.findChildViewById(root, id);
                if (invite == null) {
                    break missingId;
                }

                id = 2131362368;
                ImageView imageView = ViewBindings.findChildViewById(root, id);
                if (imageView == null) {
                    break missingId;
                }

                id = 2131362455;
                NestedScrollView scrollView = ViewBindings.findChildViewById(root, id);
                if (scrollView == null) {
                    break missingId;
                }

                id = 2131362589;
                RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
                if (recyclerView == null) {
                    break missingId;
                }

                id = 2131362860;
                WebView webView = ViewBindings.findChildViewById(root, id);
                if (webView == null) {
                    break missingId;
                }

                // Only three of the checked views reach the constructor; the others only have to
                // be present.
                return new FragmentReferPointBinding((RelativeLayout) root, imageView, scrollView, recyclerView);
            }
            // Resources are read from contentView, and the name uses childId. For example, if the
            // view with ID 2131362226 is absent, childId still holds it, because the break came
            // right after that assignment.
            String missingChildName = contentView.getResources().getResourceName(childId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingChildName));
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
