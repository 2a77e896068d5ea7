/*
 * Evaluates a member access: the target expression is resolved first, then the name is looked up
 * either in a Context2 scope or by Java reflection on the resolved object. Any reflective failure
 * yields an EvalResult holding null instead of an exception. toString, equals and hashCode cover
 * both the target and the name. The private decoder works like the one in BinaryOperation but uses
 * its own keys.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.graphics.Color;

public final class FieldAccess extends Expression
{
    private Expression target;
    private String fieldName;
    private static char key0 = '\u6248', key1 = '\u509a', key2 = '\u6e3b', key3 = '\ufffc';

    public FieldAccess(Expression target, String fieldName, ExpressionContext context)
    {
        super(context);
        this.target = target;
        this.fieldName = fieldName;
    }

    public final EvalResult evaluate(Request request, Context2 local)
    {
    	// The target is resolved against the same request and local scope before the name is
    	// applied to it.
    	Object object = target.resolve(request, local).getValue();
    	
        // Scope objects are searched by name instead of by reflection, so their entries behave as
        // fields.
        if (object instanceof Context2) {
        	return new EvalResult(((Context2)object).lookup(fieldName));
        }

		try {
			// getDeclaredField sees only fields declared on the runtime class itself, not
			// inherited ones. A missing or inaccessible field, or a null object, throws here and
			// ends in the catch, which returns a null result.
			return new EvalResult(object.getClass().getDeclaredField(fieldName).get(object));
		} catch (Exception e) {
			return new EvalResult(null);
		}
    }

    public final String toString()
    {
        return target.toString() + decrypt("", Color.rgb(0, 0, 0) + 16777217).intern() + fieldName;
    }

    public final boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        FieldAccess that = (FieldAccess)obj;

        if (target != null ? !target.equals(that.target) : that.target != null) return false;
        // Null-safe comparison of field names, matching the null handling in hashCode below.
        return fieldName != null ? fieldName.equals(that.fieldName) : that.fieldName == null;
    }

    public final int hashCode()
    {
        int result = target != null ? target.hashCode() : 0;
        result = 31 * result + (fieldName != null ? fieldName.hashCode() : 0);

        return result;
    }

    // Decodes an obfuscated string two chars at a time and keeps the first `length` chars.
    private static String decrypt(final String s, int length) {
        char[] chars = s != null ? s.toCharArray() : null;

        synchronized (BlockDecodeState.lock) {
            final char[] t = new char[chars.length];
            BlockDecodeState.index = 0;

            final int d = 58224;
            final int m = 40503;
            final char[] e = new char[2];

            while (BlockDecodeState.index < chars.length) {
                e[0] = chars[BlockDecodeState.index];
                e[1] = chars[BlockDecodeState.index + 1];
                int a = d;

                // Same 16-round pair decoding as BinaryOperation, with d and m unchanged and only
                // the four keys different.
                for (int x = 0; x < 16; ++x) {
                    e[1] -= (e[0] + a) ^ ((e[0] << 4) + key0) ^ ((e[0] >>> 5) + key1);
                    e[0] -= (e[1] + a) ^ ((e[1] << 4) + key2) ^ ((e[1] >>> 5) + key3);
                    a -= m;
                }

                t[BlockDecodeState.index] = e[0];
                t[BlockDecodeState.index + 1] = e[1];
                BlockDecodeState.index += 2;
            }

            // The returned string is cut to length chars, which must not exceed the input length.
            return new String(t, 0, length);
        }
    }
}
