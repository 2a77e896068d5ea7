/*
 * Evaluates a named variable. The name, passed through Decoder.decode at construction, is first
 * read from the request, and only if that read throws is it looked up in the local Context2 scope.
 * When the scope also has nothing, a warning carrying the exception is logged under the scope's
 * log tag and an EvalResult holding null is returned. Equality and hashing use the decoded name
 * alone.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import java.nio.charset.StandardCharsets;

public final class VariableReference extends Expression
{
    private String name;
    private static char[] data = {};

    public VariableReference(String name, ExpressionContext context)
    {
        super(context);

        // The name is stored decoded, so getName, toString, equals and both lookups all see the
        // decoded form.
        this.name = Decoder.decode(name);
    }

    public final String getName() {return name;}

    public final EvalResult evaluate(Request request, Context2 local)
    {
        try
        {
            // Only an exception from request.get triggers the fallback; whatever request.get
            // returns, null included, is wrapped as is.
            return new EvalResult(request.get(getName()));
        }
        catch(Exception e)
        {
            // Local scope is consulted only after the request lookup fails.
            Value value = local.lookup(getName());

            if (value != null)
            {
                return new EvalResult(value);
            }
            else
            {
                // The warning text is a decoded prefix followed by this node's text and
                // describe(), with the original exception attached.
                Log.w(local.getLogTag(), new StringBuilder(decodeChars(new int[] {}, "", false).intern()).append(this).append(describe()).toString(), e);

                return new EvalResult(null);
            }
        }
    }

    public final String toString()
    {
        return getName();
    }

    public final boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        VariableReference that = (VariableReference)obj;

        return name.equals(that.name);
    }

    public final int hashCode()
    {
        return name != null ? name.hashCode() : 0;
    }

    // Decodes an obfuscated string: {offset, length, key, rotation} select and transform a slice of the data table.
    private static String decodeChars(int encryptedText[], final String input, boolean flag) {
        byte bytes[] = input != null ? input.getBytes(StandardCharsets.ISO_8859_1) : null;

        synchronized(ShiftDecodeState.lock) {
            // The four header ints select a slice of data. Up to four transforms then run in
            // order: expansion with a running subtraction when input bytes are given, a left
            // rotation by rot, an optional reversal, and subtraction of the key.
            int offset = encryptedText[0];
            int len = encryptedText[1];
            int key = encryptedText[2];
            int rot = encryptedText[3];
            char[] temp;
            char[] textChars = data;

            temp = new char[len];
            System.arraycopy(textChars, offset, temp, 0, len);

            if (bytes != null) {
                char[] res = new char[len];
                ShiftDecodeState.index = 0;
                char pb = 0;

                while (ShiftDecodeState.index < len) {
                    if (bytes[ShiftDecodeState.index] == 1) {
                        // Each char is doubled, gains 1 when its flag byte is 1, and has the
                        // previous output subtracted; for example, temp 5 with flag 1 and previous
                        // 3 gives 10+1-3 = 8.
                        res[ShiftDecodeState.index] = (char)((temp[ShiftDecodeState.index] << 1) + 1 - pb);
                    }
                    else {
                        res[ShiftDecodeState.index] = (char)((temp[ShiftDecodeState.index] << 1) - pb);
                    }

                    pb = res[ShiftDecodeState.index];
                    ++ShiftDecodeState.index;
                }

                temp = res;
            }

            if (rot > 0) {
                char[] rotBuff = new char[len];
                System.arraycopy(temp, 0, rotBuff, 0, len);
                // This is a left rotation by rot: with len 5 and rot 2, abcde becomes cdeab.
                System.arraycopy(rotBuff, 0, temp, len - rot, rot);
                System.arraycopy(rotBuff, rot, temp, 0, len - rot);
            }
            if (flag) {
                char[] res = new char[len];

                for (ShiftDecodeState.index = 0; ShiftDecodeState.index < len; ShiftDecodeState.index++) {
                    // When flag is set, the output is reversed end to end.
                    res[ShiftDecodeState.index] = temp[len - ShiftDecodeState.index - 1];
                }

                temp = res;
            }

            if (key > 0) {
                for (ShiftDecodeState.index = 0; ShiftDecodeState.index < len; ShiftDecodeState.index++) {
                    // The key is subtracted from every char; a key of 0 or less skips this step
                    // and leaves the chars unchanged.
                    temp[ShiftDecodeState.index] = (char) (temp[ShiftDecodeState.index] - encryptedText[2]);
                }
            }

            return new String(temp);
        }
    }
}
