package com.valmenex;

import android.content.res.TypedArray;

/**
 * Applies the color attributes on top of the base attributes. Values are only replaced where the
 * TypedArray holds that attribute.
 */
public final class ColorAttributesBuilder extends AttributesBuilder {
    @Override
    public final AttributesBuilder applyAttributes(TypedArray typedArray) {
        super.applyAttributes(typedArray);
        boolean hasValue = typedArray.hasValue(2);
        ColorStyleHolder colorStyleHolder = super.colorStyle;
        if (hasValue) {
            // take the RGB part from the attribute, keep the current alpha
            colorStyleHolder.baseColor = (typedArray.getColor(2, colorStyleHolder.baseColor) & 0xFFFFFF) | (colorStyleHolder.baseColor & 0xFF000000);
        }
        if (typedArray.hasValue(12)) {
            // The highlight color is taken whole, alpha included.
            colorStyleHolder.highlightColor = typedArray.getColor(12, colorStyleHolder.highlightColor);
        }
        return this;
    }

    @Override
    public final AttributesBuilder getThis() {
        return this;
    }
}
