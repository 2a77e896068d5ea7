package com.ironsource.adqualitysdk.sdk.expr;

/**
 * Thin wrappers over android.util.Log at warning, error and debug level, passing the tag, message
 * and throwable straight through.
 */
final class Log {

    static void w(String tag, String message, Throwable e) {
        android.util.Log.w(tag, message, e);
    }

    static void error(String tag, String message, Throwable e) {
        android.util.Log.e(tag, message, e);
    }

    static void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
