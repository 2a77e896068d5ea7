/*
 * Runs a block of expressions. process walks the stages in list order, registers the name of each
 * stage that is a VariableReference or ParsedResult in the request's keys, and then evaluates that
 * stage. Each stage's own result is discarded, and an empty result is returned after the last one.
 * toString joins the stages with decoded separator and bracket texts, and uses another decoded
 * text when the list is null.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.List;

/**
 * A handler that evaluates a list of expressions in order and returns an empty result.
 */
public final class ListHandler extends Handler2 {

    private final List<Expression> stages;

    /**
     * New instance based on the given list of expressions.
     * @param stages list of expressions.
     */
    public ListHandler(final List<Expression> stages) {
        this.stages = stages;
    }

    @Override
    public final EvalResult process(final Request request, final Context2 context) {
        // stages must be non-null here, though toString accepts null.
        for (final Expression stage : stages) {
            // A VariableReference is its own name, a ParsedResult supplies its name through
            // getName, and any other stage registers nothing.
            final VariableReference name = stage instanceof VariableReference ? (VariableReference) stage
                    : stage instanceof ParsedResult
                    ? ((ParsedResult) stage).getName()
                    : null;

            // The key is added before evaluate is called, so it is already present in the request
            // while the stage runs.
            if (name != null) request.addKeys(Arrays.asList(name.getName()));

            // ...evaluate the expression with the current request
            stage.evaluate(request, context);
        }

        return new EvalResult(null);
    }

    @Override
    public final String toString() {
        return stages != null
                ? decodeString("", 3 - TextUtils.indexOf("", '0')).intern() + TextUtils.join(decodeString("", 50 - AndroidCharacter.getMirror('0')).intern(), stages) + decodeString("", 1 - View.resolveSize(0, 0)).intern()
                : decodeString("", 5 - ExpandableListView.getPackedPositionGroup(0L)).intern();
    }

    private static char keyA = '\ubf7c';
    private static char keyB = '\ue89c';
    private static char keyC = '\u6cae';
    private static char keyD = '\u0cb3';

    /**
     * Reads the input as pairs of chars, so its length must be even. Each pair is reversed through
     * 16 rounds using the four key chars, and char arithmetic wraps modulo 65536. In each round,
     * buf[1] is adjusted first from buf[0], then buf[0] from the new buf[1], and keySum drops by
     * DELTA. The cursor is the shared BlockState.pos, hence the lock.
     */
    private static String decodeString(String str, int i) {
        char[] chars = str != null ? str.toCharArray() : null;
        synchronized (BlockState.lock) {
            char[] res = new char[chars.length];
            final int DELTA = 40503, totalrounds = 16;

            BlockState.pos = 0;
            int rounds = 0, keySum;
            char buf[] = new char[2];
            while (BlockState.pos < chars.length) {
                buf[0] = chars[BlockState.pos];
                buf[1] = chars[BlockState.pos + 1];
                // keySum restarts at the same value for every pair, so each pair is decoded
                // independently of the others.
                keySum = 58224;
                rounds = 0;
                while (rounds < totalrounds) {
                    buf[1] -= ((buf[0] << 4) + keyD) ^ (buf[0] + keySum) ^ ((buf[0] >>> 5) + keyC);
                    buf[0] -= ((buf[1] << 4) + keyB) ^ (buf[1] + keySum) ^ ((buf[1] >>> 5) + keyA);
                    keySum -= DELTA;
                    rounds += 1;
                }
                res[BlockState.pos] = buf[0];
                res[BlockState.pos + 1] = buf[1];
                BlockState.pos += 2;
            }
            // Only the first i decoded chars are kept, so i must not exceed the input length.
            str = new String(res, 0, i);
        }
        return str;

    }
}
