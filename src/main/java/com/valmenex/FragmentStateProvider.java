package com.valmenex;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistry;

/**
 * Saved-state provider. The type of owner must match caseId: 0 needs a FragmentActivity and any
 * other id needs a FragmentManager.
 */
public final class FragmentStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final int caseId;
    public final Object owner;

    public FragmentStateProvider(Object obj, int i) {
        this.caseId = i;
        this.owner = obj;
    }

    @Override
    public final Bundle saveState() {
        int i = this.caseId;
        Object obj = this.owner;
        switch (i) {
            case 0:
                // A wrong owner type only fails here, when the registry saves state.
                return FragmentActivity.j((FragmentActivity) obj);
            default:
                return FragmentManager.e((FragmentManager) obj);
        }
    }
}
