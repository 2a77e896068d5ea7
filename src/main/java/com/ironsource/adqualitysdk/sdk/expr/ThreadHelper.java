/*
 * Runs Runnables either on the Android main thread or on one shared background HandlerThread. The
 * main Handler is built when the class loads. The background Handler and its thread are built on
 * first use and reused for every later post. The run* methods execute inline when the caller is
 * already on the wanted side, while the post* methods always enqueue.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public class ThreadHelper {
    private static Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static Handler sBackgroundThreadHandler;
    static {
        // Runs after the sMainHandler initializer and fills the decode tables, so they are set
        // before getBackgroundHandler needs them for the thread name.
        initTables();
    }

    public static Handler getMainHandler() {
        return sMainHandler;
    }

    /**
     * From any non-main thread the runnable is only queued, so callers cannot rely on it having
     * finished when this returns.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (isBackgroundThread()) {
            postToUiThread(runnable);
        } else {
            runnable.run();
        }
    }

    public static void postToUiThread(Runnable runnable) {
        getMainHandler().post(runnable);
    }

    public static void postDelayedToUiThread(final ActionTask task, final long delay) {
        getMainHandler().postDelayed(task, delay);
    }

    /**
     * Runs inline on any non-main thread, including threads with no looper, not only on the
     * helper's own thread.
     */
    public static void runOnBackgroundThread(Runnable runnable) {
        if (isBackgroundThread()) {
            runnable.run();
        } else {
            getBackgroundHandler().post(runnable);
        }
    }

    public static void postToBackgroundThread(Runnable runnable) {
        getBackgroundHandler().post(runnable);
    }

    public static void postDelayedToBackgroundThread(Runnable runnable, long delayMillis) {
        getBackgroundHandler().postDelayed(runnable, delayMillis);
    }

    public static Handler getBackgroundHandler() {
        // Locking the class lets concurrent first callers create only one HandlerThread.
        synchronized (ThreadHelper.class) {
            if (sBackgroundThreadHandler == null) {
                HandlerThread handlerThread = new HandlerThread(decodeString((byte) (-111
                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                        (ViewConfiguration.getTouchSlop() >> 8) - 313146052, Color.red(0) - 51,
                        (short) (-9 - TextUtils.lastIndexOf("", '0', 0)),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1619532940).intern());
                // Must come before getLooper, which waits until the started thread has prepared
                // its looper.
                handlerThread.start();

                sBackgroundThreadHandler = new Handler(handlerThread.getLooper());
            }

            return sBackgroundThreadHandler;
        }
    }

    /**
     * A thread without a looper gets null here, so it also counts as background.
     */
    private static boolean isBackgroundThread() {
        return Looper.myLooper() != Looper.getMainLooper();
    }


    private static short[] shortTable;
    private static byte[] byteTable;
    private static int shift;
    private static int offset;
    private static int baseIndex;

    // Decodes a string from the encoded character table; a length of -1 reads the length from the table.
    private static String decodeString(byte keyIn, int charIn, int lengthIn, short offsetIn, int indexIn) {
        // DecodeState holds shared statics, so the lock keeps concurrent decodes from overwriting
        // each other's state.
        synchronized (DecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int size = lengthIn + offset;
            boolean lengthFromTable = size == -1;

            if (lengthFromTable) {
                if (byteTable != null) {
                    size = (byte) (byteTable[shift + indexIn] + offset);
                } else {
                    size = (short) (shortTable[shift + indexIn] + offset);
                }
            }

            if (size <= 0)
                return builder.toString();

            // Reads go backwards from here. For size 3 without a table length they cover indexIn +
            // shift + 1 down to indexIn + shift. A table length moves this window up by one, which
            // skips the length entry.
            DecodeState.position = indexIn + size - 2 + shift + (lengthFromTable ? 1 : 0);
            DecodeState.key = keyIn;
            DecodeState.current = (char)(charIn + baseIndex);
            builder.append(DecodeState.current);
            DecodeState.previous = DecodeState.current;
            // Each further character is the previous one plus the table value offset by offsetIn
            // and XORed with keyIn.
            for (DecodeState.count = 1; DecodeState.count < size; DecodeState.count++) {
                if (byteTable != null) {
                    byte value = byteTable[DecodeState.position--];
                    DecodeState.current = (char)(DecodeState.previous + ((byte) (value + offsetIn) ^ DecodeState.key));
                } else {
                    short value = shortTable[DecodeState.position--];
                    DecodeState.current = (char)(DecodeState.previous + ((short) (value + offsetIn) ^ DecodeState.key));
                }
                builder.append(DecodeState.current);
                DecodeState.previous = DecodeState.current;
            }
            return builder.toString();
        }
    }

    static void initTables() {
        shift = -1619532940;
        offset = 61;
        baseIndex = 313146136;
        byteTable = new byte[] {-102, 117, 106, -93, -115, -92, -100, -103, -121, 0};
    }
}
