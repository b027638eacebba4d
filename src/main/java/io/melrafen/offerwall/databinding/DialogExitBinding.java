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
    public final AppCompatButton b;
    /** Leave the wall. */
    @NonNull
    public final LinearLayout c;

    public DialogExitBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton b, @NonNull LinearLayout c) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
