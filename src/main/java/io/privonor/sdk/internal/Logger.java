/*
 * Thin static wrappers over android.util.Log; each passes the tag and message straight through.
 */
package io.privonor.sdk.internal;

import android.util.Log;

/**
 * The SDK's log, written to the platform log.
 */
public final class Logger {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /**
     * Logs at the same level as error; the two differ only in name.
     */
    public static void severe(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /**
     * String.valueOf turns a null message into "null"; a null error itself throws when getMessage
     * is called.
     */
    public static void exception(String tag, Exception error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }
}
