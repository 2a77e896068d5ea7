/*
 * Adapts untyped view callbacks into typed reports for a Context2 owner. Each generic handle
 * method casts its arguments to View and Activity and forwards to one typed handler. A non-null
 * argument of another type throws ClassCastException. The pairing does not follow the names:
 * handleLoad goes to handleViewChanged and handleClick to handleViewShown. Each typed handler
 * picks a decoded tag and calls sendMessage, which prefixes the tag and logs a four-element list.
 * The third argument of that log call is the constructor flag.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

final class ViewCallHandler extends ViewEventHandler {
    // Counters that drive the branch selection in the methods below.
    private static int flowIndex;
    /**
     * Paired with flowIndex; each update stores a sum modulo 128, so both counters stay within
     * 0..127.
     */
    private static int flowState = 1;
    /**
     * Table that decodeString slices; each header's offset and length must fall inside it.
     */
    private static char[] cipherChars = {};
    private Context2 owner;
    /**
     * Sent unchanged as the third argument of every log call, so one handler instance always logs
     * with the same setting.
     */
    private boolean flag;

    ViewCallHandler(Context2 context, boolean flag) {
        owner = context;
        this.flag = flag;
    }

    /**
     * Forwards to handleViewChanged; view must be a View and activity an Activity, or null.
     */
    @Override
    public final void handleLoad(JSONObject object, Object view, Object activity) {
        int i = flowState + 19;
        flowIndex = i % 128;
        int parity = i % 2 != 0 ? 1 : 0;
        handleViewChanged(object, (View) view, (Activity) activity);
        if (parity == 1) {
            try {
                int quotient = 66 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int j = flowIndex + 123;
        flowState = j % 128;
        int parityAfter = j % 2;
    }

    /**
     * Forwards to handleViewUpdated after the same casts.
     */
    @Override
    public final void handleClose(JSONObject object, Object view, Object activity) {
        int i = flowIndex + 11;
        flowState = i % 128;
        int parity = i % 2;
        handleViewUpdated(object, (View) view, (Activity) activity);
        int j = flowIndex + 65;
        flowState = j % 128;
        int parityAfter = j % 2;
    }

    /**
     * Forwards to handleViewClicked after the same casts.
     */
    @Override
    public final void handleShow(JSONObject object, Object view, Object activity) {
        int i = flowIndex + 29;
        flowState = i % 128;
        int parity = i % 2;
        handleViewClicked(object, (View) view, (Activity) activity);
        int j = flowIndex + 71;
        flowState = j % 128;
        if ((j % 2 == 0 ? 77 : 66) != 77) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Forwards to handleViewChangedWithExtra; extra is passed through uncast.
     */
    @Override
    public final void handleShowWithExtra(JSONObject object, Object view, Object extra,
                                          Object activity) {
        int i = flowIndex + 11;
        flowState = i % 128;
        int marker = i % 2 == 0 ? 51 : 86;
        handleViewChangedWithExtra(object, (View) view, extra, (Activity) activity);
        if (marker == 51) {
            try {
                ((ViewCallHandler) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Forwards to handleViewHidden after the same casts.
     */
    @Override
    public final void handleError(JSONObject object, Object view, Object activity) {
        int i = flowState + 73;
        flowIndex = i % 128;
        int parity = i % 2;
        handleViewHidden(object, (View) view, (Activity) activity);
        int j = flowIndex + 43;
        flowState = j % 128;
        int parityAfter = j % 2;
    }

    /**
     * Forwards to handleViewUpdatedWithExtra; extra is passed through uncast.
     */
    @Override
    public final void handleErrorWithExtra(JSONObject object, Object view, Object extra,
                                           Object activity) {
        int i = flowState + 95;
        flowIndex = i % 128;
        int parity = i % 2;
        handleViewUpdatedWithExtra(object, (View) view, extra, (Activity) activity);
        int j = flowIndex + 87;
        flowState = j % 128;
        int parityAfter = j % 2;
    }

    /**
     * Forwards to handleViewShown after the same casts.
     */
    @Override
    public final void handleClick(JSONObject object, Object view, Object activity) {
        int i = flowState + 29;
        flowIndex = i % 128;
        int parity = i % 2;
        handleViewShown(object, (View) view, (Activity) activity);
        int j = flowState + 79;
        flowIndex = j % 128;
        if ((j % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            ((ViewCallHandler) null).baseHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Forwards to handleViewClickedWithExtra; extra is passed through uncast.
     */
    @Override
    public final void handleClickWithExtra(JSONObject object, Object view, Object extra,
                                           Object activity) {
        int i = flowIndex + 109;
        flowState = i % 128;
        int parity = i % 2;
        handleViewClickedWithExtra(object, (View) view, extra, (Activity) activity);
        int j = flowState + 123;
        flowIndex = j % 128;
        int parityAfter = j % 2;
    }

    /**
     * Counter parity picks one of two decodings that differ only in the reverse flag; the extra
     * slot is null.
     */
    @Override
    public final void handleViewShown(JSONObject object, View view, Activity activity) {
        int i = flowState + 63;
        flowIndex = i % 128;
        sendMessage(((i % 2 != 0 ? 0 : 1) != 1
                ? decodeString(new int[]{}, "", true)
                : decodeString(new int[]{}, "", false)).intern(),
                object, view, null, activity);
        int j = flowIndex + 43;
        flowState = j % 128;
        int parity = j % 2;
    }

    /**
     * Uses a single decoding with the extra slot null.
     */
    @Override
    public final void handleViewClicked(JSONObject object, View view, Activity activity) {
        int i = flowIndex + 65;
        flowState = i % 128;
        int parity = i % 2;
        sendMessage(decodeString(new int[]{}, "", false).intern(), object, view, null, activity);
        int j = flowIndex + 111;
        flowState = j % 128;
        if ((j % 2 == 0 ? 0 : 1) != 1) {
            try {
                int quotient = 85 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * One of the four variants that fill the extra slot; the tag depends on counter parity.
     */
    @Override
    public final void handleViewClickedWithExtra(JSONObject object, View view, Object extra,
                                               Activity activity) {
        int i = flowIndex + 19;
        flowState = i % 128;
        sendMessage(((i % 2 == 0 ? 1 : 0) != 1
                ? decodeString(new int[]{}, "", false)
                : decodeString(new int[]{}, "", true)).intern(),
                object, view, extra, activity);
    }

    /**
     * Uses a single decoding, with the extra value in slot 2.
     */
    @Override
    public final void handleViewUpdatedWithExtra(JSONObject object, View view, Object extra,
                                                Activity activity) {
        int i = flowIndex + 59;
        flowState = i % 128;
        int parity = i % 2;
        sendMessage(decodeString(new int[]{}, "", true).intern(), object, view, extra, activity);
        int j = flowIndex + 41;
        flowState = j % 128;
        if ((j % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            ((ViewCallHandler) null).baseHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Uses a single decoding; the extra slot is null.
     */
    @Override
    public final void handleViewChanged(JSONObject object, View view, Activity activity) {
        int i = flowState + 85;
        flowIndex = i % 128;
        int parity = i % 2;
        sendMessage(decodeString(new int[]{}, "", true).intern(), object, view, null, activity);
        int j = flowIndex + 43;
        flowState = j % 128;
        int parityAfter = j % 2;
    }

    /**
     * Uses a single decoding; the extra slot is null.
     */
    @Override
    public final void handleViewHidden(JSONObject object, View view, Activity activity) {
        int i = flowIndex + 35;
        flowState = i % 128;
        int parity = i % 2;
        sendMessage(decodeString(new int[]{}, "", false).intern(), object, view, null, activity);
        int j = flowState + 73;
        flowIndex = j % 128;
        int parityAfter = j % 2;
    }

    /**
     * The tag choice depends on parity: an even sum selects the reversed decoding.
     */
    @Override
    public final void handleViewChangedWithExtra(JSONObject object, View view, Object extra,
                                                 Activity activity) {
        int i = flowIndex + 57;
        flowState = i % 128;
        sendMessage(((i % 2 == 0 ? 20 : 29) != 29
                ? decodeString(new int[]{}, "", true)
                : decodeString(new int[]{}, "", false)).intern(),
                object, view, extra, activity);
        int j = flowState + 125;
        flowIndex = j % 128;
        if ((j % 2 == 0 ? 1 : 0) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Counter parity chooses between the forward and reversed decodings; the extra slot is null.
     */
    @Override
    public final void handleViewUpdated(JSONObject object, View view, Activity activity) {
        int i = flowState + 65;
        flowIndex = i % 128;
        sendMessage(((i % 2 != 0 ? 0 : 1) != 1
                ? decodeString(new int[]{}, "", false)
                : decodeString(new int[]{}, "", true)).intern(),
                object, view, null, activity);
    }

    /**
     * Arrays.asList accepts nulls and keeps positions fixed: params at 0, view at 1, extra at 2,
     * activity at 3. A plain variant therefore still sends four elements, with null at 2.
     */
    private void sendMessage(String event, JSONObject params, View view, Object extra, Activity activity) {
        Context2.logMessage(owner, decodeString(new int[]{}, "", true).intern() + event, flag, false,
                Arrays.asList(params, view, extra, activity));
        int i = flowIndex + 19;
        flowState = i % 128;
        int parity = i % 2;
    }

    // Decodes an obfuscated string constant from the shared character table.
    private static String decodeString(int[] header, String key, boolean reverse) {
        try {
            // The key's byte encoding drives the per-position bit step; a null key leaves the
            // slice undifferenced.
            byte[] bits = key != null ? key.getBytes("") : null;
            String result;
            // Holding CharShuffleState.lock serializes this decoder with the tracker's decoder,
            // because both reuse the shared CharShuffleState.index counter.
            synchronized (CharShuffleState.lock) {
                // The four header slots are read once, so header needs length at least 4.
                int offset = header[0];
                int length = header[1];
                int shift = header[2];
                int rotation = header[3];
                char[] source = cipherChars;
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                // Reconstructs each char as twice its input plus the key bit minus the char before
                // it. Inputs 4 and 6 with bits 0 and 1 give 8 and then 2*6+1-8 = 5.
                if (bits != null) {
                    char[] decoded = new char[length];
                    CharShuffleState.index = 0;
                    char previous = '\0';
                    while (CharShuffleState.index < length) {
                        if (bits[CharShuffleState.index] == 1) {
                            decoded[CharShuffleState.index] =
                                    (char) ((chars[CharShuffleState.index] << 1) + 1 - previous);
                        } else {
                            decoded[CharShuffleState.index] =
                                    (char) ((chars[CharShuffleState.index] << 1) - previous);
                        }
                        previous = decoded[CharShuffleState.index];
                        CharShuffleState.index++;
                    }
                    chars = decoded;
                }
                // Left rotation: length 4 with rotation 1 turns wxyz into xyzw. rotation must not
                // exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                // Applied after rotation; wxyz rotated by 1 and then reversed becomes wzyx.
                if (reverse) {
                    char[] reversed = new char[length];
                    CharShuffleState.index = 0;
                    while (CharShuffleState.index < length) {
                        reversed[CharShuffleState.index] = chars[length - CharShuffleState.index - 1];
                        CharShuffleState.index++;
                    }
                    chars = reversed;
                }
                // Reads header[2] again, which equals shift; chars below the shift wrap around to
                // high values.
                if (shift > 0) {
                    CharShuffleState.index = 0;
                    while (CharShuffleState.index < length) {
                        chars[CharShuffleState.index] = (char) (chars[CharShuffleState.index] - header[2]);
                        CharShuffleState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable error) {
            // Rethrows the original exception unchanged, so a charset failure surfaces as the
            // checked UnsupportedEncodingException without a wrapper.
            throw sneakyThrow(error);
        }
    }

    /**
     * Erasure makes the cast unchecked, so checked throwables propagate without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hashCode inherited from ViewEventHandler through super, bypassing any override
     * in this class.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
