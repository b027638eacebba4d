package com.valmenex;

import com.google.firebase.inject.Provider;

public final class ServiceProvider implements Provider {
    public final int kind;
    public ServiceProvider(int kind) { this.kind = kind; }

    @Override
    public Object get() {
        // Kinds 0 to 8 each pick a provider; anything else, including negative kinds, yields the
        // remote config one. Kind 6 creates a new scheduler on every get call.
        switch (kind) {
            case 0: return com.google.firebase.concurrent.ExecutorsRegistrar.g();
            case 1: return com.google.firebase.concurrent.ExecutorsRegistrar.d();
            case 2: return com.google.firebase.concurrent.ExecutorsRegistrar.c();
            case 3: return com.google.firebase.concurrent.ExecutorsRegistrar.b();
            case 4: return com.google.firebase.messaging.FirebaseMessaging.l();
            case 5: return com.google.firebase.messaging.FirebaseMessaging.m();
            case 6: return java.util.concurrent.Executors.newSingleThreadScheduledExecutor();
            case 7: return com.google.firebase.perf.session.gauges.GaugeManager.a();
            case 8: return com.google.firebase.perf.session.gauges.GaugeManager.b();
            default: return com.google.firebase.remoteconfig.RemoteConfigComponent.a();
        }
    }
}
