package com.valmenex;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

/**
 * Maps a DynamicScheme to a color value, picked by kind; every kind casts the input, but only kind
 * 2 reads it.
 */
public final class MaterialColorFunction implements Function {
    public final int kind;
    public final MaterialDynamicColors colors;

    public MaterialColorFunction(MaterialDynamicColors materialDynamicColors, int kind) {
        this.kind = kind;
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                DynamicScheme dynamicScheme = (DynamicScheme) input;
                return colors.i();
            case 1:
                DynamicScheme dynamicScheme2 = (DynamicScheme) input;
                // getClass() here only forces a NullPointerException when colors is null.
                colors.getClass();
                DynamicSchemeFunction x = new DynamicSchemeFunction(0);
                DynamicSchemeFunction y = new DynamicSchemeFunction(1);
                // A new DynamicColor named "background" is built on every call, using the two
                // DynamicSchemeFunction kinds.
                return new DynamicColor("background", x, y, true,
                        null, null, null);
            case 2:
                DynamicScheme dynamicScheme3 = (DynamicScheme) input;
                colors.getClass();
                // If MaterialDynamicColors.e rejects the scheme, a fixed 10.0 is returned.
                // Otherwise k()'s function is applied to this scheme and passed with 4.5 to
                // DynamicColor.a.
                if (!MaterialDynamicColors.e(dynamicScheme3)) {
                    return Double.valueOf(10.0d);
                }
                return Double.valueOf(DynamicColor.a(((Double) colors.k().a.apply(dynamicScheme3)).doubleValue(), 4.5d));
            default:
                DynamicScheme dynamicScheme4 = (DynamicScheme) input;
                return colors.k();
        }
    }
}
