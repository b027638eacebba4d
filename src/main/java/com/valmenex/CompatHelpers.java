/*
 * Static one-line wrappers, each forwarding its arguments to a single platform or
 * CoordinatorLayout method and returning that method's result unchanged.
 */
package com.valmenex;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.telephony.emergency.EmergencyNumber;
import android.util.AttributeSet;
import android.view.Window;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CompatHelpers {
    /**
     * isFromSources tests a bit mask, so each hasSource method checks one single-bit source flag,
     * and a number reported by several sources passes more than one of them.
     */
    public static boolean hasSource1(EmergencyNumber num) {
        return num.isFromSources(1);
    }

    public static boolean hasSource16(EmergencyNumber num) {
        return num.isFromSources(16);
    }

    public static boolean hasSource2(EmergencyNumber num) {
        return num.isFromSources(2);
    }

    public static boolean hasSource4(EmergencyNumber num) {
        return num.isFromSources(4);
    }

    public static boolean hasSource8(EmergencyNumber num) {
        return num.isFromSources(8);
    }

    /**
     * Each map method registers a named property with the inspector's PropertyMapper and returns
     * the int id it assigns, which is later used to report that property's value.
     */
    public static int mapCheckMarkTintMode(PropertyMapper mapper, int id) {
        return mapper.mapObject("checkMarkTintMode", id);
    }

    public static int mapTintMode(PropertyMapper mapper, int id) {
        return mapper.mapObject("tintMode", id);
    }

    public static int mapTint(PropertyMapper mapper, int id) {
        return mapper.mapObject("tint", id);
    }

    /**
     * The last two arguments of saveAttributeDataForStyleable are the default style attribute and
     * the default style resource; this variant passes 0 for the attribute and defaultAttr as the
     * resource.
     */
    public static void saveAttributesForwards(CoordinatorLayout cl, android.content.Context context, int[] attrs, AttributeSet set, TypedArray attrArray, int defaultAttr) {
        cl.saveAttributeDataForStyleable(context, attrs, set, attrArray, 0, defaultAttr);
    }

    /**
     * Swaps the order above: defaultAttr goes in as the default style attribute and 0 as the
     * resource.
     */
    public static void saveAttributesReversed(CoordinatorLayout cl, android.content.Context context, int[] attrs, AttributeSet set, TypedArray attrArray, int defaultAttr) {
        cl.saveAttributeDataForStyleable(context, attrs, set, attrArray, defaultAttr, 0);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * Reorders the arguments into bindService's executor form, so connection callbacks run on the
     * given executor, and returns bindService's boolean result.
     */
    public static boolean bindServiceWithExecutor(int flags, Context context, Intent intent, android.content.ServiceConnection conn, java.util.concurrent.Executor executor) {
        return context.bindService(intent, flags, executor, conn);
    }

}
