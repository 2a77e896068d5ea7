/*
 * Holds a ViewEventListener call for later: the constructor stores a JSON object and two untyped
 * values, and execute passes them unchanged, in order, to handleError.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import org.json.JSONObject;

final class DeferredErrorCall extends ActionTask {
    private ViewEventListener listener;
    private JSONObject object;
    private Object first;
    private Object second;

    DeferredErrorCall(ViewEventListener listener, JSONObject object, Object first, Object second) {
        this.listener = listener;
        this.object = object;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void execute() {
        this.listener.handleError(this.object, this.first, this.second);
    }
}
