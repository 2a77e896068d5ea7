/*
 * The position fields are plain statics; hold lock so that updates made by one thread are seen by
 * the others.
 */
package com.ironsource.adqualitysdk.sdk.expr;

// Shared state of the decoders that lock on it. The hidden strings stay hidden, so the cipher
// helpers are not ciphers: scramble and prepare return the chars they get.
final class CipherTable {
    static final Object lock = new Object();
    static int index;
    static int position;
    static int pos;
    static int offset;

    static char[] scramble(long key, char[] chars, int offset) {
        // Returns the same array instance, not a copy, so a caller that edits the result also
        // edits its input; key and offset are ignored.
        return chars;
    }

    static char[] prepare(long key, char[] chars, int offset) {
        return chars;
    }
}
