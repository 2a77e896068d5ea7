/*
 * Dispatches a script call by method name, with its arguments and a context for messages.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import java.util.List;

/**
 * An object whose methods a script calls by name.
 */
public interface ScriptBridge {

    Object invoke(String name, List<Object> args, CallContext context);
}
