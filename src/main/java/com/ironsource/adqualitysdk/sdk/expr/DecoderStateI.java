/*
 * Plain static fields shared across threads; they need lock held around every read and write so
 * that one thread's values are seen by the next.
 */
package com.ironsource.adqualitysdk.sdk.expr;

// Shared state of the decoders that lock on it.
final class DecoderStateI {
    static final Object lock = new Object();
    static int index;
    static int first;
    static int second;
    static int firstRow;
    static int firstColumn;
    static int secondRow;
    static int secondColumn;
    static int firstCol;
    static int secondCol;
    static int row1;
    static int col1;
    static int row2;
    static int col2;
}
