package com.ironsource.adqualitysdk.sdk.expr;

/**
 * Wrappers over android.util.Log at info, debug and error level that take no throwable.
 */
final class Log2 {

    static void info(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    static void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    static void error(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
