/*
 * Maps an int mode to a tone value boxed as a Double, and ignores the scheme passed to apply. The
 * listed odd modes each get a fixed tone, and the listed even modes from 0 to 0x1c give null. Any
 * other value falls to 96.0, for example 1, 0x13, 0x15 or 30.
 */
package com.valmenex;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

// Tone values for dynamic color roles; even modes have no value.
public final class ColorSchemeFunction implements Function {
    public final int mode;
    public ColorSchemeFunction(int mode) { this.mode = mode; }

    @Override
    public Object apply(Object scheme) {
        switch (mode) {
            case 0x3: return 80.0;
            case 0x5: return 40.0;
            case 0x7: return 10.0;
            case 0x9: return 20.0;
            case 0xb: return 40.0;
            case 0xd: return 80.0;
            case 0xf: return 10.0;
            case 0x11: return 90.0;
            case 0x17: return 100.0;
            case 0x19: return 90.0;
            case 0x1b: return 80.0;
            case 0x0:
            case 0x2:
            case 0x4:
            case 0x6:
            case 0x8:
            case 0xa:
            case 0xc:
            case 0xe:
            case 0x10:
            case 0x12:
            case 0x14:
            case 0x16:
            case 0x18:
            case 0x1a:
            case 0x1c: return null;
            // Negative modes also land here.
            default: return 96.0;
        }
    }
}
