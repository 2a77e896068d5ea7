/*
 * Turns activity lifecycle callbacks into tagged messages for a Context2 owner. Most callbacks
 * first check Context2.containsActivity against the tracked list. onActivityPrepared and
 * onActivityFinished report every activity, and onActivityResumed records the current activity
 * before its check. Each report goes through sendActivityMessage or sendBundleMessage into
 * dispatchMessage. dispatchMessage logs the report at once with the completed flag true, then
 * queues a ListMessageTask whose sendDeferred call logs the same event again with false. Each
 * constructor call publishes the new tracker as the static instance that getInstance returns.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class ActivityTracker extends ActivityCallbacks {
    // Counters that drive the branch selection in the methods below.
    static int flowState = 1;
    /**
     * Counterpart of flowState. Each method adds a constant to one counter and stores the result
     * modulo 128 in the other, so both stay within 0..127.
     */
    static int flowIndex;
    /**
     * Table that decodeString slices with System.arraycopy. The header offset plus length must fit
     * inside it, or arraycopy throws IndexOutOfBoundsException.
     */
    private static char[] cipherChars = {};
    /**
     * XORed into every character by xorDecode. Only the low 16 bits of the long result survive the
     * cast back to char.
     */
    private static long xorKey = 6033789068068248640L;
    /**
     * Receives every log call from this class, and ActivityStartTask reads it directly to log on
     * the same owner.
     */
    Context2 owner;
    /**
     * Filter handed to Context2.containsActivity by every callback that checks tracking.
     */
    private List trackedActivities;
    /**
     * Most recently constructed tracker; each constructor call replaces it.
     */
    private static ActivityTracker instance;
    /**
     * Assigned on every onActivityResumed, tracked or not, and never reset by this class, so it
     * can still refer to an activity that has since paused or been destroyed.
     */
    private Activity currentActivity;

    /**
     * Besides storing its arguments, the constructor registers this object as the shared instance,
     * so building a second tracker makes getInstance return the new one.
     */
    ActivityTracker(Context2 context, List trackedActivities) {
        owner = context;
        this.trackedActivities = trackedActivities;
        instance = this;
    }

    /**
     * Returns null until the first tracker is constructed.
     */
    static ActivityTracker getInstance() {
        return instance;
    }

    /**
     * Returns null before the first onActivityResumed.
     */
    Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Called by ListMessageTask on a background thread. It repeats the private logMessage call
     * with completed set to false, after dispatchMessage has already logged the same event with
     * true.
     */
    static void sendDeferred(ActivityTracker tracker, String event, List data) {
        int i = flowIndex + 67;
        flowState = i % 128;
        int parity = i % 2;
        tracker.logMessage(event, false, data);
        int j = flowIndex + 35;
        flowState = j % 128;
        if ((j % 2 == 0 ? 0 : 1) != 1) {
            try {
                int quotient = 86 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reports every activity without consulting the tracked list. Counter parity only chooses
     * which of two decoded tags is sent.
     */
    @Override
    public final void onActivityPrepared(Activity activity) {
        int i = flowIndex + 85;
        flowState = i % 128;
        sendActivityMessage(((i % 2 == 0 ? 14 : 49) != 14
                ? decodeString(new int[]{}, "", true)
                : decodeString(new int[]{}, "", false)).intern(), activity);
    }

    /**
     * Like onActivityPrepared, this reports any activity regardless of the tracked list.
     */
    @Override
    public final void onActivityFinished(Activity activity) {
        int i = flowIndex + 17;
        flowState = i % 128;
        int parity = i % 2;
        sendActivityMessage(decodeString(new int[]{}, "", false).intern(), activity);
        int j = flowState + 49;
        flowIndex = j % 128;
        int parityAfter = j % 2;
    }

    /**
     * Reports only tracked activities and sends the saved-state bundle with the activity. On a
     * first launch Android passes a null bundle, and that null goes into the payload.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        int i = flowState + 47;
        flowIndex = i % 128;
        int parity = i % 2;
        if (Context2.containsActivity(activity, this.trackedActivities)) {
            // View.resolveSize(0, 0) returns 0 because a zero measure spec is UNSPECIFIED mode, so
            // the key passed to xorDecode is 57329.
            sendBundleMessage(xorDecode("", 57329 - View.resolveSize(0, 0)).intern(), activity, bundle);
            int j = flowState + 75;
            flowIndex = j % 128;
            int parityAfter = j % 2;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int i = flowState + 83;
        flowIndex = i % 128;
        int parity = i % 2;
        if (Context2.containsActivity(activity, this.trackedActivities)) {
            // Color.blue(0) extracts the low byte of 0, which is 0, so the key is 9601.
            sendActivityMessage(xorDecode("", 9601 - Color.blue(0)).intern(), activity);
            int j = flowState + 123;
            flowIndex = j % 128;
            int parityAfter = j % 2;
        }
    }

    /**
     * The current activity is stored before the tracked check, so getCurrentActivity follows every
     * resume; both branches compute the tracked test the same way.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
        int i = flowIndex + 71;
        flowState = i % 128;
        boolean tracked;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            tracked = Context2.containsActivity(activity, this.trackedActivities);
        } else {
            tracked = Context2.containsActivity(activity, this.trackedActivities);
            try {
                int quotient = 96 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        if (tracked) {
            int j = flowIndex + 17;
            flowState = j % 128;
            // Counter parity selects between two decodings that differ only in the reverse flag.
            sendActivityMessage(((j % 2 == 0 ? 0 : 1) != 0
                    ? decodeString(new int[]{}, "", false)
                    : decodeString(new int[]{}, "", true)).intern(), activity);
        }
        int k = flowIndex + 35;
        flowState = k % 128;
        if (k % 2 == 0) {
            try {
                int quotient = 46 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Sends only for tracked activities, with a single decoded tag.
     */
    @Override
    public final void onActivityPaused(Activity activity) {
        int i = flowIndex + 99;
        flowState = i % 128;
        int parity = i % 2;
        if (Context2.containsActivity(activity, this.trackedActivities)) {
            sendActivityMessage(decodeString(new int[]{}, "", true).intern(), activity);
            int j = flowState + 59;
            flowIndex = j % 128;
            int parityAfter = j % 2;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int i = flowIndex + 117;
        flowState = i % 128;
        int parity = i % 2;
        if (Context2.containsActivity(activity, this.trackedActivities)) {
            int j = flowIndex + 17;
            flowState = j % 128;
            sendActivityMessage(((j % 2 == 0 ? 86 : 34) != 86
                    ? decodeString(new int[]{}, "", false)
                    : decodeString(new int[]{}, "", true)).intern(), activity);
        }
    }

    /**
     * The outgoing bundle is only read into the payload here; this method writes nothing into it.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if (Context2.containsActivity(activity, this.trackedActivities)) {
            int i = flowIndex + 59;
            flowState = i % 128;
            int parity = i % 2;
            sendBundleMessage(decodeString(new int[]{}, "", true).intern(), activity, bundle);
        }
        int j = flowIndex + 67;
        flowState = j % 128;
        if ((j % 2 == 0 ? 22 : 70) != 22) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        int i = flowIndex + 27;
        flowState = i % 128;
        int parity = i % 2;
        if (Context2.containsActivity(activity, this.trackedActivities)) {
            int j = flowIndex + 17;
            flowState = j % 128;
            // Subtraction and addition bind tighter than shifts, so one branch computes 57457 >>>
            // (pid + 43), where Java uses only the low five bits of the count. The other computes
            // 57457 - (pid >> 22), which equals 57457 for any pid below 4194304.
            sendActivityMessage(xorDecode("",
                    (j % 2 == 0 ? 1 : 0) != 0 ? 57457 >>> android.os.Process.myPid() + 43
                    : 57457 - (android.os.Process.myPid() >> 22)).intern(), activity);
            int k = flowIndex + 23;
            flowState = k % 128;
            int parityAfter = k % 2;
        }
    }

    /**
     * Collections.singletonList yields an immutable one-element list, so receivers cannot add to
     * or replace the activity in it.
     */
    private void sendActivityMessage(String tag, Activity activity) {
        int i = flowState + 9;
        flowIndex = i % 128;
        int parity = i % 2;
        dispatchMessage(tag, Collections.singletonList(activity));
        int j = flowIndex + 1;
        flowState = j % 128;
        int parityAfter = j % 2;
    }

    /**
     * Counter parity chooses the payload layout. One branch gives two elements, activity then
     * bundle. The other gives four elements: bundle, activity, null, null. A receiver that reads
     * by position sees different orders depending on the branch.
     */
    private void sendBundleMessage(String tag, Activity activity, Bundle bundle) {
        int i = flowIndex + 117;
        flowState = i % 128;
        List<Object> list;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            list = Arrays.asList(new Object[]{activity, bundle});
        } else {
            Object[] values = new Object[4];
            values[1] = activity;
            values[0] = bundle;
            list = Arrays.asList(values);
        }
        dispatchMessage(tag, list);
        int j = flowIndex + 11;
        flowState = j % 128;
        int parity = j % 2;
    }

    /**
     * Logging is synchronous and happens first. The same list reference then goes to the
     * background task, so both calls see one list object.
     */
    private void dispatchMessage(String event, List<Object> data) {
        logMessage(event, true, data);
        ThreadHelper.runOnBackgroundThread(new ListMessageTask(this, event, data));
        int i = flowIndex + 11;
        flowState = i % 128;
        if ((i % 2 == 0 ? 14 : 63) != 63) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Prepends one decoded tag to every event before forwarding it. The fourth argument to
     * Context2.logMessage is always false on this path.
     */
    private void logMessage(String event, boolean completed, List<Object> data) {
        Context2.logMessage(owner, decodeString(new int[]{}, "", true).intern() + event, completed, false, data);
        int i = flowState + 5;
        flowIndex = i % 128;
        if ((i % 2 != 0 ? 57 : 61) != 61) {
            try {
                int quotient = 26 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string constant from the shared character table.
    private static String decodeString(int[] header, String key, boolean reverse) {
        try {
            // Each key byte sets, per position, whether the running-difference step adds 1; a null
            // key skips that step entirely.
            byte[] bits = key != null ? key.getBytes("") : null;
            String result;
            // All passes share CharShuffleState.index as their loop counter, so the whole decode
            // holds CharShuffleState.lock to keep concurrent decoders from overwriting each
            // other's position.
            synchronized (CharShuffleState.lock) {
                // header must hold at least four ints: offset, length, shift and rotation, in that
                // order.
                int offset = header[0];
                int length = header[1];
                int shift = header[2];
                int rotation = header[3];
                char[] source = cipherChars;
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                // Undoes a running difference: each output is twice the input char, plus the key
                // bit, minus the previous output. For inputs 3 and 5 with bits 1 and 0, the
                // outputs are 2*3+1-0 = 7 and then 2*5-7 = 3. The key needs at least length bytes.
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
                // Rotates left by rotation places; with length 5 and rotation 2, abcde becomes
                // cdeab. A rotation larger than length makes tail negative and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                // Reversal runs after rotation, so order matters: abcde rotated by 2 and then
                // reversed gives baedc.
                if (reverse) {
                    char[] reversed = new char[length];
                    CharShuffleState.index = 0;
                    while (CharShuffleState.index < length) {
                        reversed[CharShuffleState.index] = chars[length - CharShuffleState.index - 1];
                        CharShuffleState.index++;
                    }
                    chars = reversed;
                }
                // Char subtraction wraps modulo 65536, so a char of value 97 minus a shift of 100
                // becomes 65533.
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
            // Any failure, checked or unchecked, leaves unwrapped through sneakyThrow.
            throw sneakyThrow(error);
        }
    }

    // Decodes an obfuscated string constant with a position-dependent XOR.
    private static String xorDecode(String text, int key) {
        // text must be non-null, because chars.length is read below without a check.
        char[] chars = text != null ? text.toCharArray() : null;
        String result;
        synchronized (XorCipherState.lock) {
            // The key and index live in shared XorCipherState fields, which is why the whole loop
            // runs under XorCipherState.lock.
            XorCipherState.key = key;
            char[] decoded = new char[chars.length];
            XorCipherState.index = 0;
            while (XorCipherState.index < chars.length) {
                // Position-dependent mask: with key 3, position 2 XORs in 6 and also xorKey.
                decoded[XorCipherState.index] = (char) (chars[XorCipherState.index]
                        ^ XorCipherState.index * XorCipherState.key ^ xorKey);
                XorCipherState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Relies on erasure: the unchecked cast to T lets any Throwable, including checked ones,
     * escape a method that declares none. The RuntimeException return type only lets callers write
     * throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
