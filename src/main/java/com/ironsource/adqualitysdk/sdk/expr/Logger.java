package com.ironsource.adqualitysdk.sdk.expr;

/**
 * Logs at error level with the throwable; report is ignored.
 */
final class Logger {

    static void log(String tag, String message, Throwable e, boolean report) {
        android.util.Log.e(tag, message, e);
    }
}
