/*
 * One object serves as four callback types. OkHttp log lines go to OkHttpLogSink.log, and
 * registrar processing returns the registrar's components unchanged. The transport-schedule and
 * deferred-provider callbacks ignore their arguments.
 */
package com.valmenex;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.List;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingCallbacks implements HttpLoggingInterceptor.Logger, ComponentRegistrarProcessor, TransportScheduleCallback, Deferred.DeferredHandler {
    @Override
    public void log(String str) {
        com.alvarel.sdkone.offerwall.OkHttpLogSink.log(str);
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Any scheduling exception passed in is dropped.
     */
    @Override
    public void onSchedule(Exception exc) {
    }

    @Override
    public void handle(Provider provider) {
    }
}
