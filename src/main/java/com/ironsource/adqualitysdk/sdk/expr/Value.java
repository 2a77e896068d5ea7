/*
 * A constant expression: evaluate ignores the request and context and wraps the stored value in a
 * new EvalResult on every call.
 */
package com.ironsource.adqualitysdk.sdk.expr;

/**
 * An expression that holds one value.
 */
public class Value extends Expression {

    private final Object value;

    public Value(Object value) {
        super(null);
        this.value = value;
    }

    @Override
    public EvalResult evaluate(Request req, Context2 ctx) {
        return new EvalResult(value);
    }
}
