/*
 * Defers one lifecycle report: execute passes the stored event and a one-element list holding the
 * stored activity to Context2.logMessage on the tracker's owner, with both flags false.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.app.Activity;

import java.util.Collections;

final class ActivityStartTask extends ActionTask {
    private ActivityTracker listener;
    private String event;
    private Activity activity;

    ActivityStartTask(ActivityTracker listener, String tag, Activity activity) {
        this.listener = listener;
        event = tag;
        this.activity = activity;
    }

    @Override
    public final void execute() throws Exception {
        Context2.logMessage(listener.owner, this.event, false, false, Collections.singletonList(this.activity));
    }
}
