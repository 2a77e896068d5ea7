/*
 * Collects parse errors as messages and yields the first parsed item's expression.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns parsed items into the expression they stand for, keeping the parse errors.
 */
class ResponseHandler {

    interface ResponseCallback {
        Object apply(List<RequestItem> items);
    }

    private final List<String> errors = new ArrayList<String>();

    /** The first item's expression. */
    Expression evaluate(List<RequestItem> items) {
        // An empty list throws IndexOutOfBoundsException, and items after the first are ignored.
        return items.get(0).getExpression();
    }

    static void addError(ResponseHandler handler, String message) {
        // Errors only accumulate; nothing here reads or clears them.
        handler.errors.add(message);
    }
}
