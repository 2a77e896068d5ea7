/*
 * Holds the two operand expressions of a binary node and gives the node value semantics. Equality
 * and hashing compare both operands, so two nodes of the same concrete class with equal operands
 * can be used interchangeably as map keys. toString joins the left and right text with two
 * separator strings produced by the private table decoder. That decoder runs under a shared lock
 * because it writes its loop counters into TableDecodeState.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.graphics.Color;

import java.nio.charset.StandardCharsets;

public abstract class BinaryExpression extends Expression
{
    private Expression left;
    private Expression right;

    /**
     * Package-private, so only code in this package can build a node. Operands are stored as
     * given: equals and hashCode accept null, but toString calls toString on both and so expects
     * them non-null.
     */
    BinaryExpression(Expression l, Expression r, ExpressionContext c)
    {
        super(c);

        left = l;
        right = r;
    }

    final Expression getLeft()
    {
        return left;
    }

    final Expression getRight()
    {
        return right;
    }

    public String toString()
    {
        return left.toString() + decrypt(null, null, Color.rgb(0, 0, 0) + 16777343, "").intern() + right.toString() + decrypt(null, null, 126 - android.os.Process.getGidForName(""), "").intern();
    }

    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        // Comparing getClass rather than using instanceof keeps two different subclasses with the
        // same operands unequal, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) return false;

        BinaryExpression that = (BinaryExpression)obj;

        if (left != null ? !left.equals(that.left) : that.left != null) return false;
        return right != null ? right.equals(that.right) : that.right == null;
    }

    public int hashCode()
    {
        int result = left != null ? left.hashCode() : 0;
        // Uses the usual 31-multiplier combine, with a null operand counting as 0 to match equals;
        // for example, left hash 2 and right hash 5 give 31*2+5 = 67.
        result = 31 * result + (right != null ? right.hashCode() : 0);

        return result;
    }

    /**
     * Decoder settings read under the lock; as initialised, useBytes is true, so decrypt takes the
     * byte branch.
     */
    private static int offset = 143;
    private static char[] table = {'\u00ea', '\u00ec'};
    private static boolean useChars = true, useBytes = true;

    // Decodes an obfuscated string through the lookup table, reading bytes, chars or ints in reverse order.
    private static String decrypt(String chars, int[] shift, int mask, final String input) {
        byte bytes[] = input != null ? input.getBytes(StandardCharsets.ISO_8859_1) : null;
        char[] charArray = chars != null ? chars.toCharArray() : null;

        // Table and offset are copied into locals, but the loop counters live in shared
        // TableDecodeState fields, so every caller must hold this lock.
        synchronized(TableDecodeState.lock) {
            char[] t = table;
            int o = offset;

            if (useBytes) {
                TableDecodeState.length = bytes.length;

                char temp[] = new char[TableDecodeState.length];

                for (TableDecodeState.index = 0; TableDecodeState.index < TableDecodeState.length; ++TableDecodeState.index) {
                    // Output is filled from the end of the input backwards: each byte plus mask
                    // indexes the table and offset is subtracted. For a length of 3, output 0
                    // reads byte 2 and output 2 reads byte 0.
                    temp[TableDecodeState.index] = (char)(t[bytes[(TableDecodeState.length - 1) - TableDecodeState.index] + mask] - o);
                }

                return new String(temp);
            }
            else if (useChars) {
                TableDecodeState.length = charArray.length;

                char temp[] = new char[TableDecodeState.length];

                for (TableDecodeState.index = 0; TableDecodeState.index < TableDecodeState.length; ++TableDecodeState.index) {
                    temp[TableDecodeState.index] = (char)(t[charArray[(TableDecodeState.length - 1) - TableDecodeState.index] - mask] - o);
                }

                return new String(temp);
            }
            else {
                TableDecodeState.length = shift.length;

                char temp[] = new char[TableDecodeState.length];

                for (TableDecodeState.index = 0; TableDecodeState.index < TableDecodeState.length; ++TableDecodeState.index) {
                    temp[TableDecodeState.index] = (char)(t[shift[(TableDecodeState.length - 1) - TableDecodeState.index] - mask] - o);
                }

                return new String(temp);
            }
        }
    }
}
