/*
 * Holds a call for later: the constructor stores a JSON object and three untyped values, and
 * execute forwards them unchanged, in constructor order, to the listener's handleErrorWithExtra.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import org.json.JSONObject;

final class DeferredErrorWithExtraCall extends ActionTask {
    private ViewEventListener listener;
    private JSONObject object;
    private Object first;
    private Object second;
    private Object third;

    DeferredErrorWithExtraCall(ViewEventListener listener, JSONObject object, Object first, Object second, Object third) {
        this.listener = listener;
        this.object = object;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void execute() {
        this.listener.handleErrorWithExtra(this.object, this.first , this.second, this.third);
    }
}
