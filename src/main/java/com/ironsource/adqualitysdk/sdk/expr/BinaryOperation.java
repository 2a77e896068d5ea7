/*
 * Base for nodes that apply a named operator to two operands: subclasses supply the operator text
 * through getOperator, while this class formats, compares and hashes the pair. toString places the
 * operator between the operands, framed by two separators from a private block decoder. That
 * decoder reverses a 16-round transform over char pairs keyed by the four static key chars.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.graphics.Color;
import android.view.ViewConfiguration;

public abstract class BinaryOperation extends Expression
{
    private Expression first;
    private Expression second;
    /**
     * Four 16-bit round keys read only by decrypt.
     */
    private static char key0 = '\u0266', key1 = '\ud34a', key2 = '\uc87f', key3 = '\u7cc2';

    public BinaryOperation(Expression first, Expression second, ExpressionContext context)
    {
        super(context);

        this.first = first;
        this.second = second;
    }

    public final Expression getFirst()
    {
        return first;
    }

    public final Expression getSecond()
    {
        return second;
    }

    public abstract String getOperator();
    
    public String toString()
    {
        // String concatenation calls toString on each operand and writes "null" for a null one.
        return first + decrypt("", -16777215 - Color.rgb(0, 0, 0)).intern() + getOperator() + decrypt("", 1 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern() + second;
    }

    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        BinaryOperation that = (BinaryOperation)obj;

        if (first != null ? !first.equals(that.first) : that.first != null) return false;
        return second != null ? second.equals(that.second) : that.second == null;
    }

    public int hashCode()
    {
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);

        return result;
    }

    // Decodes an obfuscated string two chars at a time and keeps the first `length` chars.
    private static String decrypt(final String s, int length) {
        char[] chars = s != null ? s.toCharArray() : null;

        synchronized (BlockDecodeState.lock) {
            // Decodes into a fresh buffer; because each step reads a pair, the input length must
            // be even, and length must not exceed it.
            final char[] t = new char[chars.length];
            BlockDecodeState.index = 0;

            final int d = 58224;
            final int m = 40503;
            final char[] e = new char[2];

            while (BlockDecodeState.index < chars.length) {
                e[0] = chars[BlockDecodeState.index];
                e[1] = chars[BlockDecodeState.index + 1];
                int a = d;

                // Each pair runs 16 rounds, starting from d and stepping down by m, with the
                // second char undone before the first; assigning back to char truncates each
                // result to 16 bits.
                for (int x = 0; x < 16; ++x) {
                    e[1] -= (e[0] + a) ^ ((e[0] << 4) + key0) ^ ((e[0] >>> 5) + key1);
                    e[0] -= (e[1] + a) ^ ((e[1] << 4) + key2) ^ ((e[1] >>> 5) + key3);
                    a -= m;
                }

                t[BlockDecodeState.index] = e[0];
                t[BlockDecodeState.index + 1] = e[1];
                BlockDecodeState.index += 2;
            }

            // Only the first length chars are kept, so padding left over from the last pair is
            // dropped.
            return new String(t, 0, length);
        }
    }
}
