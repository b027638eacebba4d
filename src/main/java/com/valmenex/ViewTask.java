package com.valmenex;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Mode 0 passes value to ResourcesCompat.FontCallback.a. Any other mode treats target as a
 * SideSheetBehavior and passes value to i.
 */
public final class ViewTask implements Runnable {

    public final int mode;

    public final int value;

    public final Object target;

    public ViewTask(int value, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) this.target, this.value);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                View view = (View) sideSheetBehavior.t.get();
                // When t.get() yields no view, the call is skipped and nothing happens.
                if (view != null) {
                    sideSheetBehavior.i(view, this.value, false);
                    return;
                }
                return;
        }
    }
}
