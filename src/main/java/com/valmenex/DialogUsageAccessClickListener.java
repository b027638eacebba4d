/*
 * Handles the two buttons of the usage-access dialog, each of which dismisses it and then leaves
 * or redirects.
 */
package com.valmenex;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import io.melrafen.offerwall.ui.dialog.DialogUsageAccess;

/**
 * The usage-access dialog's actions: 0 opens the usage access settings, 1 leaves the wall.
 */
public final class DialogUsageAccessClickListener implements View.OnClickListener {
    public final DialogUsageAccess dialog;
    public final int action;

    public DialogUsageAccessClickListener(DialogUsageAccess dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Only 0 opens the settings screen. Any other value, not just 1, finishes the activity.
        if (action == 0) {
            // The activity stays open behind the settings screen, so the user can return to it.
            dialog.activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
        } else {
            dialog.activity.finish();
        }
    }
}
