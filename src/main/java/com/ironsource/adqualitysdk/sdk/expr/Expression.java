/*
 * Base type for the expression tree. Each subclass supplies evaluate, and resolve keeps following
 * results whose value is another Expression until it gets a plain value or a null result. The
 * optional ExpressionContext given to the constructor is read by getDepth for its level and by
 * describe for a text label. joinParts renders an array as decoded separators between parts, with
 * String parts wrapped in decoded markers. The private decryptString makes those separators and
 * labels, holding a lock on LookupState because its loop position lives in shared static fields.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.graphics.ImageFormat;
import android.text.TextUtils;

public abstract class Expression {

    /**
     * Static counters shared by all instances and threads. Each is advanced by a fixed step modulo
     * 128, and its parity decides which of two code paths a method takes.
     */
    private static int stateIndex;
    private static int tempIndex = 1;
    /**
     * These flags choose the decryptString input: the byte form when useBytes is set, else the
     * char form when useChars is set, else the int indices.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;
    /**
     * Subtracted from every table entry that decryptString picks.
     */
    private static int key = 157;
    private static char[] charTable = {};

    /**
     * Context this node belongs to. Null is allowed; with null, getDepth returns -1 and describe
     * returns an empty string.
     */
    private ExpressionContext parent;

    public Expression(ExpressionContext ec) {
        this.parent = ec;
    }

    public abstract EvalResult evaluate(Request req, Context2 ctx);

    // Keeps evaluating while the result is itself an expression
    public final EvalResult resolve(Request req, Context2 ctx) {
        // Works as a loop rather than recursion: the current node is replaced by the Expression
        // held in the result, so a chain of any length uses constant stack. The loop ends only
        // when the result is null or its value is not an Expression.
        Expression expr = this;
        while (true) {
            EvalResult r = expr.evaluate(req, ctx);
            if (r != null) {
                int step = stateIndex + 117;
                tempIndex = step % 128;
                int branch = step % 2;
                int nested = 0;
                if (branch == 0) {
                    boolean isExpression = r.getValue() instanceof Expression;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (!isExpression) {
                        nested = 1;
                    }
                    if (nested != 1) {
                        expr = (Expression) r.getValue();
                        continue;
                    }
                } else {
                    // A result whose value is an Expression, for example a node built by a parser,
                    // becomes the next node to evaluate.
                    if (r.getValue() instanceof Expression) {
                        nested = 1;
                    }
                    if (nested == 1) {
                        expr = (Expression) r.getValue();
                        continue;
                    }
                }
            }
            int step = stateIndex + 107;
            tempIndex = step % 128;
            int branch = step % 2;
            // Reached for a null result or for a value that is not an Expression; a null result is
            // returned as is.
            return r;
        }
    }

    /**
     * Builds one string from the parts in array order. A decoded separator goes before every part
     * except the first. A String part is wrapped on both sides in a decoded marker, and any other
     * part is appended through StringBuilder, so a null part appends "null". An empty array yields
     * an empty string.
     */
    static String joinParts(Object[] parts) {
        StringBuilder sb = new StringBuilder();
        int length = parts.length;
        int i = 0;
        // first suppresses the separator for element zero and turns false after each part.
        boolean first = true;
        while (i < length) {
            int step = tempIndex + 41;
            stateIndex = step % 128;
            Object obj;
            if ((step % 2 != 0 ? 28 : 6) != 6) {
                obj = parts[i];
                try {
                    ((Expression) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (!first) {
                    sb.append(decryptString(null, null, 126 - ImageFormat.getBitsPerPixel(0), "").intern());
                }
            } else {
                obj = parts[i];
                if (!first) {
                    sb.append(decryptString(null, null, 126 - ImageFormat.getBitsPerPixel(0), "").intern());
                }
            }
            // Only String parts get the marker, so a String and a number with the same text render
            // differently.
            if ((obj instanceof String ? 1 : 0) != 0) {
                sb.append(decryptString(null, null, 126 - TextUtils.indexOf("", '0', 0, 0), "").intern());
                sb.append(obj);
                sb.append(decryptString(null, null, 126 - TextUtils.indexOf("", '0', 0, 0), "").intern());
                int counter = stateIndex + 69;
                tempIndex = counter % 128;
                int parity = counter % 2;
            } else {
                sb.append(obj);
            }
            i++;
            first = false;
        }
        String joined = sb.toString();
        int step = tempIndex + 79;
        stateIndex = step % 128;
        int parity = step % 2;
        return joined;
    }

    /**
     * Returns the level reported by the parent ExpressionContext, or -1 when there is no parent.
     */
    public final int getDepth() {
        int step = stateIndex + 35;
        tempIndex = step % 128;
        if ((step % 2 == 0 ? 83 : 85) != 83) {
            if (parent == null) {
                return -1;
            }
        } else {
            ExpressionContext context = parent;
            try {
                int zero = 18 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (context == null) {
                return -1;
            }
        }
        int level = parent.getLevel();
        int next = stateIndex + 43;
        tempIndex = next % 128;
        if ((next % 2 == 0 ? 90 : 66) != 90) {
            return level;
        }
        try {
            int zero = 8 / 0;
            return level;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Label used in log messages: a decoded prefix followed by the parent's string form, or an
     * empty string when there is no parent.
     */
    public final String describe() {
        int step = stateIndex + 53;
        tempIndex = step % 128;
        int parity = step % 2;
        if (this.parent != null) {
            return new StringBuilder()
                    .append(decryptString(null, null, 127 - TextUtils.indexOf("", "", 0, 0),
                    "").intern()).append(this.parent)
                    .toString();
        }
        int next = tempIndex + 31;
        stateIndex = next % 128;
        if ((next % 2 != 0 ? 8 : 48) != 48) {
            try {
                int zero = 42 / 0;
                return "";
            } catch (Throwable e) {
                throw e;
            }
        }
        return "";
    }

    // Decodes an obfuscated string constant through the character table
    private static String decryptString(String data, int[] indices, int mask, String bytesStr) {
        // Each output char comes from the input read back to front. The element at position
        // length-1-i is shifted by mask (added for bytes, subtracted for chars or indices), used
        // as an index into charTable, and key is subtracted from the table entry. Java bytes are
        // signed, so ISO-8859-1 bytes at or above 128 arrive negative before mask is added.
        try {
            byte[] bytes = bytesStr != null ? bytesStr.getBytes("ISO-8859-1") : null;
            char[] chars = data != null ? data.toCharArray() : null;
            String decoded;
            // LookupState.length and LookupState.index are static. The lock keeps concurrent
            // decodes, including StringExpression's, which uses the same lock, from overwriting
            // each other's loop position.
            synchronized (LookupState.lock) {
                char[] table = charTable;
                int k = key;
                if (useBytes) {
                    char[] out = new char[LookupState.length = bytes.length];
                    LookupState.index = 0;
                    while (LookupState.index < LookupState.length) {
                        out[LookupState.index] = (char) (table[bytes[LookupState.length - 1 - LookupState.index] + mask] - k);
                        LookupState.index++;
                    }
                    return new String(out);
                }
                if (useChars) {
                    char[] out = new char[LookupState.length = chars.length];
                    LookupState.index = 0;
                    while (LookupState.index < LookupState.length) {
                        out[LookupState.index] = (char) (table[chars[LookupState.length - 1 - LookupState.index] - mask] - k);
                        LookupState.index++;
                    }
                    return new String(out);
                }
                char[] out = new char[LookupState.length = indices.length];
                LookupState.index = 0;
                while (LookupState.index < LookupState.length) {
                    out[LookupState.index] = (char) (table[indices[LookupState.length - 1 - LookupState.index] - mask] - k);
                    LookupState.index++;
                }
                decoded = new String(out);
            }
            return decoded;
        } catch (Throwable thrown) {
            // Any failure, such as an index outside charTable, is rethrown unchanged rather than
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given Throwable as is. The unchecked cast to T lets checked exceptions pass
     * without a throws clause, and the RuntimeException return type lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives Object's identity hash and bypasses any hashCode override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
