/*
 * Expression node that wraps one inner expression and evaluates to the inner node's fully resolved
 * result. toString puts the inner text between two decoded tokens. equals and hashCode delegate to
 * the inner node, so wrappers compare by content. The private decryptString decodes those tokens
 * by running 16 reverse mixing rounds over pairs of chars under BlockState's lock.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.graphics.Color;
import android.view.ViewConfiguration;

public final class WrapperExpression
        extends Expression {

    private static int stateIndex3 = 1;
    private static int tempIndex3;
    /**
     * Four 16-bit key words used by decryptString: keyA and keyD mix into block[0], and keyB and
     * keyC mix into block[1].
     */
    private static char keyA = '\uadeb';
    private static char keyB = '\u3833';
    private static char keyC = '\u4d24';
    private static char keyD = '\u7dc1';

    /**
     * Child node; equals and hashCode allow it to be null.
     */
    private Expression inner;

    public WrapperExpression(Expression inner, ExpressionContext ec) {
        super(ec);
        this.inner = inner;
    }

    @Override
    public final EvalResult evaluate(Request req, Context2 ctx) {
        int step = stateIndex3 + 57;
        tempIndex3 = step % 128;
        EvalResult r;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            // Resolving here rather than evaluating once means an Expression value from the inner
            // chain never comes back to the caller.
            r = this.inner.resolve(req, ctx);
        } else {
            r = this.inner.resolve(req, ctx);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return r;
    }

    @Override
    public final String toString() {
        // Opening token, then inner's toString (or "null"), then the closing token.
        String text = new StringBuilder().append(decryptString("", (ViewConfiguration.getTouchSlop() >> 8) + 1).intern())
                .append(inner).append(decryptString("", 1 - Color.blue(0)).intern()).toString();
        int step = tempIndex3 + 29;
        stateIndex3 = step % 128;
        if ((step % 2 == 0 ? 18 : 80) != 80) {
            try {
                int zero = 45 / 0;
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    @Override
    public final boolean equals(Object o) {
        int step = stateIndex3 + 21;
        tempIndex3 = step % 128;
        int parity = step % 2;
        int one = 1;
        if ((this == o ? 0 : 1) != 1) {
            return true;
        }
        if (o != null) {
            int counter = stateIndex3 + 99;
            tempIndex3 = counter % 128;
            int branch = counter % 2;
            if (getClass() == o.getClass()) {
                WrapperExpression that = (WrapperExpression) o;
                Expression inner = this.inner;
                Expression otherInner = that.inner;
                // With a non-null inner the answer is inner.equals. Two null inners are equal; a
                // null and a non-null inner are not.
                if (inner != null) {
                    return inner.equals(otherInner);
                }
                if ((otherInner == null ? 0 : 1) != 0) {
                    return false;
                }
                int next = stateIndex3 + 25;
                tempIndex3 = next % 128;
                int nextParity = next % 2;
                return true;
            }
        }
        int counter = tempIndex3 + 117;
        stateIndex3 = counter % 128;
        if ((counter % 2 == 0 ? 0 : one) != 0) {
            return false;
        }
        try {
            int length = ((Object[]) null).length;
            return false;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final int hashCode() {
        int step = stateIndex3 + 85;
        tempIndex3 = step % 128;
        int parity = step % 2;
        // Returns 0 for a null inner, else the inner hash, consistent with equals.
        if ((inner != null ? 1 : 0) != 1) {
            int counter = tempIndex3 + 81;
            stateIndex3 = counter % 128;
            int branch = counter % 2;
            return 0;
        }
        return inner.hashCode();
    }

    // Decodes an obfuscated string constant with a 16-round block cipher over character pairs
    private static String decryptString(String data, int length) {
        // The input is read two chars at a time, so its length must be even. In each of 16 rounds,
        // one half loses a value built from the other half, sum and two key words. sum starts at
        // 58224 and drops by 40503 per round as an int, while the compound subtractions narrow to
        // char, so the halves wrap modulo 65536.
        char[] chars = data != null ? data.toCharArray() : null;
        String decoded;
        synchronized (BlockState.lock) {
            char[] out = new char[chars.length];
            BlockState.index = 0;
            char[] block = new char[2];
            while (BlockState.index < chars.length) {
                block[0] = chars[BlockState.index];
                block[1] = chars[BlockState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= (block[0] + sum) ^ ((block[0] << 4) + keyC) ^ ((block[0] >>> 5) + keyB);
                    block[0] -= (block[1] + sum) ^ ((block[1] << 4) + keyA) ^ ((block[1] >>> 5) + keyD);
                    sum -= 40503;
                }
                out[BlockState.index] = block[0];
                out[BlockState.index + 1] = block[1];
                BlockState.index += 2;
            }
            // Only the first length chars are kept, so an input padded to whole pairs can still
            // give an odd-length result; a length larger than the input makes the String
            // constructor throw.
            decoded = new String(out, 0, length);
        }
        return decoded;
    }
}
