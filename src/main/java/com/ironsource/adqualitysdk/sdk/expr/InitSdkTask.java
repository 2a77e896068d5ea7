package com.ironsource.adqualitysdk.sdk.expr;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

final class InitSdkTask extends ActionTask {
    final AdQualityManager outer;
    private Context context;
    private Runnable runnable;

    InitSdkTask(AdQualityManager manager, Context context, Runnable runnable) {
        super();
        this.outer = manager;
        this.context = context;
        this.runnable = runnable;
    }

    @Override
    public final void execute() {
        AdQualityManager.setState(this.outer, SdkInstance.getInstance().getState());
        AdQualityManager.resolveAppKey(this.outer, this.context, AppInfo.getInfo(), this.runnable);
        SdkInstance.getInstance().addListener(new InitListener() {
            private static int seqA;
            private static int seqB = 1;
            private static char radix = '\u0005';
            private static char[] alphabet = {};

            @Override
            public final void onReady() {
                int next = seqB + 85;
                seqA = next % 128;
                AdQualityManager.setState(InitSdkTask.this.outer, SdkInstance.getInstance().getState());
                Log2.info(decode("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16, (byte)(79 - TextUtils.lastIndexOf("", '0'))).intern(), decode("", 32 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (byte)(KeyEvent.normalizeMetaState(0) + 4)).intern());
                AdQualityManager.checkInit(InitSdkTask.this.outer);
                int after = seqB + 15;
                seqA = after % 128;
            }

            // Decodes an obfuscated string literal pairwise against the alphabet grid.
            private static String decode(String string, int n, byte by) {
                char[] cArray = (char[])(string != null ? string.toCharArray() : string);
                synchronized (DecoderStateI.lock) {
                    char[] currentAlphabet = alphabet;
                    char currentRadix = radix;
                    char[] cArray3 = new char[n];
                    if (n % 2 != 0) {
                        n--;
                        cArray3[n] = (char)(cArray[n] - by);
                    }
                    if (n > 1) {
                        DecoderStateI.index = 0;
                        while (DecoderStateI.index < n) {
                            DecoderStateI.first = cArray[DecoderStateI.index];
                            DecoderStateI.second = cArray[DecoderStateI.index + 1];
                            if (DecoderStateI.first == DecoderStateI.second) {
                                cArray3[DecoderStateI.index] = (char)(DecoderStateI.first - by);
                                cArray3[DecoderStateI.index + 1] = (char)(DecoderStateI.second - by);
                            } else {
                                DecoderStateI.firstRow = DecoderStateI.first / currentRadix;
                                DecoderStateI.firstColumn = DecoderStateI.first % currentRadix;
                                DecoderStateI.secondRow = DecoderStateI.second / currentRadix;
                                DecoderStateI.secondColumn = DecoderStateI.second % currentRadix;
                                if (DecoderStateI.firstColumn == DecoderStateI.secondColumn) {
                                    DecoderStateI.firstRow = (DecoderStateI.firstRow + currentRadix - 1) % currentRadix;
                                    DecoderStateI.secondRow = (DecoderStateI.secondRow + currentRadix - 1) % currentRadix;
                                    int firstIndex = DecoderStateI.firstRow * currentRadix + DecoderStateI.firstColumn;
                                    int secondIndex = DecoderStateI.secondRow * currentRadix + DecoderStateI.secondColumn;
                                    cArray3[DecoderStateI.index] = currentAlphabet[firstIndex];
                                    cArray3[DecoderStateI.index + 1] = currentAlphabet[secondIndex];
                                } else if (DecoderStateI.firstRow == DecoderStateI.secondRow) {
                                    DecoderStateI.firstColumn = (DecoderStateI.firstColumn + currentRadix - 1) % currentRadix;
                                    DecoderStateI.secondColumn = (DecoderStateI.secondColumn + currentRadix - 1) % currentRadix;
                                    int firstIndex = DecoderStateI.firstRow * currentRadix + DecoderStateI.firstColumn;
                                    int secondIndex = DecoderStateI.secondRow * currentRadix + DecoderStateI.secondColumn;
                                    cArray3[DecoderStateI.index] = currentAlphabet[firstIndex];
                                    cArray3[DecoderStateI.index + 1] = currentAlphabet[secondIndex];
                                } else {
                                    int firstIndex = DecoderStateI.firstRow * currentRadix + DecoderStateI.secondColumn;
                                    int secondIndex = DecoderStateI.secondRow * currentRadix + DecoderStateI.firstColumn;
                                    cArray3[DecoderStateI.index] = currentAlphabet[firstIndex];
                                    cArray3[DecoderStateI.index + 1] = currentAlphabet[secondIndex];
                                }
                            }
                            DecoderStateI.index += 2;
                        }
                    }
                    return new String(cArray3);
                }
            }
        });
    }
}
