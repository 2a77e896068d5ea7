/*
 * Reports how SDK initialisation ended to the manager's init listener, reached through the
 * PostInitCheckTask that posted it. Success is reported only when the manager's connector state
 * exists and says it is loaded. Otherwise the listener gets CONNECTOR_LOAD_TIMEOUT with a message
 * built by the private decode helper. Static counters are stepped modulo 128 on each run.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

final class InitCheckTask extends ActionTask {
    private PostInitCheckTask owner;
    private static int tempIndex = 1;

    private static char keyChar;
    private static int keyOffset;
    private static long keyLong = -1446660675632539731L;
    private static int tempCounter;

    InitCheckTask(PostInitCheckTask outer) {
        this.owner = outer;
    }

    @Override
    public final void execute() {
        tempCounter = (tempIndex + 47) % 128;
        // A null connector state counts as not loaded, so a state that was never created also
        // reports the timeout.
        boolean isLoaded = (AdQualityManager.getConnectorState(this.owner.outer) != null && AdQualityManager.getConnectorState(this.owner.outer).isLoaded());
        if (!isLoaded) {
            this.owner.outer.getInitListener().adQualitySdkInitFailed(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT, decode("", -1781726400 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char)(11655 - (ViewConfiguration.getWindowTouchSlop() >> 8)), "",
"").intern());
        } else {
            int next = tempCounter + 17;
            tempIndex = next % 128;
            this.owner.outer.getInitListener().adQualitySdkInitSuccess();
            if (next % 2 == 0) {
                // Throws ArithmeticException when reached.
                int quotient = 30 / 0;
            }
        }
    }

    // Decodes an obfuscated string literal with a rolling key stream.
    private static String decode(String string, int n, char c, String string2, String string3) {
        char[] cArray = (char[])(string3 != null ? string3.toCharArray() : string3);
        char[] cArray2 = (char[])(string2 != null ? string2.toCharArray() : string2);
        char[] cArray3 = (char[])(string != null ? string.toCharArray() : string);
        // CipherState3.index and next are shared static fields, so decoding holds
        // CipherState3.lock for the whole loop.
        synchronized (CipherState3.lock) {
            char[] cArray4 = cArray3.clone();
            char[] cArray5 = cArray2.clone();
            // Before any output is produced, the first key char is XORed with c and the third char
            // of the second array is raised by n.
            cArray4[0] = (char)(c ^ cArray4[0]);
            cArray5[2] += (char) n;
            int n2 = cArray.length;
            char[] cArray6 = new char[n2];
            CipherState3.index = 0;
            // Output length follows the third string; each output char is the input char XORed
            // with the static keys and a state value renewed every step by multiplying by 32718
            // and carrying modulo 65535.
            while (CipherState3.index < n2) {
                int c2 = (CipherState3.index + 2) % 4;
                int c3 = (CipherState3.index + 3) % 4;
                CipherState3.next = (char)((cArray4[CipherState3.index % 4] * 32718 + cArray5[c2]) % 65535);
                cArray5[c3] = (char)((cArray4[c3] * 32718 + cArray5[c2]) / 65535);
                cArray4[c3] = CipherState3.next;
                int n3 = CipherState3.index;
                cArray6[n3] = (char)(cArray4[c3] ^ cArray[CipherState3.index] ^ keyLong ^ keyOffset ^ keyChar);
                CipherState3.index++;
            }
            return new String(cArray6);
        }
    }
}
