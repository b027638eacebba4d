/*
 * Handles the two buttons of the exit dialog, both of which close the dialog first.
 */
package com.valmenex;

import android.view.View;

import io.melrafen.offerwall.ui.dialog.DialogExit;

/**
 * The exit dialog's actions: 0 leaves the wall, 1 stays.
 */
public final class DialogExitClickListener implements View.OnClickListener {
    public final DialogExit dialog;
    public final int action;

    public DialogExitClickListener(DialogExit dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before finishing, so it does not outlive its activity. Any
        // action value other than 0 behaves like 1.
        dialog.dismiss();
        if (action == 0) dialog.activity.finish();
    }
}
