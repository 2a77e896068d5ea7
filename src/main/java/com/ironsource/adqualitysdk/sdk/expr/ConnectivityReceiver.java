/*
 * Tracks whether the device has a connected network and tells registered listeners when it comes
 * up. The constructor registers the receiver for a single broadcast action through the application
 * context. Each broadcast hands a ReceiveTask to a background thread, which reads the active
 * NetworkInfo and picks one of three tasks: up, lost after being up, or still down. Those tasks
 * update the shared connected flag and then visit the listener set. The listener set and the flag
 * are guarded by the receiver's monitor, and unregister must be called to stop receiving
 * broadcasts.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ConnectivityReceiver extends BroadcastReceiver {
    private static char cipherKeyChar;
    private static int cipherKeyInt;
    static int sequenceIndex = 1;
    private static long cipherKeyLong;
    static String logTag;
    static int sequenceOffset;
    /**
     * Last known state, written only through setConnected on the background path; ReceiveTask
     * reads it to tell a lost connection apart from one that was never up.
     */
    private boolean connected = false;
    /**
     * Guarded by this object's monitor; being a HashSet, adding the same listener twice keeps a
     * single entry, so it is run once per notification.
     */
    private Set<ConnectivityListener> listeners = new HashSet<>();
    /**
     * Holds the application context rather than the caller's, so a short-lived Activity is not
     * retained, and the same object is used for both registerReceiver and unregisterReceiver.
     */
    private Context context;

    static {
        // The key fields must be set before the first decode call below, which reads them.
        initCipherState();
        int maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Computed once when the class loads and interned; every Log2 call in this class uses it
        // as the tag.
        logTag = decode("", maxFlingVelocity,
                (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)), "\0\0\0\0",
                "")
                .intern();
        sequenceOffset = (sequenceIndex + 75) % 128;
        if (sequenceOffset % 2 != 0) {
            int unused = 82 / 0;
        }
    }

    static String getLogTag() {
        sequenceIndex = (sequenceOffset + 9) % 128;
        if (sequenceIndex % 2 == 0) {
            int unused = 39 / 0;
        }
        return logTag;
    }

    /**
     * Static bridge that lets the nested task classes reach the private synchronized setConnected.
     */
    static void updateConnected(ConnectivityReceiver receiver, boolean value) {
        sequenceOffset = (sequenceIndex + 95) % 128;
        boolean fail = sequenceOffset % 2 != 0;
        receiver.setConnected(value);
        if (fail) {
            ((ConnectivityReceiver) null).superHashCode();
        }
        sequenceOffset = (sequenceIndex + 67) % 128;
        if (sequenceOffset % 2 != 0) {
            int unused = 0 / 0;
        }
    }

    /**
     * Static entry point for ReceiveTask; the result comes from checkConnectivity alone.
     */
    static boolean isNetworkConnected(ConnectivityReceiver receiver, Context context) {
        sequenceIndex = (sequenceOffset + 65) % 128;
        boolean result = checkConnectivity(context);
        sequenceIndex = (sequenceOffset + 13) % 128;
        if (sequenceIndex % 2 == 0) {
            int unused = 93 / 0;
        }
        return result;
    }

    public ConnectivityReceiver(Context context) {
        this.context = context.getApplicationContext();
        String tag = logTag;
        long uptime = SystemClock.uptimeMillis();
        Log2.debug(tag, decode("", (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1,
                (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 59016), "\0\0\0\0",
                "").intern());
        IntentFilter filter = new IntentFilter();
        filter.addAction(decode("", android.os.Process.getThreadPriority(0) + 20 >> 6,
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), "\0\0\0\0",
                "").intern());
        // Registration happens inside the constructor, so broadcasts can arrive as soon as the
        // object exists, even before any listener is added.
        this.context.registerReceiver(this, filter);
    }

    /**
     * Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered, so a second call fails.
     */
    public final void unregister() {
        sequenceOffset = (sequenceIndex + 113) % 128;
        this.context.unregisterReceiver(this);
        sequenceIndex = (sequenceOffset + 41) % 128;
        if (sequenceIndex % 2 == 0) {
            ((ConnectivityReceiver) null).superHashCode();
        }
    }

    /**
     * Shares the instance lock with removeListener and snapshotListeners, so a change to the set
     * never overlaps the copy taken for a notification.
     */
    public final synchronized void addListener(ConnectivityListener listener) {
        sequenceOffset = (sequenceIndex + 77) % 128;
        this.listeners.add(listener);
        sequenceOffset = (sequenceIndex + 79) % 128;
        if (sequenceOffset % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final synchronized void removeListener(ConnectivityListener listener) {
        sequenceOffset = (sequenceIndex + 115) % 128;
        this.listeners.remove(listener);
        sequenceOffset = (sequenceIndex + 73) % 128;
        if (sequenceOffset % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private synchronized Set<ConnectivityListener> snapshotListeners() {
        // The copy is made under the lock, and callers then iterate outside it. A listener can
        // therefore add or remove listeners during its own run without a
        // ConcurrentModificationException, and such changes only take effect from the next
        // notification.
        Set<ConnectivityListener> snapshot = new HashSet<>(this.listeners);
        sequenceOffset = (sequenceIndex + 123) % 128;
        if (sequenceOffset % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return snapshot;
    }

    /**
     * Runs each listener in HashSet order, which is unspecified. No lock is held while they run,
     * and nothing catches exceptions, so one that throws stops the rest.
     */
    public final void notifyListeners() {
        Iterator<ConnectivityListener> iterator = snapshotListeners().iterator();
        sequenceOffset = (sequenceIndex + 89) % 128;
        while (iterator.hasNext()) {
            sequenceOffset = (sequenceIndex + 123) % 128;
            iterator.next().run();
        }
    }

    public final void visitListeners() {
        sequenceOffset = (sequenceIndex + 77) % 128;
        boolean fail = sequenceOffset % 2 != 0;
        Iterator<ConnectivityListener> iterator = snapshotListeners().iterator();
        if (fail) {
            int length = ((Object[]) null).length;
        }
        sequenceIndex = (sequenceOffset + 7) % 128;
        while (iterator.hasNext()) {
            sequenceOffset = (sequenceIndex + 45) % 128;
            // walks the snapshot without invoking the listeners
            iterator.next();
            sequenceIndex = (sequenceOffset + 25) % 128;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // onReceive runs on the main thread, so the network lookup and listener work are handed to
        // a background thread along with the intent and the context passed in here.
        ThreadHelper.postToBackgroundThread(new ReceiveTask(this, intent, context));
        sequenceOffset = (sequenceIndex + 29) % 128;
        if (sequenceOffset % 2 != 0) {
            ((ConnectivityReceiver) null).superHashCode();
        }
    }

    /**
     * Synchronized so that a write made by setConnected on the background thread is visible to
     * whichever thread reads the flag.
     */
    public final synchronized boolean isConnected() {
        sequenceIndex = (sequenceOffset + 117) % 128;
        if (sequenceIndex % 2 == 0) {
            int unused = 92 / 0;
        }
        return this.connected;
    }

    private synchronized void setConnected(boolean b) {
        sequenceIndex = (sequenceOffset + 55) % 128;
        this.connected = b;
        if (sequenceIndex % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        sequenceOffset = (sequenceIndex + 1) % 128;
    }

    /**
     * Returns true only when an active NetworkInfo exists and reports isConnected. A null context
     * or no active network gives false, and only the true case logs the network's type name.
     */
    private static boolean checkConnectivity(Context context) {
        sequenceOffset = (sequenceIndex + 19) % 128;
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info != null) {
            sequenceIndex = (sequenceOffset + 109) % 128;
            boolean isConnected = info.isConnected();
            if (sequenceIndex % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (!isConnected) {
                sequenceIndex = (sequenceOffset + 43) % 128;
                return false;
            }
            Log2.info(logTag, decode("", KeyEvent.getDeadChar(0, 0),
                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), "\0\0\0\0",
                    "").intern() + info.getTypeName() + decode("", -799184704 - Gravity.getAbsoluteGravity(0, 0),
                    (char) KeyEvent.getDeadChar(0, 0), "\0\0\0\0",
                    "").intern());
            return true;
        }
        sequenceIndex = (sequenceOffset + 43) % 128;
        return false;
    }

    /**
     * A null context short-circuits to null before any system service lookup, which
     * checkConnectivity treats as disconnected.
     */
    private static NetworkInfo getActiveNetworkInfo(Context context) {
        sequenceOffset = (sequenceIndex + 75) % 128;
        if (sequenceOffset % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (context == null) {
            return null;
        }
        sequenceOffset = (sequenceIndex + 11) % 128;
        int absoluteGravity;
        int measuredStates;
        if (sequenceOffset % 2 == 0) {
            absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
            measuredStates = View.combineMeasuredStates(0, 0);
        } else {
            absoluteGravity = Gravity.getAbsoluteGravity(1, 1);
            measuredStates = View.combineMeasuredStates(1, 0);
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(decode("", absoluteGravity,
                (char) measuredStates, "\0\0\0\0",
                "").intern());
        return cm.getActiveNetworkInfo();
    }

    // Decodes an obfuscated string constant.
    private static String decode(String str, int i, char f, String dec, String prc) {
        char[] index2 = prc != null ? prc.toCharArray() : null;
        char[] state1 = dec != null ? dec.toCharArray() : null;
        char[] state = str != null ? str.toCharArray() : null;
        String decoded;
        // The loop uses the shared CipherState3 index and state fields as scratch, so the whole
        // loop holds CipherState3.lock to keep concurrent calls from corrupting each other's
        // progress.
        synchronized (CipherState3.lock) {
            char[] seed = state.clone();
            char[] carry = state1.clone();
            seed[0] = (char) (seed[0] ^ f);
            carry[2] = (char) (carry[2] + ((char) i));
            char[] output = new char[index2.length];
            CipherState3.index = 0;

            while (CipherState3.index < index2.length) {
                int index3 = (CipherState3.index + 2) % 4;
                int index4 = (CipherState3.index + 3) % 4;

                // Each step mixes a seed word with a carry word, both chosen by the position
                // modulo 4, and writes the results back into those arrays. Each output char is the
                // new seed word XORed with the input char and the three static key fields.
                CipherState3.state = (char) ((seed[CipherState3.index % 4] * 32718 + carry[index3]) % 65535);
                char s2 = (char) ((seed[index4] * 32718 + carry[index3]) / 65535);

                carry[index4] = s2;
                seed[index4] = CipherState3.state;
                output[CipherState3.index] = (char) (seed[index4] ^
                        index2[CipherState3.index] ^
                        cipherKeyLong ^
                        cipherKeyInt ^
                        cipherKeyChar);
                CipherState3.index++;
            }
            decoded = new String(output);
        }
        return decoded;
    }

    /**
     * Sets the key fields that every output char of decode is XORed with; the static initializer
     * calls it before its first decode.
     */
    static void initCipherState() {
        cipherKeyLong = 0L;
        cipherKeyInt = 0;
        cipherKeyChar = '\u102d';
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Checks the network after a broadcast and runs the task for what it finds.
    static final class ReceiveTask extends ActionTask {
        /**
         * Left package-visible so that the three follow-up tasks can reach the receiver through
         * their parent.
         */
        final ConnectivityReceiver receiver;
        private final Intent intent;
        private final Context context;

        ReceiveTask(ConnectivityReceiver receiver, Intent intent, Context context) {
            this.receiver = receiver;
            this.intent = intent;
            this.context = context;
        }

        @Override
        public final void execute() {
            // The branch depends on the current check and the stored flag. If the network is up,
            // ConnectedTask runs whatever the flag holds. If it is down and the flag is still true
            // from an earlier broadcast, ConnectionLostTask runs. If it is down and the flag is
            // false, NoConnectionTask runs.
            if (ConnectivityReceiver.isNetworkConnected(receiver, context)) {
                new ConnectedTask(this).run();
            } else if (receiver.isConnected()) {
                new ConnectionLostTask(this).run();
            } else {
                new NoConnectionTask(this).run();
            }
        }
    }

    /**
     * Clears the flag first and only then walks the listeners, so the flag already reads false
     * during the walk.
     */
    static final class NoConnectionTask extends ActionTask {
        private ReceiveTask parent;

        NoConnectionTask(ReceiveTask parent) {
            super();
            this.parent = parent;
        }

        @Override
        public final void execute() {
            ConnectivityReceiver.updateConnected(parent.receiver, false);
            parent.receiver.visitListeners();
        }
    }

    /**
     * Walks the listeners while the flag still reads true and clears it afterwards, which is the
     * reverse order of NoConnectionTask.
     */
    static final class ConnectionLostTask extends ActionTask {
        private ReceiveTask parent;

        ConnectionLostTask(ReceiveTask parent) {
            super();
            this.parent = parent;
        }

        @Override
        public final void execute() {
            parent.receiver.visitListeners();
            ConnectivityReceiver.updateConnected(parent.receiver, false);
        }
    }

    /**
     * Sets the flag before running the listeners, so a listener that calls isConnected during its
     * run sees true.
     */
    static final class ConnectedTask extends ActionTask {
        private ReceiveTask parent;

        ConnectedTask(ReceiveTask parent) {
            super();
            this.parent = parent;
        }

        @Override
        public final void execute() {
            ConnectivityReceiver.updateConnected(parent.receiver, true);
            parent.receiver.notifyListeners();
        }
    }
}
