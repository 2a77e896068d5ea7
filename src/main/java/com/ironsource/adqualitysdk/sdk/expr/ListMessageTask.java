/*
 * Background half of ActivityTracker.dispatchMessage: execute passes the stored tracker, event and
 * list to ActivityTracker.sendDeferred, which logs the event a second time.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import java.util.List;

final class ListMessageTask extends ActionTask {
    private ActivityTracker owner;
    private String event;
    private List data;

    ListMessageTask(ActivityTracker tracker, String tag, List list) {
        owner = tracker;
        event = tag;
        data = list;
    }

    @Override
    public final void execute() {
        ActivityTracker.sendDeferred(owner, this.event, this.data);
    }

}
