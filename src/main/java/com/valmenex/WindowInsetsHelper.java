/*
 * Static one-call wrappers over WindowInsetsController and WindowInsets.Builder.
 * setSystemBarsAppearance(appearance, mask) changes only the bits named in mask, setting those
 * also present in appearance and clearing the rest.
 */
package com.valmenex;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {
    public static void resetSystemBarsAppearance(WindowInsetsController insetsController) {
        // A zero mask names no bits, so this call leaves every appearance flag as it was.
        insetsController.setSystemBarsAppearance(0, 0);
    }
    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }
    public static void setLightNavigationBars(WindowInsetsController insetsController) {
        // Passing the same flag as value and mask sets only the light-navigation bit. Other flags,
        // such as light status bars, stay as they were.
        insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
    public static void clearLightNavigationBars(WindowInsetsController insetsController) {
        // The mask names the bit but the value is 0, so only that bit is cleared. For example,
        // clearLightStatusBars followed by this call clears both light-bar bits.
        insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
    public static void setLightStatusBars(WindowInsetsController insetsController) {
        insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
    public static void clearLightStatusBars(WindowInsetsController insetsController) {
        insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
    public static void setVisible(WindowInsets.Builder builder, int typeMask, boolean visible) {
        builder.setVisible(typeMask, visible);
    }
    public static void setInsetsIgnoringVisibility(WindowInsets.Builder builder, int typeMask, Insets insets) {
        // Unlike setInsets, these insets apply even while the bars in typeMask are hidden.
        // typeMask must not include the IME type, which the platform rejects.
        builder.setInsetsIgnoringVisibility(typeMask, insets);
    }
}
