package com.valmenex;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * One object serves three Crashlytics interfaces. Each method forwards to a static
 * AnalyticsDeferredProxy call with the same proxy instance.
 */
public final class AnalyticsForwarder implements BreadcrumbSource, AnalyticsEventLogger, Deferred.DeferredHandler {

    public final AnalyticsDeferredProxy proxy;

    public AnalyticsForwarder(AnalyticsDeferredProxy analyticsDeferredProxy) {
        this.proxy = analyticsDeferredProxy;
    }

    /**
     * The provider is forwarded unchanged.
     */
    @Override
    public void handle(Provider provider) {
        AnalyticsDeferredProxy.a(proxy, provider);
    }

    @Override
    public void logEvent(String str, Bundle bundle) {
        AnalyticsDeferredProxy.b(proxy, str, bundle);
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy.c(proxy, breadcrumbHandler);
    }
}
