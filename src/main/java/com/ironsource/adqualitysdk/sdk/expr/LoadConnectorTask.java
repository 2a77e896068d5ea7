/*
 * Loads a connector for a config not yet in the manager's loaded set and reports the result. It
 * posts a ConnectorLoaderTask to a background thread, then branches on whether the connector has
 * an id. With an id it logs the app key, calls onLoaded, posts the optional callback to the UI
 * thread and starts the connector unless the SDK is disabled. Without one it passes itself to
 * LoadConnectorFallbackTask.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;

final class LoadConnectorTask extends ActionTask {
    /**
     * Counters stepped modulo 128 in execute, so they stay between 0 and 127.
     */
    private static int tempIndex = 0;
    final AdQualityManager outer;
    final Connector connector;
    /**
     * With this flag and useReverseBytes both at their initial true, decode takes its
     * reversed-byte branch.
     */
    private static boolean useBytes = true;

    private static boolean useReverseBytes = true;
    private static int tempCounter = 1;
    private Config config;
    private String placement;
    private boolean enabled;
    private Runnable callback;
    private static int keyOffset = 235;
    private String appKey;
    private Context context;
    private Listener listener;
    private static char[] charTable = {};

    LoadConnectorTask(AdQualityManager manager, Connector connector, Config config, String placement, boolean enabled, String appKey, Listener adQualityListener, Runnable callback, Context context) {
        this.outer = manager;
        this.connector = connector;
        this.config = config;
        this.placement = placement;
        this.enabled = enabled;
        this.appKey = appKey;
        this.listener = adQualityListener;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void execute() throws UnsupportedEncodingException {
        // A null connector does nothing; the flag is later reused for whether the connector failed
        // to start.
        boolean notStarted = connector == null;
        if (!notStarted) {
            tempCounter = (tempIndex + 9) % 128;
            boolean isNewConfig = !AdQualityManager.getLoadedConfigs(outer).contains(config);
            // A config already in the loaded set returns before anything is posted.
            if (!isNewConfig) return;
            // Posted before the id check, so the loader runs whichever branch follows.
            ThreadHelper.postToBackgroundThread(new ConnectorLoaderTask(AdQualityManager.getConnectorState(outer), placement, connector, enabled));
            if (AdQualityManager.hasId(connector)) {
                String tag = decode(null, null, Drawable.resolveOpacity(0, 0) + 127,
"").intern();
                StringBuilder message = new StringBuilder()
                        .append(decode(null, null, Color.rgb(0, 0, 0) + 16777343,
"").intern())
                        .append(this.appKey)
                        .append(decode(null, null, 126 - TextUtils.indexOf("", '0', 0, 0),
"").intern());
                // The offset for the last message piece is chosen by enabled.
                int suffixOffset = enabled
                        ? 127 - View.resolveSize(0, 0)
                        : (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
                Log.debug(tag, message.append(decode(null, null, suffixOffset,
"").intern()).toString());
                listener.onLoaded();
                if (this.callback != null) {
                    tempIndex = (tempCounter + 1) % 128;
                    ThreadHelper.postToUiThread(this.callback);
                }
                // If the SDK is disabled, the task returns here: the connector is not started and
                // the config is not recorded.
                if (!SdkManager.getInstance().isDisabled()) {
                    AdQualityManager.startConnector(outer, connector, appKey);
                } else {
                    return;
                }
                notStarted = !AdQualityManager.isStarted(outer, connector.getId());
            } else {
                // Without an id the fallback task takes over, and config is not recorded here.
                ThreadHelper.postToBackgroundThread(new LoadConnectorFallbackTask(this));
                return;
            }
            if (!notStarted) {
                return;
            }
            // Reached only when isStarted reports false after the start attempt; a started
            // connector returns above.
            AdQualityManager.getLoadedConfigs(outer).add(config);
        }
    }

    // Decodes an obfuscated string literal from the character table.
    private static String decode(String string, int[] ints, int n, String string2) throws UnsupportedEncodingException {
        byte[] byArray = (byte[])(string2 != null ? string2.getBytes("") : string2);
        char[] cArray = (char[])(string != null ? string.toCharArray() : string);
        // The lock guards ByteDecoderState's shared length and index for the whole decode.
        synchronized (ByteDecoderState.lock) {
            char[] currentCharTable = charTable;
            int currentKeyOffset = keyOffset;
            // Each mode reads its source last to first: with length 3, output 0 reads source 2.
            // That element plus n (minus n for chars and ints) indexes charTable, and keyOffset is
            // subtracted from the entry.
            if (useReverseBytes) {
                char[] cArray3 = new char[ByteDecoderState.length = byArray.length];
                ByteDecoderState.index = 0;
                while (ByteDecoderState.index < ByteDecoderState.length) {
                    cArray3[ByteDecoderState.index] = (char)(currentCharTable[byArray[ByteDecoderState.length - 1 - ByteDecoderState.index] + n] - currentKeyOffset);
                    ByteDecoderState.index++;
                }
                return new String(cArray3);
            }
            if (useBytes) {
                char[] cArray4 = new char[ByteDecoderState.length = cArray.length];
                ByteDecoderState.index = 0;
                while (ByteDecoderState.index < ByteDecoderState.length) {
                    cArray4[ByteDecoderState.index] = (char)(currentCharTable[cArray[ByteDecoderState.length - 1 - ByteDecoderState.index] - n] - currentKeyOffset);
                    ByteDecoderState.index++;
                }
                return new String(cArray4);
            }
            char[] cArray5 = new char[ByteDecoderState.length = ints.length];
            ByteDecoderState.index = 0;
            while (ByteDecoderState.index < ByteDecoderState.length) {
                cArray5[ByteDecoderState.index] = (char)(currentCharTable[ints[ByteDecoderState.length - 1 - ByteDecoderState.index] - n] - currentKeyOffset);
                ByteDecoderState.index++;
            }
            return new String(cArray5);
        }
    }
}
