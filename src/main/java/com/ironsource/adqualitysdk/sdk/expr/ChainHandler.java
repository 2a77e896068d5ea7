/*
 * Runs a body handler as a while loop. Before each pass, process resolves the condition again and
 * continues only while the result is valid. A body result that is ok ends the loop like a break. A
 * done result is returned at once like a return, and any other result goes on to the next check.
 * equals and hashCode compare both condition and body, treating null as equal only to null.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.view.View;

/**
 * A handler that repeatedly runs a body handler while a condition expression holds.
 */
public final class ChainHandler extends Handler2 {

    private final Expression condition;
    private final Handler2 body;

    /**
     * New instance with the two constructor arguments.
     * @param condition condition expression.
     * @param body body handler.
     */
    public ChainHandler(final Expression condition, final Handler2 body) {
        this.condition = condition;
        this.body = body;
    }

    @Override
    public final EvalResult process(final Request request, final Context2 context) {
        while (condition.resolve(request, context).isValid()) {
            final EvalResult last = body.process(request, context);
            // ok is tested before done, so a result that is both ends the loop and is swallowed
            // rather than returned.
            if (last.isOk()) break;
            if (last.isDone()) return last;
        }

        // A false condition and a break both end here with the same empty result, so the caller
        // cannot tell which one stopped the loop.
        return new EvalResult(null);
    }

    @Override
    public final String toString() {
        return decodeString("", View.resolveSizeAndState(0, 0, 0) + 1).intern() + condition
                + decodeString("", 1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern() + body;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final ChainHandler that = (ChainHandler) o;

        if (condition != null ? !condition.equals(that.condition) : that.condition != null) return false;
        return body != null ? body.equals(that.body) : that.body == null;

    }

    @Override
    public final int hashCode() {
        int result = condition != null ? condition.hashCode() : 0;
        result = 31 * result + (body != null ? body.hashCode() : 0);
        return result;
    }

    private static long seedKey = 2095176191057772341L;

    /**
     * Passes the chars through CipherTable.scramble with seedKey and key i. Each char from index 4
     * on is then XORed with the char at pos % 4 and with (pos - 4) times seedKey, cut to 16 bits.
     * The first four chars are never changed by the loop; they only feed the XOR and are dropped
     * from the returned string. The cursors are shared CipherTable fields, hence the lock.
     */
    private static String decodeString(String str, int i) {
        char[] chars = str != null ? str.toCharArray() : null;
        synchronized (CipherTable.lock) {
            chars = CipherTable.scramble(seedKey, chars, i);
            CipherTable.pos = 4;
            while (CipherTable.pos < chars.length) {
                CipherTable.offset = CipherTable.pos - 4;
                chars[CipherTable.pos] ^= chars[CipherTable.pos % 4] ^ (char) (CipherTable.offset * seedKey);
                CipherTable.pos++;
            }
            str = new String(chars, 4, chars.length - 4);
        }
        return str;

    }
}
