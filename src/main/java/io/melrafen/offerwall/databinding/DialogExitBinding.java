package io.melrafen.offerwall.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout dialog_exit; DialogExit looks its views up and builds it.
 */
public final class DialogExitBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /** Stay on the wall. */
    @NonNull
    public final AppCompatButton stayButton;
    /** Leave the wall. */
    @NonNull
    public final LinearLayout exitButton;

    public DialogExitBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton stayButton, @NonNull LinearLayout exitButton) {
        this.rootView = rootView;
        this.stayButton = stayButton;
        this.exitButton = exitButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
