/*
 * Wraps one parsed Expression; ResponseHandler takes the first item's expression.
 */
package com.ironsource.adqualitysdk.sdk.expr;

/**
 * One parsed item of a script.
 */
final class RequestItem {

    private final Expression expression;

    RequestItem(Expression expression) {
        this.expression = expression;
    }

    Expression getExpression() {
        return expression;
    }
}
