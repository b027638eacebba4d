/*
 * Firebase Provider whose get result depends on an int fixed at construction. Mode 0 yields null,
 * and any other mode yields the immutable empty set from Collections.emptySet.
 */
package com.valmenex;

import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class EmptyProvider implements Provider {

    public final int switching_field;
    public EmptyProvider(int i) {
        switching_field =i;
    }

    @Override
    public final Object get() {
        switch (switching_field){
            case 0:
                return null;

            default:
                return Collections.emptySet();
        }
    }
}
