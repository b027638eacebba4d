package com.valmenex;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;
import android.view.inputmethod.EditorInfo;

import java.util.Set;

/**
 * Static pass-throughs to ShortcutInfo.Builder and EditorInfo. Each call applies its argument to
 * the builder or editor info unchanged and returns nothing extra.
 */
public abstract class ShortcutInfoHelper {

    public static void noOp() {}

    /**
     * ShortcutInfo.Builder exists only from API 25, so callers must guard older devices.
     */
    public static ShortcutInfo.Builder createBuilder(final Context context, final String id) {

        return new ShortcutInfo.Builder(context, id);
    }

    public static void setCategories(final ShortcutInfo.Builder builder, final Set categories) {

        builder.setCategories(categories);
    }

    public static void setActivity(final ShortcutInfo.Builder builder, final ComponentName componentName) {

        builder.setActivity(componentName);
    }

    public static void setIcon(final ShortcutInfo.Builder builder, final Icon icon) {

        builder.setIcon(icon);
    }

    public static void setLongLabel(final ShortcutInfo.Builder builder, final CharSequence longLabel) {

        builder.setLongLabel(longLabel);
    }

    public static void setExtras(final ShortcutInfo.Builder builder, final PersistableBundle extras) {

        builder.setExtras(extras);
    }

    public static void setRank(final ShortcutInfo.Builder builder, final int rank) {

        builder.setRank(rank);
    }

    public static void setDisabledMessage(final ShortcutInfo.Builder builder, final CharSequence disabledMessage) {

        builder.setDisabledMessage(disabledMessage);
    }

    /**
     * Assigns the array reference itself, so later changes to mimeTypes show through this
     * EditorInfo.
     */
    public static void setContentMimeTypes(final EditorInfo editorInfo, final String[] mimeTypes) {

        editorInfo.contentMimeTypes = mimeTypes;
    }
}
