/*
 * Every field is an unsynchronized static; use them only while holding lock.
 */
package com.ironsource.adqualitysdk.sdk.expr;

// Shared state of the decoders that lock on it.
final class CipherState2 {
    static final Object lock = new Object();
    static int index;
    static char current;
    static int rotate;
    static int rotation;
    static int shift;
}
