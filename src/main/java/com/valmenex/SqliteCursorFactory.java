package com.valmenex;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.functions.Function4;

public final class SqliteCursorFactory implements SQLiteDatabase.CursorFactory {
    public final Object target;
    public final int switching_field;

    public SqliteCursorFactory(Object target, int i) {
        switching_field = i;
        this.target = target;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        // Mode 0 needs target to be a SupportSQLiteQuery and uses FrameworkSQLiteDatabase.b. Any
        // other mode needs a Function4 and uses f. A mismatched target throws ClassCastException
        // only when a cursor is created.
        switch (switching_field) {
            case 0:
                return FrameworkSQLiteDatabase.b((SupportSQLiteQuery) this.target, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
            default:
                return FrameworkSQLiteDatabase.f((Function4) this.target, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
        }
    }
}
