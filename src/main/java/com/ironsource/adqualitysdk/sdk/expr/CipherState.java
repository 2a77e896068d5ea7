/*
 * Plain statics shared by every caller; hold lock while reading or writing them so that updates
 * are seen across threads.
 */
package com.ironsource.adqualitysdk.sdk.expr;

// Shared state of the decoders that lock on it. The hidden strings stay hidden, so the cipher
// helpers are not ciphers: mix returns its argument and the key methods leave the keys as they are.
final class CipherState {
    static final Object lock = new Object();
    static int index;
    static int i;
    static int left;
    static int right;

    static int mix(int value) {
        // An identity function: mix(7) is 7.
        return value;
    }

    static void prepareKeys(int[] keys) {
    }

    static void expandKey(int[] keys) {
    }
}
