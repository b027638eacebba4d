package com.valmenex;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

/**
 * Activity callback. caseId 0 takes a Configuration, and every other id takes an Intent.
 */
public final class ActivityConfigConsumer implements Consumer {
    public final int caseId;
    public final FragmentActivity activity;

    public ActivityConfigConsumer(FragmentActivity fragmentActivity, int i) {
        this.caseId = i;
        this.activity = fragmentActivity;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.caseId;
        FragmentActivity fragmentActivity = this.activity;
        switch (i) {
            case 0:
                // A value that does not match the id fails with ClassCastException.
                FragmentActivity.h(fragmentActivity, (Configuration) obj);
                return;
            default:
                FragmentActivity.g(fragmentActivity, (Intent) obj);
                return;
        }
    }
}
