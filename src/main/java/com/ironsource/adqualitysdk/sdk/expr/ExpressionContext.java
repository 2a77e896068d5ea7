/*
 * A node's position as one level number, fixed at construction and shown by toString as "level N".
 */
package com.ironsource.adqualitysdk.sdk.expr;

/**
 * Where a node stands in the script.
 */
public class ExpressionContext {

    private final int level;

    public ExpressionContext(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public String toString() {
        return "level " + level;
    }
}
