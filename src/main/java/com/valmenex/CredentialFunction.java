package com.valmenex;

import androidx.credentials.provider.PendingIntentHandler;
import androidx.credentials.provider.utils.BeginCreateCredentialUtil;
import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;

import java.util.HashMap;
import java.util.function.Function;

import kotlin.jvm.functions.Function1;

/**
 * Function whose mode chooses which Companion helper gets the stored target and the argument.
 * Modes 0 to 9 need target to be a Function1.
 */
public final class CredentialFunction implements Function {

    public final int mode;

    public final Object target;

    public CredentialFunction(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        // A target of the wrong type only fails with ClassCastException when apply runs, not at
        // construction.
        switch (this.mode) {
            case 0:
                return PendingIntentHandler.Companion.a((Function1) this.target, obj);
            case 1:
                return BeginCreateCredentialUtil.Companion.b((Function1) this.target, obj);
            case 2:
                return BeginCreateCredentialUtil.Companion.a((Function1) this.target, obj);
            case 3:
                return BeginGetCredentialUtil.Companion.a((Function1) this.target, obj);
            case 4:
                return BeginGetCredentialUtil.Companion.b((Function1) this.target, obj);
            case 5:
                return BeginGetCredentialUtil.Companion.f((Function1) this.target, obj);
            case 6:
                return BeginGetCredentialUtil.Companion.g((Function1) this.target, obj);
            case 7:
                return BeginGetCredentialUtil.Companion.e((Function1) this.target, obj);
            case 8:
                return BeginGetCredentialUtil.Companion.c((Function1) this.target, obj);
            case 9:
                return BeginGetCredentialUtil.Companion.i((Function1) this.target, obj);
            // Any mode outside 0 to 9 needs a TemperatureCache target and an Hct argument. The
            // result is null when the map from b() has no entry for that Hct.
            default:
                TemperatureCache temperatureCache = (TemperatureCache) this.target;
                Hct hct = (Hct) obj;
                return (Double) ((HashMap) temperatureCache.b()).get(hct);
        }
    }
}
