/*
 * Holds a script's log tag and the host's globals. lookup answers with a fresh Value that wraps
 * the global. The static helpers log under the owner's tag, post a task to the UI thread or a
 * background thread, and test an activity's class name against a list. The globals map is kept,
 * not copied, so later changes to it show up in lookups.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.app.Activity;

import java.util.List;
import java.util.Map;

/**
 * A script's global context: its log tag and its globals.
 */
public class Context2 {

    private final String logTag;
    private final Map<String, Object> globals;
    private final Data data = new Data();

    public Context2(String logTag, Map<String, Object> globals) {
        this.logTag = logTag;
        this.globals = globals;
    }

    /** A Value of the global, or null when there is none. */
    public Value lookup(String name) {
        // Uses containsKey rather than a null check, so a global stored as null still gives a
        // Value holding null, while a missing global gives null.
        return globals.containsKey(name) ? new Value(globals.get(name)) : null;
    }

    public Data getData() {
        return data;
    }

    public String getLogTag() {
        return logTag;
    }

    static void logMessage(Context2 owner, String event, boolean a, boolean b, List data) {
        Log.debug(owner.getLogTag(), event + " " + a + " " + b + " " + data);
    }

    static void queueTask(Context2 owner, ActionTask task, boolean onUiThread) {
        if (onUiThread) {
            ThreadHelper.postToUiThread(task);
        } else {
            ThreadHelper.postToBackgroundThread(task);
        }
    }

    static boolean containsActivity(Activity activity, List list) {
        // Compares the fully qualified class name, such as "com.example.MainActivity", so the list
        // must hold names, not Class objects.
        return list.contains(activity.getClass().getName());
    }

    /** The context's value table. */
    public static final class Data {

        /**
         * Each call makes a new Value holding the text itself, and nothing is stored.
         */
        public Value getValue(String text) {
            return new Value(text);
        }
    }
}
