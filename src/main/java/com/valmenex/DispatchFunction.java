package com.valmenex;

import android.text.Editable;

import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.textfield.TextInputLayout;

// Shared callback implementation; kind selects which library routine each interface method forwards to.
public final class DispatchFunction implements
        androidx.constraintlayout.core.state.Interpolator,
        androidx.arch.core.util.Function,
        com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator,
        com.google.android.material.textfield.TextInputLayout.LengthCounter,
        com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor,
        com.google.android.gms.tasks.OnFailureListener,
        com.google.android.datatransport.Transformer,
        com.google.android.gms.tasks.OnSuccessListener,
        io.reactivex.functions.BiFunction,
        io.reactivex.functions.Predicate,
        com.google.android.gms.tasks.Continuation,
        com.google.android.gms.tasks.SuccessContinuation {
    /**
     * Fixed at construction. Each instance serves one purpose, even though it implements every
     * interface here; the kind decides which routine each method forwards to.
     */
    public final int kind;

    public DispatchFunction(int kind) { this.kind = kind; }

    @Override
    public float getInterpolation(float f) {
        // Kinds 0 to 5 pick their own curve. Every other kind falls through to the default curve,
        // including kinds meant for the other callbacks.
        switch (kind) {
            case 0: return androidx.constraintlayout.core.state.Transition.c(f);
            case 1: return androidx.constraintlayout.core.state.Transition.d(f);
            case 2: return androidx.constraintlayout.core.state.Transition.a(f);
            case 3: return androidx.constraintlayout.core.state.Transition.b(f);
            case 4: return androidx.constraintlayout.core.state.Transition.g(f);
            case 5: return androidx.constraintlayout.core.state.Transition.h(f);
            default: return androidx.constraintlayout.core.state.Transition.e(f);
        }
    }

    @Override
    public Object apply(Object o) {
        // Each cast assumes the kind matches the input type; a mismatch throws ClassCastException.
        // Any kind not listed treats the input as a PerfMetric.
        switch (kind) {
            case 7: return androidx.work.impl.model.WorkSpec.a((java.util.List) o);
            case 8: return androidx.work.impl.utils.PreferenceUtils.a((java.lang.Long) o);
            case 16: return com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender.a((com.google.firebase.crashlytics.internal.model.CrashlyticsReport) o);
            case 22: return com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule.a((byte[]) o);
            case 25: return ((com.google.firebase.messaging.reporting.MessagingClientEventExtension) o).toByteArray();
            default: return ((com.google.firebase.perf.v1.PerfMetric) o).toByteArray();
        }
    }

    @Override
    public CornerSize apply(CornerSize cornerSize) {
        int i = MaskableFrameLayout.d;
        // Only absolute sizes are wrapped, in a clamped size built from the same value. Every
        // other corner size is returned unchanged.
        if (cornerSize instanceof AbsoluteCornerSize) {
            AbsoluteCornerSize absCorner = (AbsoluteCornerSize) cornerSize;
            cornerSize = new ClampedCornerSize(absCorner.a);
        }
        return cornerSize;
    }

    @Override
    public int countLength(Editable editable) {
        int[][] iArr = TextInputLayout.G0;
        // A null editable counts as length 0 instead of throwing.
        return editable != null ? editable.length() : 0;
    }

    @Override
    public String extract(Object obj) {
        // The argument must be a Context. Kinds 11 to 13 select specific extractors, and any other
        // kind uses the fallback one.
        int i = this.kind;
        android.content.Context context = (android.content.Context) obj;
        switch (i) {
            case 11: return com.google.firebase.FirebaseCommonRegistrar.b(context);
            case 12: return com.google.firebase.FirebaseCommonRegistrar.c(context);
            case 13: return com.google.firebase.FirebaseCommonRegistrar.d(context);
            default: return com.google.firebase.FirebaseCommonRegistrar.a(context);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Ignores kind, so every failure goes to the same handler.
        com.google.firebase.crashlytics.FirebaseCrashlytics.a(e);
    }

    @Override
    public boolean test(Object o) {
        // Kinds 19 and 20 pick specific checks. Any other kind uses a Boolean check, so there the
        // input must be a Boolean.
        switch (kind) {
            case 19: return com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.A((java.lang.Boolean) o);
            case 20: return com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.d((com.google.firebase.inappmessaging.internal.InstallationIdResult) o);
            default: return com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.E((java.lang.Boolean) o);
        }
    }

    @Override
    public void onSuccess(Object o) {
        // Ignores kind; the success value must be a String.
        com.google.firebase.inappmessaging.FirebaseInAppMessaging.b((java.lang.String) o);
    }

    @Override
    public Object then(Task task) {
        // Only kind 23 selects the first continuation; all other kinds use the second.
        switch (kind) {
            case 23: return com.google.firebase.messaging.FcmBroadcastProcessor.d(task);
            default: return com.google.firebase.messaging.FcmBroadcastProcessor.c(task);
        }
    }

    @Override
    public Object apply(Object o, Object o2) {
        // Ignores kind. The first argument must be a String and the second an
        // InstallationTokenResult.
        return com.google.firebase.inappmessaging.internal.InstallationIdResult.create((java.lang.String) o, (com.google.firebase.installations.InstallationTokenResult) o2);
    }

    @Override
    public Task then(Object o) {
        // Kinds other than 27 cast the input to FetchResponse, so kind 27 alone accepts a
        // ConfigContainer.
        switch (kind) {
            case 27: return com.google.firebase.remoteconfig.FirebaseRemoteConfig.e((com.google.firebase.remoteconfig.internal.ConfigContainer) o);
            case 28: return com.google.firebase.remoteconfig.FirebaseRemoteConfig.a((com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse) o);
            default: return com.google.firebase.remoteconfig.FirebaseRemoteConfig.c((com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse) o);
        }
    }
}
