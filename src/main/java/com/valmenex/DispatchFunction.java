/*
 * One class serves as the callback object for several library interfaces, and each instance's kind
 * picks the target only in the one-argument apply and in test. Those two switch on fixed kinds,
 * send every other value to a default branch, and cast the argument to the type that branch
 * expects. The corner size operator, length counter, success listener and two-argument apply
 * ignore kind.
 */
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
        androidx.arch.core.util.Function,
        com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator,
        com.google.android.material.textfield.TextInputLayout.LengthCounter,
        com.google.android.datatransport.Transformer,
        com.google.android.gms.tasks.OnSuccessListener,
        io.reactivex.functions.BiFunction,
        io.reactivex.functions.Predicate {
    public final int kind;

    public DispatchFunction(int kind) { this.kind = kind; }

    /**
     * One-argument apply serves both the androidx Function and the datatransport Transformer. Kind
     * 22 passes the bytes to TransportClientModule.a, kind 25 serializes a messaging event, and
     * any other kind serializes a PerfMetric, so an argument of the wrong type fails with a
     * ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 22: return com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule.a((byte[]) o);
            case 25: return ((com.google.firebase.messaging.reporting.MessagingClientEventExtension) o).toByteArray();
            default: return ((com.google.firebase.perf.v1.PerfMetric) o).toByteArray();
        }
    }

    @Override
    public CornerSize apply(CornerSize cornerSize) {
        // Absolute sizes are rewrapped as a ClampedCornerSize with the same value; any other size
        // is returned as is.
        if (cornerSize instanceof AbsoluteCornerSize) {
            AbsoluteCornerSize absCorner = (AbsoluteCornerSize) cornerSize;
            cornerSize = new ClampedCornerSize(absCorner.getCornerSize());
        }
        return cornerSize;
    }

    @Override
    public int countLength(Editable editable) {
        // A null editable counts as zero characters.
        return editable != null ? editable.length() : 0;
    }

    @Override
    public boolean test(Object o) {
        switch (kind) {
            case 19: return com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.A((java.lang.Boolean) o);
            case 20: return com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.d((com.google.firebase.inappmessaging.internal.InstallationIdResult) o);
            default: return com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.E((java.lang.Boolean) o);
        }
    }

    @Override
    public void onSuccess(Object o) {
        com.google.firebase.inappmessaging.FirebaseInAppMessaging.b((java.lang.String) o);
    }

    @Override
    public Object apply(Object o, Object o2) {
        return com.google.firebase.inappmessaging.internal.InstallationIdResult.create((java.lang.String) o, (com.google.firebase.installations.InstallationTokenResult) o2);
    }
}
