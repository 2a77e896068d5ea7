/*
 * Supplies the fixed values of a Config: a name, IronSourceAdQuality as the activity class, a
 * key/value credential pair, a Setting built from one string, and a version string. Each string
 * comes from decodeString, which is given a literal and an integer key made by combining a
 * constant with a platform call. Each result is then interned.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class AdQualityDescriptor implements Config {

    @Override
    public final String getName() {
        return decodeString("", 55603 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
    }

    @Override
    public final Class getActivityClass() {
        return IronSourceAdQuality.class;
    }

    @Override
    public final Params.KeyValue getCredentials() {
        final Params.KeyValue pair = new Params.KeyValue(
                decodeString("", 25969 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(),
                decodeString("", KeyEvent.normalizeMetaState(0) + 38603).intern()
        );

        return pair;
    }

    @Override
    public final Listener getSettings() {
        return new Setting(decodeString("", 16187 - Color.green(0)).intern());
    }

    @Override
    public final String getVersion() {
        return decodeString("", 16186 - TextUtils.lastIndexOf("", '0', 0, 0)).intern();
    }

    private static long seedKey = -139714595354800813L;

    /**
     * Each output char is the input char XOR (index times key) XOR seedKey, with the char cast
     * keeping only the low 16 bits. The key and loop index live in the shared XorState fields, so
     * the whole loop holds XorState.lock to keep concurrent callers from overwriting them
     * mid-loop.
     */
    private static String decodeString(String str, int i) {
        char[] chars = str != null ? str.toCharArray() : null;
        synchronized (XorState.lock) {
            XorState.key = i;
            char[] res = new char[chars.length];
            XorState.index = 0;
            while (XorState.index < chars.length) {
                res[XorState.index] = (char) (chars[XorState.index] ^ (XorState.index * XorState.key) ^ seedKey);
                XorState.index++;
            }
            str = new String(res);
        }
        return str;

    }

}
