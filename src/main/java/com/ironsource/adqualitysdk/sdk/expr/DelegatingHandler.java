/*
 * Wraps a single expression as a handler. process resolves the target with the caller's request
 * and context, or returns an empty result when there is no target. toString joins a decoded text
 * with the target. Equality and hashing depend only on the target.
 */
package com.ironsource.adqualitysdk.sdk.expr;

/**
 * A handler that delegates to another expression.
 */
public class DelegatingHandler extends Handler2 {

    /**
     * Source pool for decodeString: each call copies a slice of this array chosen by the start and
     * length in its spec.
     */
    private static char[] charTable = {'_'};

    private final Expression target;

    public DelegatingHandler(final Expression target) {
        this.target = target;
    }

    final Expression getTarget() {
        return target;
    }

    @Override
    public EvalResult process(final Request request, final Context2 context) {
        return target != null ? target.resolve(request, context) : new EvalResult(null);
    }

    @Override
    public String toString() {
        return target == null
                ? decodeString(new int[]{}, "", true).intern()
                : target + decodeString(new int[]{}, "", true).intern();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass never equals a plain
        // DelegatingHandler, even with the same target.
        if (o == null || getClass() != o.getClass()) return false;

        final DelegatingHandler that = (DelegatingHandler) o;

        return target != null ? target.equals(that.target) : that.target == null;
    }

    @Override
    public int hashCode() {
        return target != null ? target.hashCode() : 0;
    }

    /**
     * spec holds four ints: start index into charTable, length, a shift subtracted from every
     * char, and a rotation count. The steps run in a fixed order: copy the slice, apply the mask,
     * rotate left, reverse if asked, then subtract the shift. Changing that order changes the
     * output.
     */
    private static String decodeString(final int[] spec, final String mask, final boolean reverse) {
        try {
            // ISO-8859-1 maps each char to exactly one byte, so bits[n] lines up with chars[n].
            // The mask must therefore be at least length chars long.
            final byte[] bits = mask != null ? mask.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (ShiftState.lock) {
                int start = spec[0];
                int length = spec[1];
                int shift = spec[2];
                int rotation = spec[3];
                char[] chars = new char[length];
                System.arraycopy(charTable, start, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    ShiftState.index = 0;
                    char previous = '\0';
                    while (ShiftState.index < length) {
                        if (bits[ShiftState.index] == 1) {
                            // Each output char is twice the source char, plus one where the mask
                            // byte is 1, minus the previous output char. This chains every char to
                            // the one before it, starting from zero.
                            decoded[ShiftState.index] = (char) ((chars[ShiftState.index] << 1) + 1 - previous);
                        } else {
                            decoded[ShiftState.index] = (char) ((chars[ShiftState.index] << 1) - previous);
                        }
                        previous = decoded[ShiftState.index];
                        ShiftState.index++;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // For length 5 and rotation 2, split is 3. copy[0..1] moves to chars[3..4] and
                    // copy[2..4] to chars[0..2], so abcde becomes cdeab, a left rotation by two.
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftState.index = 0;
                    while (ShiftState.index < length) {
                        reversed[ShiftState.index] = chars[length - ShiftState.index - 1];
                        ShiftState.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    ShiftState.index = 0;
                    while (ShiftState.index < length) {
                        chars[ShiftState.index] = (char) (chars[ShiftState.index] - spec[2]);
                        ShiftState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (final Throwable thrown) {
            // Any failure, including the checked encoding exception, leaves through rethrow as the
            // same throwable object without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows the given throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
