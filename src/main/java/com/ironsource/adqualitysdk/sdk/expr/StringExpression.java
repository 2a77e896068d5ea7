/*
 * Expression node holding text that evaluate does not return itself but uses as a lookup key into
 * the context's data. The text is decoded by Decoder.decode once in the constructor. evaluate
 * encodes it with JsonUtils together with a decoded token, and wraps whatever the data store
 * returns in an EvalResult. toString, equals and hashCode all use that decoded text. The private
 * decryptString uses the same table-lookup scheme as Expression's, but with its own table and key
 * under the same LookupState lock.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.widget.ExpandableListView;

public final class StringExpression
        extends Expression {

    private static int stateIndex;
    private static int tempIndex2 = 1;
    private static boolean useFirstKey = true;
    private static int keyValue = 81;
    private static boolean useSecondKey = true;
    private static char[] charTable = {};

    /**
     * Decoded text. equals and hashCode both accept a null value.
     */
    private String value;

    public StringExpression(String text, ExpressionContext ec) {
        super(ec);
        this.value = Decoder.decode(text);
    }

    @Override
    public final EvalResult evaluate(Request req, Context2 ctx) {
        // The result is whatever ctx.getData().getValue gives for the encoded key, so two
        // evaluations can differ if the data changes. resolve then follows it further if that
        // value is itself an Expression.
        EvalResult e = new EvalResult(ctx.getData()
                .getValue(JsonUtils.encode(this.value,
                decryptString(null, null, 127 - ExpandableListView.getPackedPositionType(0L),
                "").intern())));
        int step = tempIndex2 + 109;
        stateIndex = step % 128;
        int parity = step % 2;
        return e;
    }

    @Override
    public final String toString() {
        int step = stateIndex + 33;
        tempIndex2 = step % 128;
        int parity = step % 2;
        // Returns the decoded text, so an ObjectExpression's toString shows this text for the
        // child.
        String s = this.value;
        int next = stateIndex + 101;
        tempIndex2 = next % 128;
        int nextParity = next % 2;
        return s;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal when o is the same instance, or a StringExpression whose text is equal. Two null
        // texts are equal; a null and a non-null text are not.
        if (this == o) {
            int step = tempIndex2 + 59;
            stateIndex = step % 128;
            int parity = step % 2;
            return true;
        }
        if (o != null) {
            int step = tempIndex2 + 125;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                Class<?> thisClass = getClass();
                Class<?> otherClass = o.getClass();
                int differs;
                try {
                    ((StringExpression) null).superHashCode();
                    differs = thisClass != otherClass ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (differs == 1) {
                    return false;
                }
            } else if (getClass() != o.getClass()) {
                return false;
            }
            StringExpression that = (StringExpression) o;
            String value = this.value;
            String otherValue = that.value;
            if (value != null) {
                boolean equal = value.equals(otherValue);
                int counter = stateIndex + 45;
                tempIndex2 = counter % 128;
                if (counter % 2 == 0) {
                    try {
                        int zero = 3 / 0;
                        return equal;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return equal;
            }
            if ((otherValue == null ? 37 : 75) != 75) {
                int counter = stateIndex + 71;
                tempIndex2 = counter % 128;
                int parity = counter % 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Returns 0 for null text, else the String hash, so equal nodes hash alike.
        if ((this.value != null ? 1 : 0) != 1) {
            int step = tempIndex2 + 37;
            stateIndex = step % 128;
            int parity = step % 2;
            return 0;
        }
        int step = tempIndex2 + 51;
        stateIndex = step % 128;
        int parity = step % 2;
        return this.value.hashCode();
    }

    // Decodes an obfuscated string constant through the character table
    private static String decryptString(String data, int[] indices, int mask, String bytesStr) {
        // Reads the input back to front. The element at length-1-i, plus mask for bytes or minus
        // mask for chars and indices, indexes charTable, and keyValue is subtracted. For example,
        // the first output char comes from the last input element.
        try {
            byte[] bytes = bytesStr != null ? bytesStr.getBytes("ISO-8859-1") : null;
            char[] chars = data != null ? data.toCharArray() : null;
            String decoded;
            // Shares LookupState.lock with Expression.decryptString because both write the same
            // static length and index fields.
            synchronized (LookupState.lock) {
                char[] table = charTable;
                int k = keyValue;
                if (useFirstKey) {
                    char[] out = new char[LookupState.length = bytes.length];
                    LookupState.index = 0;
                    while (LookupState.index < LookupState.length) {
                        out[LookupState.index] = (char) (table[bytes[LookupState.length - 1 - LookupState.index] + mask] - k);
                        LookupState.index++;
                    }
                    return new String(out);
                }
                if (useSecondKey) {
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
            // Checked exceptions, such as UnsupportedEncodingException from getBytes, leave
            // unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Throws its argument unchanged; the return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
