/*
 * Wraps an Expression in DelegatingHandler processing and then overwrites the done flag on the
 * result it gets back, choosing true or false from the parity of a shared static counter. toString
 * gives decoded text followed by the parent's text when a target exists, and the decoded text
 * alone otherwise.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class FlaggedHandler extends DelegatingHandler {

    /**
     * These are static and shared by every instance: process writes counter from index, and
     * toString writes index from counter, so each call can change which branch the other takes.
     */
    private static int counter = 1;
    private static int index;
    private static int[] keys = {};

    public FlaggedHandler(Expression expression) {
        super(expression);
    }

    @Override
    public final EvalResult process(Request request, Context2 context) {
        int i = index + 91;
        counter = i % 128;
        EvalResult handle;
        // With index at its start value 0, i is 91, which is odd, so the result is marked done;
        // once toString has rewritten index, the parity can flip and the flag becomes false.
        if (i % 2 == 0) {
            handle = super.process(request, context);
            handle.setDone(false);
        } else {
            handle = super.process(request, context);
            handle.setDone(true);
        }
        int i3 = index + 87;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
            return handle;
        }
        return handle;
    }

    @Override
    public final String toString() {
        int i = counter + 15;
        index = i % 128;
        boolean hasTarget;
        if (i % 2 != 0) {
            Expression target = getTarget();
            int length = ((Object[]) null).length;
            hasTarget = target != null;
        } else {
            hasTarget = getTarget() != null;
        }
        // A null target gives only the decoded text, without super.toString().
        if (hasTarget) {
            return new StringBuilder().append(decryptString(new int[0], 7 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern()).append(super.toString()).toString();
        }
        // TextUtils.getTrimmedLength("") is 0, so the requested length is 7.
        String intern = decryptString(new int[0], 7 - TextUtils.getTrimmedLength("")).intern();
        counter = (index + 97) % 128;
        return intern;
    }

    // Decrypts an obfuscated string literal stored as packed 32-bit blocks.
    private static String decryptString(int[] iArr, int i) {
        String result;
        // CipherState's left, right and index are static fields rewritten by every call, so
        // decoding is serialized on its lock.
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            char[] out = new char[iArr.length << 1];
            // prepareKeys receives a copy of keys, not keys itself.
            int[] schedule = keys.clone();
            CipherState.index = 0;
            // Each step reads iArr[index] and iArr[index + 1], so the input needs an even length;
            // each step also writes four chars, so out is twice the input length.
            while (CipherState.index < iArr.length) {
                block[0] = (char) (iArr[CipherState.index] >> 16);
                block[1] = (char) iArr[CipherState.index];
                block[2] = (char) (iArr[CipherState.index + 1] >> 16);
                block[3] = (char) iArr[CipherState.index + 1];
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                CipherState.prepareKeys(schedule);
                // Each of the sixteen rounds XORs left with the round key, passes it through mix,
                // XORs that into right, and swaps the halves; together with the two entries used
                // after the loop, schedule needs at least 18 entries.
                for (int round = 0; round < 16; round++) {
                    CipherState.right = CipherState.mix(CipherState.left ^= schedule[round]) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right = swap ^ schedule[16];
                CipherState.left ^= schedule[17];
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                CipherState.prepareKeys(schedule);
                out[CipherState.index << 1] = block[0];
                out[(CipherState.index << 1) + 1] = block[1];
                out[(CipherState.index << 1) + 2] = block[2];
                out[(CipherState.index << 1) + 3] = block[3];
                CipherState.index += 2;
            }
            // Only the first i chars of out become the result.
            result = new String(out, 0, i);
        }
        return result;
    }
}
