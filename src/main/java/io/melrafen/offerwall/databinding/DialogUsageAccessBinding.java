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
    public final LinearLayout leaveButton;
    /** Open the usage access settings. */
    @NonNull
    public final LinearLayout allowButton;
    /** The text with the privacy policy and terms links. */
    @NonNull
    public final TextView usageText;

    public DialogUsageAccessBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout leaveButton,
            @NonNull LinearLayout allowButton, @NonNull TextView usageText) {
        this.rootView = rootView;
        this.leaveButton = leaveButton;
        this.allowButton = allowButton;
        this.usageText = usageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
