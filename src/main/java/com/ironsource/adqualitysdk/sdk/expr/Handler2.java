/*
 * A statement runs in a variable scope and a global context and returns an EvalResult.
 */
package com.ironsource.adqualitysdk.sdk.expr;

/**
 * A statement of a script.
 */
public abstract class Handler2 {

    public abstract EvalResult process(Request request, Context2 context);
}
