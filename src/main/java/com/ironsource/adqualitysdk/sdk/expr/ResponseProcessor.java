/*
 * Answers a named JSON request: when name matches a string built by the private decode helper it
 * returns the manager's toJson() result, and for any other name it returns null.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.graphics.Color;
import android.view.ViewConfiguration;

import org.json.JSONObject;

final class ResponseProcessor implements JsonProcessor {
    /**
     * tempLimit is subtracted from every character decode produces; tempState and tempFlag are
     * counters kept modulo 128.
     */
    private static int tempLimit = 152;
    private static int tempState;
    private AdQualityManager manager;
    private static int tempFlag = 1;


    ResponseProcessor(AdQualityManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final JSONObject process(String name, JSONObject params) {
        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 261;
        int rotation = (ViewConfiguration.getLongPressTimeout() >> 16) + 8;
        // The expected name is rebuilt on every call and interned before the equals comparison.
        boolean otherName = !name.equals(decode(offset, rotation, Color.blue(0) + 8, true,
"").intern());
        if (!otherName) {
            tempFlag = (tempState + 33) % 128;
            JSONObject currentJsonObject = this.manager.toJson();
            int next = tempState + 73;
            tempFlag = next % 128;
            if (next % 2 != 0) return currentJsonObject;
            ((ResponseProcessor) null).superHashCode();
            return currentJsonObject;
        }
        return null;
    }

    // Decodes an obfuscated string literal by shifting, rotating and optionally reversing it.
    private static String decode(int n, int n2, int n3, boolean bl, String string) {
        char[] cArray = (char[])(string != null ? string.toCharArray() : string);
        // CipherState2's index, current and shift are shared statics, so all three passes run
        // under its lock.
        synchronized (CipherState2.lock) {
            char[] cArray3 = new char[n3];
            CipherState2.index = 0;
            // First pass: output char i is input char i plus n minus tempLimit, wrapping as a
            // char, so with n 200 'A' (65) gives 113 ('q'). The input needs at least n3 chars.
            while (CipherState2.index < n3) {
                CipherState2.current = cArray[CipherState2.index];
                cArray3[CipherState2.index] = (char)(CipherState2.current + n);
                cArray3[CipherState2.index] -= tempLimit;
                CipherState2.index++;
            }
            // Second pass rotates left by n2, which must not exceed n3: with n3 5 and n2 2, abcde
            // becomes cdeab.
            if (n2 > 0) {
                CipherState2.shift = n2;
                char[] cArray4 = new char[n3];
                System.arraycopy(cArray3, 0, cArray4, 0, n3);
                System.arraycopy(cArray4, 0, cArray3, n3 - CipherState2.shift, CipherState2.shift);
                System.arraycopy(cArray4, CipherState2.shift, cArray3, 0, n3 - CipherState2.shift);
            }
            // Third pass reverses the result when bl is set, so cdeab becomes baedc.
            if (bl) {
                char[] cArray5 = new char[n3];
                CipherState2.index = 0;
                while (CipherState2.index < n3) {
                    cArray5[CipherState2.index] = cArray3[n3 - CipherState2.index - 1];
                    CipherState2.index++;
                }
                cArray3 = cArray5;
            }
            return new String(cArray3);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
