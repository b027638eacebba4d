package com.valmenex;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

/**
 * Defers work until get(). The constructor fixes kind, so source is a FirebaseApp for kind 0 and a
 * String for kind 1.
 */
public final class LazyProvider implements Provider {
    public final int kind;
    public final Object source;
    public final Context context;

    public LazyProvider(FirebaseApp firebaseApp, Context context) {
        this.kind = 0;
        this.source = firebaseApp;
        this.context = context;
    }

    public LazyProvider(Context context, String str) {
        this.kind = 1;
        this.context = context;
        this.source = str;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        Object source = this.source;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                return FirebaseApp.b((FirebaseApp) source, context);
            default:
                return DefaultHeartBeatController.c(context, (String) source);
        }
    }
}
