package com.valmenex;

import android.view.Window;

/**
 * API 31 window styling for MelraFen's exit dialog: what shows through its transparent
 * background is blurred. Callers check SDK_INT first.
 */
public abstract class Api31WindowStyle {
    public static void apply(Window window) {
        window.setBackgroundBlurRadius(40);
    }
}
