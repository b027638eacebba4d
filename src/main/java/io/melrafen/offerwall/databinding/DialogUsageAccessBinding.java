package io.melrafen.offerwall.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout dialog_usage_access; DialogUsageAccess looks its views up and builds it.
 */
public final class DialogUsageAccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /** Leave the wall. */
    @NonNull
    public final LinearLayout b;
    /** Open the usage access settings. */
    @NonNull
    public final LinearLayout c;
    /** The text with the privacy policy and terms links. */
    @NonNull
    public final TextView d;

    public DialogUsageAccessBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout b,
            @NonNull LinearLayout c, @NonNull TextView d) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
