/*
 * Every field is an unsynchronized static; hold lock while reading or writing.
 */
package com.ironsource.adqualitysdk.sdk.expr;

// Shared state of the decoders that lock on it.
final class DecodeState {
    static final Object lock = new Object();
    static int position;
    static int count;
    static int key;
    static char current;
    static char previous;
}
