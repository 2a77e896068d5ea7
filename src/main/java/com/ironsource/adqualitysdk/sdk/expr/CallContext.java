/*
 * Callback for a bridge call's messages, each an event name with its arguments.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import java.util.List;

/**
 * Receives the messages of a script bridge's call.
 */
public interface CallContext {

    void onMessage(String event, List<Object> args);
}
