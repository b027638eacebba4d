/*
 * Runnable that requests the soft keyboard for a View; when safe is true it first tries the view's
 * WindowInsetsControllerCompat, and it falls back to InputMethodManager when that flag is false or
 * no controller is available.
 */
package com.valmenex;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.firebase.installations.FirebaseInstallations;

/**
 * Kinds 0 and 1 do nothing. Any other kind shows the soft
 * keyboard for a View subject.
 */
public final class InputRevealTask implements Runnable {
    public final int kind;
    /**
     * Must be a View for any kind other than 0 and 1, or the cast in run throws
     * ClassCastException.
     */
    public final Object subject;
    public final boolean safe;
    public InputRevealTask(int kind, Object subject, boolean safe) {
        this.kind = kind;
        this.subject = subject;
        this.safe = safe;
    }
    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
            case 1:
                return;
            default:
                View view = (View) subject;
                if (safe) {
                    WindowInsetsControllerCompat windowInsetsControllerCompat = ViewCompat.getWindowInsetsController(view);
                    if (windowInsetsControllerCompat != null) {
                        // Returning here keeps the InputMethodManager request from being sent as
                        // well.
                        windowInsetsControllerCompat.show(WindowInsetsCompat.Type.ime());
                        return;
                    }
                }
                InputMethodManager inputMethodManager = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
                // SHOW_IMPLICIT marks the request as not made directly by the user; the IME
                // generally shows only for the view that currently has input focus.
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
