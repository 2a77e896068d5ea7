/*
 * Adapts untyped web view callbacks into typed reports for a Context2 owner. Each generic handle
 * method casts to WebView and Activity and forwards to one typed handler whose name does not
 * follow its own: handleLoad goes to onErrorView, and handleError goes to onLoadWebView. Each
 * typed handler decodes a tag with a 16-round block cipher and calls sendMessage. sendMessage
 * prefixes the tag and logs payload, web view, extra and activity, passing the constructor flag as
 * the third argument.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class WebViewCallHandler extends BaseWebHandler {
    // Counters that drive the branch selection in the methods below.
    private static int flowIndex;
    /**
     * Paired with flowIndex; the modulo-128 updates keep both counters within 0..127.
     */
    private static int flowState = 1;
    /**
     * Round keys for decodeString, which clones them per call and needs at least 18 entries: 16
     * round keys plus two final whitening keys.
     */
    private static int[] cipherKeys = {};
    private Context2 owner;
    /**
     * Forwarded unchanged as the third argument of every log call this handler makes.
     */
    private boolean flag;

    WebViewCallHandler(Context2 context, boolean flag) {
        owner = context;
        this.flag = flag;
    }

    /**
     * Forwards to onErrorView; webView must be a WebView and activity an Activity, or null.
     */
    @Override
    public final void handleLoad(JSONObject object, Object webView, Object activity) {
        int i = flowIndex + 41;
        flowState = i % 128;
        int parity = i % 2;
        onErrorView(object, (WebView) webView, (Activity) activity);
        int j = flowIndex + 9;
        flowState = j % 128;
        int parityAfter = j % 2;
    }

    /**
     * Forwards to onCloseView after the same casts.
     */
    @Override
    public final void handleClose(JSONObject object, Object webView, Object activity) {
        int i = flowIndex + 89;
        flowState = i % 128;
        int parity = i % 2;
        onCloseView(object, (WebView) webView, (Activity) activity);
        int j = flowState + 21;
        flowIndex = j % 128;
        if ((j % 2 != 0 ? 58 : 8) != 58) {
            return;
        }
        try {
            ((WebViewCallHandler) null).baseHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Forwards to onHideWebView after the same casts.
     */
    @Override
    public final void handleShow(JSONObject object, Object webView, Object activity) {
        int i = flowState + 23;
        flowIndex = i % 128;
        int parity = i % 2;
        onHideWebView(object, (WebView) webView, (Activity) activity);
        int j = flowState + 65;
        flowIndex = j % 128;
        if ((j % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Forwards to onCloseWebView; extra is passed through uncast.
     */
    @Override
    public final void handleShowWithExtra(JSONObject object, Object webView, Object extra, Object activity) {
        int i = flowIndex + 53;
        flowState = i % 128;
        int parity = i % 2 == 0 ? 0 : 1;
        onCloseWebView(object, (WebView) webView, extra, (Activity) activity);
        if (parity != 1) {
            try {
                int quotient = 34 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Forwards to onLoadWebView after the same casts.
     */
    @Override
    public final void handleError(JSONObject object, Object webView, Object activity) {
        int i = flowIndex + 25;
        flowState = i % 128;
        int parity = i % 2 == 0 ? 1 : 0;
        onLoadWebView(object, (WebView) webView, (Activity) activity);
        if (parity != 0) {
            try {
                int quotient = 54 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Forwards to onErrorWebView; extra is passed through uncast.
     */
    @Override
    public final void handleErrorWithExtra(JSONObject object, Object webView, Object extra, Object activity) {
        int i = flowIndex + 79;
        flowState = i % 128;
        int parity = i % 2;
        onErrorWebView(object, (WebView) webView, extra, (Activity) activity);
        int j = flowIndex + 115;
        flowState = j % 128;
        if ((j % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((WebViewCallHandler) null).baseHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Forwards to onShowWebView after the same casts.
     */
    @Override
    public final void handleClick(JSONObject object, Object webView, Object activity) {
        int i = flowState + 57;
        flowIndex = i % 128;
        int parity = i % 2;
        onShowWebView(object, (WebView) webView, (Activity) activity);
        int j = flowState + 105;
        flowIndex = j % 128;
        int parityAfter = j % 2;
    }

    /**
     * Forwards to onClickWebView; extra is passed through uncast.
     */
    @Override
    public final void handleClickWithExtra(JSONObject object, Object webView, Object extra, Object activity) {
        int i = flowState + 47;
        flowIndex = i % 128;
        int marker = i % 2 != 0 ? 58 : 4;
        onClickWebView(object, (WebView) webView, extra, (Activity) activity);
        if (marker == 58) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int j = flowIndex + 117;
        flowState = j % 128;
        if ((j % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Counter parity picks one of two block lists and output lengths; the extra slot is null.
     */
    @Override
    public final void onShowWebView(JSONObject object, WebView webView, Activity activity) {
        int i = flowIndex + 59;
        flowState = i % 128;
        sendMessage(((i % 2 == 0 ? 1 : 0) != 1
                ? decodeString(new int[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 11)
                : decodeString(new int[]{}, 28 - View.MeasureSpec.makeMeasureSpec(0, 1))).intern(),
                object, webView, null, activity);
    }

    /**
     * View.resolveSizeAndState(0, 0, 0) returns 0 for a zero spec in UNSPECIFIED mode, so the
     * requested length is 16.
     */
    @Override
    public final void onHideWebView(JSONObject object, WebView webView, Activity activity) {
        int i = flowIndex + 77;
        flowState = i % 128;
        int parity = i % 2;
        sendMessage(decodeString(new int[]{}, View.resolveSizeAndState(0, 0, 0) + 16).intern(),
                object, webView, null, activity);
        int j = flowIndex + 39;
        flowState = j % 128;
        if ((j % 2 == 0 ? 49 : 31) != 31) {
            try {
                ((WebViewCallHandler) null).baseHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onClickWebView(JSONObject object, WebView webView, Object extra, Activity activity) {
        int i = flowState + 117;
        flowIndex = i % 128;
        // Subtraction binds tighter than the shift, so the first length is 82 >> (pid - 97), with
        // only the low five bits of the count used. The second length is (pid >> 22) + 9, which is
        // 9 for any pid below 4194304.
        sendMessage(((i % 2 != 0 ? 98 : 32) != 32
                ? decodeString(new int[]{}, 82 >> android.os.Process.myPid() - 97)
                : decodeString(new int[]{}, (android.os.Process.myPid() >> 22) + 9)).intern(),
                object, webView, extra, activity);
        int j = flowState + 79;
        flowIndex = j % 128;
        int parity = j % 2;
    }

    /**
     * Fills the extra slot; the tag length comes from a byte-truncated modifier mask plus 16.
     */
    @Override
    public final void onErrorWebView(JSONObject object, WebView webView, Object extra, Activity activity) {
        int i = flowState + 87;
        flowIndex = i % 128;
        int parity = i % 2;
        sendMessage(decodeString(new int[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 16).intern(),
                object, webView, extra, activity);
        int j = flowIndex + 121;
        flowState = j % 128;
        if ((j % 2 == 0 ? 1 : 0) != 1) {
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
     * Reached from handleLoad; the extra slot is null.
     */
    @Override
    public final void onErrorView(JSONObject object, WebView webView, Activity activity) {
        int i = flowState + 81;
        flowIndex = i % 128;
        int parity = i % 2;
        sendMessage(decodeString(new int[]{}, 8 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(),
                object, webView, null, activity);
        int j = flowIndex + 113;
        flowState = j % 128;
        if ((j % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((WebViewCallHandler) null).baseHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reached from handleError; parity selects between two lengths derived from
     * ImageFormat.getBitsPerPixel.
     */
    @Override
    public final void onLoadWebView(JSONObject object, WebView webView, Activity activity) {
        int i = flowIndex + 43;
        flowState = i % 128;
        sendMessage(((i % 2 == 0 ? 29 : 71) != 71
                ? decodeString(new int[]{}, 73 >> ImageFormat.getBitsPerPixel(1))
                : decodeString(new int[]{}, ImageFormat.getBitsPerPixel(0) + 13)).intern(),
                object, webView, null, activity);
    }

    /**
     * Reached from handleShowWithExtra; the extra value goes into slot 2.
     */
    @Override
    public final void onCloseWebView(JSONObject object, WebView webView, Object extra, Activity activity) {
        int i = flowIndex + 7;
        flowState = i % 128;
        sendMessage(((i % 2 == 0 ? 1 : 0) != 1
                ? decodeString(new int[]{}, 20 - (ViewConfiguration.getScrollDefaultDelay() >> 16))
                : decodeString(new int[]{}, (ViewConfiguration.getScrollDefaultDelay() + 67) * 86)).intern(),
                object, webView, extra, activity);
        int j = flowState + 55;
        flowIndex = j % 128;
        if ((j % 2 != 0 ? 5 : 34) != 34) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reached from handleClose; the extra slot is null.
     */
    @Override
    public final void onCloseView(JSONObject object, WebView webView, Activity activity) {
        int i = flowIndex + 11;
        flowState = i % 128;
        int parity = i % 2;
        sendMessage(decodeString(new int[]{}, 11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(),
                object, webView, null, activity);
        int j = flowIndex + 107;
        flowState = j % 128;
        int parityAfter = j % 2;
    }

    /**
     * Logs a fixed-size four-element list in the order payload, webView, extra, activity. Plain
     * variants leave null at index 2.
     */
    private void sendMessage(String event, JSONObject payload, WebView webView, Object extra,
                             Activity activity) {
        Context2.logMessage(owner,
                decodeString(new int[]{}, TextUtils.indexOf("", '0', 0, 0) + 20).intern() + event,
                flag, false, Arrays.asList(payload, webView, extra, activity));
        int i = flowIndex + 71;
        flowState = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int quotient = 46 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string constant with a 16-round block cipher.
    private static String decodeString(int[] blocks, int length) {
        String result;
        // Every cipher register and the block index live in shared BlockCipherState fields, so the
        // whole decode must hold BlockCipherState.lock.
        synchronized (BlockCipherState.lock) {
            char[] halves = new char[4];
            // Each int yields two chars, so the output has twice as many chars as blocks has ints.
            char[] output = new char[blocks.length << 1];
            // Works on a copy, so whatever reorderKeys does to the keys never reaches cipherKeys.
            int[] keys = cipherKeys.clone();
            BlockCipherState.index = 0;
            // Consumes two ints per pass, so blocks needs an even length; otherwise blocks[index +
            // 1] is out of bounds.
            while (BlockCipherState.index < blocks.length) {
                // Splitting into 16-bit chars and recombining with shift and add reproduces each
                // int bit for bit. For example, 0x00010002 gives halves 1 and 2 and rebuilds as
                // 65538.
                halves[0] = (char) (blocks[BlockCipherState.index] >> 16);
                halves[1] = (char) blocks[BlockCipherState.index];
                halves[2] = (char) (blocks[BlockCipherState.index + 1] >> 16);
                halves[3] = (char) blocks[BlockCipherState.index + 1];
                BlockCipherState.left = (halves[0] << 16) + halves[1];
                BlockCipherState.right = (halves[2] << 16) + halves[3];
                BlockCipherState.reorderKeys(keys);
                // Each round XORs the left half with its round key, mixes it into the right half,
                // then swaps the halves. Sixteen rounds consume keys[0] through keys[15].
                for (int round = 0; round < 16; round++) {
                    BlockCipherState.right = BlockCipherState.mix(BlockCipherState.left ^= keys[round])
                            ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                // Undoes the last round's swap, then whitens with keys[16] on the right and
                // keys[17] on the left.
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right = swap ^ keys[16];
                BlockCipherState.left ^= keys[17];
                int leftCopy = BlockCipherState.left;
                int rightCopy = BlockCipherState.right;
                // Unsigned shifts split each half back into two chars without sign extension.
                halves[0] = (char) (BlockCipherState.left >>> 16);
                halves[1] = (char) BlockCipherState.left;
                halves[2] = (char) (BlockCipherState.right >>> 16);
                halves[3] = (char) BlockCipherState.right;
                // reorderKeys runs once before and once after every block, so each block starts
                // from the key order the previous block left.
                BlockCipherState.reorderKeys(keys);
                // Block pair at index i fills output[2i] through output[2i+3]; for index 2, that
                // is output[4] to output[7].
                output[BlockCipherState.index << 1] = halves[0];
                output[(BlockCipherState.index << 1) + 1] = halves[1];
                output[(BlockCipherState.index << 1) + 2] = halves[2];
                output[(BlockCipherState.index << 1) + 3] = halves[3];
                BlockCipherState.index += 2;
            }
            // Only the first length chars are kept, so length must not exceed twice the number of
            // ints in blocks.
            result = new String(output, 0, length);
        }
        return result;
    }

    /**
     * Returns the hashCode inherited from BaseWebHandler through super.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
