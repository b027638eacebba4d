package com.valmenex;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerFilter implements Predicate {
    public final int mode;
    public IntentSanitizerFilter(int mode) { this.mode = mode; }

    @Override
    public boolean test(Object o) {
        // Each mode expects one input type. Modes 2 to 10 cast and throw ClassCastException on a
        // mismatch. Modes above 10, and negative ones, use the default predicate.
        switch (mode) {
            case 0x0: return IntentSanitizer.Builder.f(o);
            case 0x1: return IntentSanitizer.Builder.l(o);
            case 0x2: return IntentSanitizer.Builder.e((String) o);
            case 0x3: return IntentSanitizer.Builder.i((Uri) o);
            case 0x4: return IntentSanitizer.Builder.a((String) o);
            case 0x5: return IntentSanitizer.Builder.j((String) o);
            case 0x6: return IntentSanitizer.Builder.h((String) o);
            case 0x7: return IntentSanitizer.Builder.o((ComponentName) o);
            case 0x8: return IntentSanitizer.Builder.b((Uri) o);
            case 0x9: return IntentSanitizer.Builder.q((ClipData) o);
            case 0xa: return IntentSanitizer.Builder.d((ComponentName) o);
            default: return Predicate.d(o);
        }
    }
}
