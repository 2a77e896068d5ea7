/*
 * Unsynchronized statics; take lock before touching index or length.
 */
package com.ironsource.adqualitysdk.sdk.expr;

// Shared state of the decoders that lock on it.
final class ByteDecoderState {
    static final Object lock = new Object();
    static int index;
    static int length;
}
