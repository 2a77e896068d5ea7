/*
 * Passes a RequestItem list to the owning ResponseHandler's evaluate and keeps the result only
 * when it is a VariableReference or a ParsedResult. Any other result is recorded as an error on
 * the handler, and apply then returns null. The static counters are shared across instances.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.graphics.Color;

import java.util.List;

final class ResponseHandler2 implements ResponseHandler.ResponseCallback {
    private ResponseHandler outer;

    ResponseHandler2(ResponseHandler handler) {
        outer = handler;
    }

    @Override
    public final Object apply(List list) {
        int i = index + 25;
        counter = i % 128;
        Expression expression = process(list);
        // Guard branch that is never taken while the counters keep their parity
        if (i % 2 != 0) {
            ((ResponseHandler2) null).hashCode();
        }
        return expression;
    }

    private static int index = 1;
    private static char keyA = '\uad8d';
    private static char keyB = '\u43d5';
    private static char keyC = '\ub3e3';
    private static char keyD = '\u43a3';
    private static int counter;

    private Expression process(List<RequestItem> list) {
        Expression expression = outer.evaluate(list);
        // The values 85/76 and 40/75 only act as selectors. The test passes for a
        // VariableReference or a ParsedResult; a null result fails both instanceof checks and
        // takes the error path.
        if ((!(expression instanceof VariableReference) ? 85 : 76) != 85 || (expression instanceof ParsedResult ? 40 : 75) == 40) {
            index = (counter + 9) % 128;
            return expression;
        } else {
            // The error text is the first 31 decoded chars followed by the rejected expression,
            // which prints as "null" when the expression is null.
            ResponseHandler.addError(outer, new StringBuilder().append(decrypt("", Color.red(0) + 31).intern()).append(expression).toString());
            index = (counter + 61) % 128;
            return null;
        }
    }

    // Decodes an obfuscated string literal in two-character blocks
    private static String decrypt(String encryptedString, int keyOffset) {
        char[] chars = encryptedString != null ? encryptedString.toCharArray() : (char[]) null;
        synchronized (BlockState.lock) {
            // Input is read in pairs, so an odd length runs past the end with an index error.
            char[] result = new char[chars.length];
            BlockState.index = 0;
            char[] blockBuffer = new char[2];
            while (BlockState.index < chars.length) {
                blockBuffer[0] = chars[BlockState.index];
                blockBuffer[1] = chars[BlockState.index + 1];
                // Each of the sixteen rounds undoes the second char and then the first, mixing in
                // the other char shifted left by 4 and right by 5 together with a key pair.
                // baseSum starts at 0xe370, the low 16 bits of 16 × 0x9e37, and falls by 0x9e37
                // each round.
                int baseSum = 0xe370;
                for (int i = 0; i < 16; i++) {
                    blockBuffer[1] -= blockBuffer[0] + baseSum ^ (blockBuffer[0] << 4) + keyC ^ (blockBuffer[0] >>> 5) + keyD;
                    blockBuffer[0] -= blockBuffer[1] + baseSum ^ (blockBuffer[1] << 4) + keyA ^ (blockBuffer[1] >>> 5) + keyB;
                    baseSum -= 0x9e37;
                }
                result[BlockState.index] = blockBuffer[0];
                result[BlockState.index + 1] = blockBuffer[1];
                BlockState.index += 2;
            }
            // Only the first keyOffset chars are returned, and a keyOffset above the decoded
            // length throws IndexOutOfBoundsException.
            return new String(result, 0, keyOffset);
        }
    }
}
