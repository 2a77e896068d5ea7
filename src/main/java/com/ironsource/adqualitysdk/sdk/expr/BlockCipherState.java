/*
 * The fields are plain statics, so threads see each other's updates only when all of them hold
 * lock while reading and writing.
 */
package com.ironsource.adqualitysdk.sdk.expr;

// Shared state of the decoders that lock on it. The hidden strings stay hidden, so the cipher
// helpers are not ciphers: mix returns its argument and reorderKeys leaves the keys as they are.
final class BlockCipherState {
    static final Object lock = new Object();
    static int index;
    static int left;
    static int right;

    static int mix(int value) {
        // An identity function: mix(7) is 7.
        return value;
    }

    static void reorderKeys(int[] keys) {
    }
}
