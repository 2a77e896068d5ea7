/*
 * Assignment node: the left side is the target name and the right side gives the value.
 */
package com.ironsource.adqualitysdk.sdk.expr;

/**
 * The {@code name = value} of a declaration or an assignment.
 */
public final class ParsedResult extends BinaryExpression {

    public ParsedResult(VariableReference name, Expression value, ExpressionContext context) {
        super(name, value, context);
    }

    public final VariableReference getName() {
        // The cast cannot fail, because the constructor accepts only a VariableReference on the
        // left.
        return (VariableReference) getLeft();
    }

    @Override
    public final EvalResult evaluate(Request request, Context2 context) {
        Object value = getRight().resolve(request, context).getValue();
        // The value is both stored and returned, so the assignment is itself an expression whose
        // value is the assigned one.
        request.set(getName().getName(), value);
        return new EvalResult(value);
    }
}
