package com.valmenex;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Static pass-throughs for view inspection, transition, window-insets and ViewPager2 attribute
 * APIs. Each returns or applies the platform result unchanged.
 */
public abstract class ViewAttributeHelper {

    /**
     * The returned id is what the inspector later uses to report this property. The name string
     * must match the attribute name exactly.
     */
    public static int mapSubtitle(final PropertyMapper mapper, final int resolveId) {

        return mapper.mapObject("subtitle", resolveId);
    }

    public static int mapTitle(final PropertyMapper mapper, final int resolveId) {

        return mapper.mapObject("title", resolveId);
    }

    /**
     * The margins are mapped as ints, while popupTheme below is mapped as a resource id so the
     * inspector shows it as a resource reference.
     */
    public static int mapTitleMarginBottom(final PropertyMapper mapper, final int resolveId) {

        return mapper.mapInt("titleMarginBottom", resolveId);
    }

    public static int mapTitleMarginEnd(final PropertyMapper mapper, final int resolveId) {

        return mapper.mapInt("titleMarginEnd", resolveId);
    }

    public static int mapTitleMarginStart(final PropertyMapper mapper, final int resolveId) {

        return mapper.mapInt("titleMarginStart", resolveId);
    }

    public static int mapNavigationIcon(final PropertyMapper mapper, final int resolveId) {

        return mapper.mapObject("navigationIcon", resolveId);
    }

    public static int mapNavigationContentDescription(final PropertyMapper mapper, final int resolveId) {

        return mapper.mapObject("navigationContentDescription", resolveId);
    }

    public static int mapPopupTheme(final PropertyMapper mapper, final int resolveId) {

        return mapper.mapResourceId("popupTheme", resolveId);
    }

    /**
     * Transition alpha and visibility are separate from the view's normal alpha and visibility.
     * Note that the value argument comes before the view here.
     */
    public static void setTransitionAlpha(final float alpha, final View view) {

        view.setTransitionAlpha(alpha);
    }

    public static void setTransitionVisibility(final int visibility, final View view) {

        view.setTransitionVisibility(visibility);
    }

    /**
     * WindowInsets.Builder needs API 29 or later.
     */
    public static WindowInsets.Builder newInsetsBuilder() {

        return new WindowInsets.Builder();
    }

    /**
     * Starts from the given insets, so only the setters called afterwards make the result differ.
     */
    public static WindowInsets.Builder newInsetsBuilderFrom(final WindowInsets insets) {

        return new WindowInsets.Builder(insets);
    }

    public static void setDisplayCutout(final WindowInsets.Builder builder, final DisplayCutout displayCutout) {

        builder.setDisplayCutout(displayCutout);
    }

    public static void setMandatorySystemGestureInsets(final WindowInsets.Builder builder, final Insets insets) {

        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setStableInsets(final WindowInsets.Builder builder, final Insets insets) {

        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(final WindowInsets.Builder builder, final Insets insets) {

        builder.setSystemGestureInsets(insets);
    }

    public static void setSystemWindowInsets(final WindowInsets.Builder builder, final Insets insets) {

        builder.setSystemWindowInsets(insets);
    }

    public static void setTappableElementInsets(final WindowInsets.Builder builder, final Insets insets) {

        builder.setTappableElementInsets(insets);
    }

    public static void saveStyleableData(final ViewPager2 viewPager2, final Context context, final int[] styleable, final AttributeSet attributeSet, final TypedArray typedArray) {

        // The two zeros are passed as defStyleAttr and defStyleRes, meaning no default style is
        // recorded.
        viewPager2.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, 0, 0);
    }
}
