package com.ironsource.adqualitysdk.sdk.expr;

import android.view.View;

/**
 * A handler that repeatedly runs a body handler while a condition expression holds.
 */
public final class ChainHandler extends Handler2 {

    private final Expression first;
    private final Handler2 second;

    /**
     * New instance with the two constructor arguments.
     * @param first condition expression.
     * @param second body handler.
     */
    public ChainHandler(final Expression first, final Handler2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final EvalResult process(final Request request, final Context2 context) {
        while (first.resolve(request, context).isValid()) {
            final EvalResult last = second.process(request, context);
            if (last.isOk()) break;
            if (last.isDone()) return last;
        }

        return new EvalResult(null);
    }

    @Override
    public final String toString() {
        return decodeString("", View.resolveSizeAndState(0, 0, 0) + 1).intern() + first
                + decodeString("", 1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern() + second;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final ChainHandler that = (ChainHandler) o;

        if (first != null ? !first.equals(that.first) : that.first != null) return false;
        return second != null ? second.equals(that.second) : that.second == null;

    }

    @Override
    public final int hashCode() {
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);
        return result;
    }

    private static long seedKey = 2095176191057772341L;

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
