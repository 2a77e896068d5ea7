package com.ironsource.adqualitysdk.sdk.expr;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

public final class FallbackChain extends Handler2 {

    private static char keyChar;
    private static long keyLong;
    private static int stateSlot;
    private static int keyInt = 2049706442;
    private static int stateIndex = 1;

    private Handler2 body;
    private Expression init;
    private Expression condition;
    private Expression update;

    public FallbackChain(Expression init, Expression condition, Expression update, Handler2 body){
        this.init = init;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    @Override
    public final EvalResult process(Request request, Context2 context) {
        delegateTo(this.init, request, context);
        stateIndex = (stateSlot + 13) % 128;
        while (true) {
            if (this.condition.resolve(request, context).isValid()) {
                EvalResult result = this.body.process(request, context);
                if (!result.isOk()) {
                    int i2 = stateIndex + 41;
                    stateSlot = i2 % 128;
                    if (i2 % 2 != 0) {
                        boolean z = result.isDone();
                        int i5 = 53 / 0;
                        if (z) {
                            stateSlot = (stateIndex + 85) % 128;
                            return result;
                        }
                    } else if (result.isDone()) {
                        stateSlot = (stateIndex + 85) % 128;
                        return result;
                    }
                    delegateTo(this.update, request, context);
                    stateSlot = (stateIndex + 27) % 128;
                    continue;
                }
            }
            return new EvalResult(null);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decodeString("", -698556104 - TextUtils.indexOf("", "", 0, 0), (char) (Gravity.getAbsoluteGravity(0, 0) + 44969), "\u0000\u0000\u0000\u0000", "").intern());
        if ((this.init != null ? '%' : '&') != '&') {
            sb.append(this.init);
        }
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        sb.append(decodeString("", (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) - 1, (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 16636), "\u0000\u0000\u0000\u0000", "").intern());
        sb.append(this.condition);
        float complexToFloat = TypedValue.complexToFloat(0);
        sb.append(decodeString("", View.combineMeasuredStates(0, 0), (char) ((complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1)) + 16636), "\u0000\u0000\u0000\u0000", "").intern());
        if (this.update != null) {
            stateIndex = (stateSlot + 103) % 128;
            sb.append(this.update);
        }
        sb.append(decodeString("", TextUtils.lastIndexOf("", '0', 0) + 1, (char) ((android.os.Process.myPid() >> 22) + 50991), "\u0000\u0000\u0000\u0000", "").intern());
        String sb2 = sb.append(this.body).toString();
        stateSlot = (stateIndex + 35) % 128;
        return sb2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            stateSlot = (stateIndex + 51) % 128;
            int i2 = stateIndex + 121;
            stateSlot = i2 % 128;
            if (i2 % 2 != 0) {
                ((FallbackChain) null).superHashCode();
                return true;
            }
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FallbackChain that = (FallbackChain) o;
        if (this.init != null ? this.init.equals(that.init) : that.init == null) {
            if (this.condition != null ? !this.condition.equals(that.condition) : that.condition != null) {
                return false;
            }
            if (this.update != null) {
                stateIndex = (stateSlot + 29) % 128;
                if (!this.update.equals(that.update)) {
                    return false;
                }
            } else if (that.update != null) {
                return false;
            }
            if (this.body != null) {
                return this.body.equals(that.body);
            }
            if (that.body == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int i;
        int i2 = 0;
        if (this.init != null) {
            stateIndex = (stateSlot + 117) % 128;
            if (stateIndex % 2 == 0) {
                hashCode = this.init.hashCode();
                int i3 = 18 / 0;
            } else {
                hashCode = this.init.hashCode();
            }
        } else {
            stateIndex = (stateSlot + 113) % 128;
            hashCode = 0;
        }
        if (this.condition != null) {
            stateSlot = (stateIndex + 31) % 128;
            i = this.condition.hashCode();
        } else {
            i = 0;
        }
        int hashCode2 = this.update == null ? 0 : this.update.hashCode();
        if (this.body != null) {
            i2 = this.body.hashCode();
        }
        return (((((hashCode * 31) + i) * 31) + hashCode2) * 31) + i2;
    }

    private static EvalResult delegateTo(Expression expression, Request request, Context2 context) {
        stateIndex = (stateSlot + 113) % 128;
        if (expression == null) {
            return new EvalResult(null);
        }
        stateSlot = (stateIndex + 65) % 128;
        return expression.resolve(request, context);
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(String str, int i, char c, String str2, String str3) {
        char[] data = str3 != null ? str3.toCharArray() : null;
        char[] carry = str2 != null ? str2.toCharArray() : null;
        char[] seed = str != null ? str.toCharArray() : null;
        String result;
        synchronized (CipherState3.lock) {
            char[] state = seed.clone();
            char[] carryState = carry.clone();
            state[0] = (char) (c ^ state[0]);
            carryState[2] += (char) i;
            int length = data.length;
            char[] out = new char[length];
            CipherState3.index = 0;
            while (CipherState3.index < length) {
                int i1 = (CipherState3.index + 2) % 4;
                int i2 = (CipherState3.index + 3) % 4;
                CipherState3.value = (char) ((state[CipherState3.index % 4] * 32718 + carryState[i1]) % 65535);
                carryState[i2] = (char) ((state[i2] * 32718 + carryState[i1]) / 65535);
                state[i2] = CipherState3.value;
                out[CipherState3.index] = (char) (state[i2] ^ data[CipherState3.index] ^ keyLong ^ keyInt ^ keyChar);
                CipherState3.index++;
            }
            result = new String(out);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
