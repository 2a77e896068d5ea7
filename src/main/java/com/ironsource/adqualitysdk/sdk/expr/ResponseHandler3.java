/*
 * Passes a RequestItem list to the owning ResponseHandler's evaluate and returns the result
 * unchanged when it is a StringExpression or a VariableReference. Any other result, including
 * null, is recorded on the handler as an error, and null is returned. The error prefix comes from
 * decrypt, which shifts each input char and then rotates and optionally reverses the buffer. The
 * index and counter statics are shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.graphics.Color;
import android.view.ViewConfiguration;

import java.util.List;

final class ResponseHandler3 implements ResponseHandler.ResponseCallback {
    private ResponseHandler outer;

    ResponseHandler3(ResponseHandler handler) {
        outer = handler;
    }

    @Override
    public final Object apply(List list) {
        counter = (index + 91) % 128;
        Expression expression = process(list);
        int i = index + 117;
        counter = i % 128;
        // Guard branch that is never taken while the counters keep their parity
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return expression;
    }

    private static int index = 1;
    private static int mask = 181;
    private static int counter;

    /**
     * Both parity paths evaluate the list once and return a StringExpression unchanged.
     */
    private Expression process(List<RequestItem> list) {
        int i = counter + 13;
        index = i % 128;
        Expression expression;
        if (i % 2 != 0) {
            expression = outer.evaluate(list);
            if (expression instanceof StringExpression) {
                return expression;
            }
        } else {
            expression = outer.evaluate(list);
            boolean isString = expression instanceof StringExpression;
            ((ResponseHandler3) null).hashCode();
            if (isString) {
                return expression;
            }
        }
        // A VariableReference is also accepted, and any other result falls through to the error.
        int j = index + 63;
        counter = j % 128;
        if (j % 2 != 0) {
            boolean isVariable = expression instanceof VariableReference;
            ((ResponseHandler3) null).hashCode();
            if (isVariable) {
                return expression;
            }
        } else if (expression instanceof VariableReference) {
            return expression;
        }
        // The message is 32 decoded chars, rotated by 26 and reversed, followed by the rejected
        // expression. null is returned after the message is recorded.
        ResponseHandler.addError(outer, new StringBuilder().append(decrypt(275 - (ViewConfiguration.getTapTimeout() >> 16), Color.blue(0) + 26, 32 - Color.red(0), true, "").intern()).append(expression).toString());
        int k = index + 63;
        counter = k % 128;
        if (k % 2 == 0) {
            return null;
        }
        ((ResponseHandler3) null).hashCode();
        return null;
    }

    // Decodes an obfuscated string literal: shifts each char, rotates the buffer and optionally reverses it
    private static String decrypt(int charOffset, int alternatingOffset, int wholeOffset, boolean isRemoveDuplType, String encryptedString) {
        char[] chars = encryptedString != null ? encryptedString.toCharArray() : (char[]) null;
        synchronized (CipherState2.lock) {
            // The output length is wholeOffset, so the input must hold at least that many chars or
            // the loop fails with an index error.
            char[] buffer = new char[wholeOffset];
            CipherState2.index = 0;
            while (CipherState2.index < wholeOffset) {
                CipherState2.current = chars[CipherState2.index];
                // Each char moves by charOffset minus mask, and the char cast keeps the result mod
                // 65536. For example, charOffset 275 with mask 181 adds 94.
                buffer[CipherState2.index] = (char) (CipherState2.current + charOffset);
                buffer[CipherState2.index] -= mask;
                CipherState2.index++;
            }
            // Performs a left rotation by alternatingOffset. With 32 chars and a rotation of 26,
            // tmp[26..31] become buffer[0..5] and tmp[0..25] become buffer[6..31]. A rotation
            // above wholeOffset makes arraycopy throw.
            if (alternatingOffset > 0) {
                CipherState2.rotate = alternatingOffset;
                char[] tmp = new char[wholeOffset];
                System.arraycopy(buffer, 0, tmp, 0, wholeOffset);
                System.arraycopy(tmp, 0, buffer, wholeOffset - CipherState2.rotate, CipherState2.rotate);
                System.arraycopy(tmp, CipherState2.rotate, buffer, 0, wholeOffset - CipherState2.rotate);
            }
            // Reverses the rotated buffer, so its last char comes first.
            if (isRemoveDuplType) {
                char[] tmp = new char[wholeOffset];
                CipherState2.index = 0;
                while (CipherState2.index < wholeOffset) {
                    tmp[CipherState2.index] = buffer[wholeOffset - CipherState2.index - 1];
                    CipherState2.index++;
                }
                buffer = tmp;
            }
            return new String(buffer);
        }
    }
}
