/*
 * Carries a node's value and three flags, for return, break and continue, all false when made; a
 * statement sets one so that the enclosing block can stop or skip. The value is fixed at
 * construction, while the flags can change afterwards.
 */
package com.ironsource.adqualitysdk.sdk.expr;

/**
 * The value of a node, with the flags a statement leaves for the block around it.
 */
public final class EvalResult {

    private final Object value;
    private boolean done;
    private boolean ok;
    private boolean failed;

    public EvalResult(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }

    /** Whether the value passes a loop's test: a Boolean is itself, anything else is true when not null. */
    public final boolean isValid() {
        // For example, Boolean.FALSE gives false, while 0 or an empty string gives true because
        // neither is null.
        return value instanceof Boolean ? (Boolean) value : value != null;
    }

    /** Set by return. */
    public final boolean isDone() {
        return done;
    }

    public final void setDone(boolean done) {
        this.done = done;
    }

    /** Set by break. */
    public final boolean isOk() {
        return ok;
    }

    /**
     * Sets the break flag, and nothing here clears it.
     */
    public final void markFinal() {
        this.ok = true;
    }

    /** The continue flag. */
    public final boolean isFailed() {
        return failed;
    }
}
