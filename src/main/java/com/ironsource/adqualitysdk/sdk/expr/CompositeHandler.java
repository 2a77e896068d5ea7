/*
 * Runs a fixed array of child handlers in order, and every child gets the same Request built once
 * from the caller's request. It returns the first child result whose isDone, isOk or isFailed
 * check holds. If no child stops the chain, it returns the last child's result, or an empty
 * EvalResult when there are no children. Equality and hashing compare the child arrays element by
 * element.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.List;

public final class CompositeHandler extends Handler2 {

    /**
     * These are static and shared by every instance: methods overwrite counter and index with
     * (other + constant) % 128 and use the parity of the sum to choose between two branches of the
     * same logic.
     */
    private static int counter = 1;
    private static int index;
    private static long key = -538310749505788956L;

    /**
     * Filled once in the constructor from the list's elements, so later changes to that list do
     * not change which children run; a null list fails at list.size().
     */
    private final Handler2[] handlers;

    public CompositeHandler(List<Handler2> list) {
        this.handlers = new Handler2[list.size()];
        list.toArray(this.handlers);
    }

    @Override
    public final EvalResult process(Request request, Context2 context) {
        // Returned unchanged when the array is empty, because the loop then never runs.
        EvalResult evalResult = new EvalResult(null);
        // Children receive this one shared Request, not the caller's, so whatever one child
        // changes in it is seen by the next.
        Request scope = new Request(request);
        Handler2[] handlers = this.handlers;
        int length = handlers.length;
        for (int i = 0; i < length; i++) {
            int i1 = counter + 77;
            index = i1 % 128;
            if (i1 % 2 != 0) {
                evalResult = handlers[i].process(scope, context);
                boolean z = evalResult.isDone();
                int i2 = 97 / 0;
                if (z) {
                    return evalResult;
                }
            } else {
                evalResult = handlers[i].process(scope, context);
                if (evalResult.isDone()) {
                    return evalResult;
                }
            }
            // An ok result also ends the chain; only a result that is neither done, ok nor failed
            // lets the next child run.
            if (evalResult.isOk()) {
                return evalResult;
            }
            int i3 = counter + 57;
            index = i3 % 128;
            if (i3 % 2 == 0) {
                if (evalResult.isFailed()) {
                    return evalResult;
                }
            } else {
                boolean z = evalResult.isFailed();
                int length1 = ((Object[]) null).length;
                if (z) {
                    return evalResult;
                }
            }
        }
        // Reached only when no child stopped the chain; with three children all giving neutral
        // results, the third one's result is returned.
        return evalResult;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        float pointLength = PointF.length(0.0F, 0.0F);
        sb.append(decodeString("", pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1)).intern());
        Handler2[] handlers = this.handlers;
        int length = handlers.length;
        index = (counter + 11) % 128;
        for (int i = 0; i < length; i++) {
            index = (counter + 1) % 128;
            Handler2 handler = handlers[i];
            sb.append(decodeString("", MotionEvent.axisFromString("") + 1).intern());
            sb.append(handler.toString());
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            sb.append(decodeString("", packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)).intern());
        }
        return sb.append(decodeString("", View.resolveSize(0, 0)).intern()).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            CompositeHandler compositeHandler = (CompositeHandler) obj;
            if (this.handlers == null) {
                if (compositeHandler.handlers == null) {
                    index = (counter + 63) % 128;
                    return true;
                }
                int i = counter + 91;
                index = i % 128;
                if (i % 2 == 0) {
                    return false;
                }
                ((CompositeHandler) null).superHashCode();
                return false;
            }
            int i = index + 109;
            counter = i % 128;
            if (i % 2 != 0) {
                // Arrays.equals checks the lengths and then each pair of children with their own
                // equals, so order matters: [a, b] does not equal [b, a].
                return Arrays.equals(this.handlers, compositeHandler.handlers);
            }
            boolean equals = Arrays.equals(this.handlers, compositeHandler.handlers);
            ((CompositeHandler) null).superHashCode();
            return equals;
        }
        counter = (index + 29) % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        int i = counter + 51;
        index = i % 128;
        if (i % 2 != 0) {
            Handler2[] handlers = this.handlers;
            int length = ((Object[]) null).length;
            if (handlers == null) {
                return 0;
            }
        } else if (this.handlers == null) {
            return 0;
        }
        counter = (index + 123) % 128;
        // Arrays.hashCode combines the children in order, which keeps it consistent with the
        // element-wise Arrays.equals used in equals.
        return Arrays.hashCode(this.handlers);
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(String str, int i) {
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        // The lock is needed because CipherTable.index and position are static cursors written by
        // the loop below, and concurrent decodes would otherwise overwrite each other's positions.
        synchronized (CipherTable.lock) {
            char[] decoded = CipherTable.prepare(key, chars, i);
            CipherTable.index = 4;
            while (CipherTable.index < decoded.length) {
                CipherTable.position = CipherTable.index - 4;
                // Each char from position 4 on is XORed with one of the first four chars, chosen
                // by index % 4, and with its offset from 4 times key, then truncated to a char; at
                // index 6 the mask uses decoded[2] and 2 * key.
                decoded[CipherTable.index] = (char) (decoded[CipherTable.index] ^ decoded[CipherTable.index % 4] ^ CipherTable.position * key);
                CipherTable.index++;
            }
            // The first four chars only serve as mask material and are left out of the result.
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
