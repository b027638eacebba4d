package com.valmenex;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

/**
 * Lazy Provider picked by kind: kind 0 needs a String input and any other kind a FirebaseApp. A
 * mismatch throws ClassCastException in get().
 */
public final class ComponentProvider implements Provider {
    public final int kind;
    public final Object input;

    public ComponentProvider(Object input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        Object input = this.input;
        switch (this.kind) {
            case 0:
                return ComponentDiscovery.a((String) input);
            default:
                return FirebaseInstallations.a((FirebaseApp) input);
        }
    }
}
