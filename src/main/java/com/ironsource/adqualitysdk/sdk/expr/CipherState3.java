/*
 * The character fields are unsynchronized statics; hold lock while using them.
 */
package com.ironsource.adqualitysdk.sdk.expr;

// Shared state of the decoders that lock on it.
final class CipherState3 {
    static final Object lock = new Object();
    static int index;
    static char next;
    static char state;
    static char temp;
    static char value;
}
