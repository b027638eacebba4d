/*
 * Exposes the app's private preferences file through the ContentProvider interface. onCreate opens
 * the file once, and the other methods use that shared instance. query looks up any preference key
 * given as the selection and returns it as a single-row cursor. insert always writes to the fixed
 * key unique_id, whatever URI is given. delete and update change nothing and report 0 rows.
 */
package com.valmenex.utils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Content provider backed by the "com.valmenex.sharedprefs" preferences file. Queries read from
 * it and inserts write to it.
 */
public class UniqueIdProvider extends ContentProvider {

    public SharedPreferences preferences;

    @Override
    public final boolean onCreate() {
        // This runs when the provider is created; query and insert assume preferences is already
        // set.
        preferences = getContext().getSharedPreferences("com.valmenex.sharedprefs", Context.MODE_PRIVATE);
        return true;
    }

    @Nullable
    @Override
    public final Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // The selection string is used directly as the preference key, not as an SQL clause.
        // projection, selectionArgs and sortOrder are ignored.
        if (selection == null) {
            return null;
        }
        String value = preferences.getString(selection, null);
        if (value == null) {
            return null;
        }
        // The stored value is also used as the third column name. For example, key unique_id
        // holding abc gives columns _id, unique_id, abc and one row 1, unique_id, abc.
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", selection, value});
        cursor.addRow(new Object[]{1, selection, value});
        return cursor;
    }

    @Nullable
    @Override
    public final String getType(@NonNull Uri uri) {
        return "vnd.android.cursor.item/sharedprefs";
    }

    @Nullable
    @Override
    public final Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues) {
        // contentValues must not be null. A missing unique_id entry yields null, and putString
        // with null removes the key.
        String value = contentValues.getAsString("unique_id");
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("unique_id", value);
        // apply writes to disk asynchronously, but a query right after this already sees the new
        // value in memory.
        editor.apply();
        return uri;
    }

    @Override
    public final int delete(@NonNull Uri uri, @Nullable String s, @Nullable String[] strings) {
        return 0;
    }

    @Override
    public final int update(@NonNull Uri uri, @Nullable ContentValues contentValues, @Nullable String s, @Nullable String[] strings) {
        return 0;
    }
}
