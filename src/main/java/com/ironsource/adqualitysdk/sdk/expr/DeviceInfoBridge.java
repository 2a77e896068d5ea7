/*
 * Holds a set of string-valued device and session attributes and exposes them to callers that
 * address members by name through a single entry point. invoke turns a method name into an
 * accessor index by switching on its hash code and confirming the match with equals against a name
 * built at run time by one of the two static decoders, then dispatches to the private setter,
 * getter or JSON export for that index. The decoders share static lock objects and counters held
 * in KeyState and CipherState, so each decoder holds its lock for its whole run. Every attribute
 * lives in an instance field that starts null; setters overwrite it, and toJson copies the
 * non-null ones into a new JSONObject.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoBridge extends BaseBridge implements ScriptBridge {

    /**
     * Resolves the requested method name to an accessor index by its hash and the
     * decoded name, then invokes the matching getter or setter.
     */
    @Override
    public final Object invoke(String methodName, List<Object> args, CallContext context) {
        // Holds the chosen accessor index, or -1 when no name matches; every branch of the first
        // switch assigns it before the second switch reads it.
        int i;
        // Switching on hashCode narrows the name to at most one candidate cheaply, but different
        // strings can share a hash, so each case still compares the full name with equals before
        // accepting the index.
        switch (methodName.hashCode()) {
            case -2118395364: {
                // The offsets, keys and lengths passed to the decoders are computed from these
                // platform calls on every invocation, so each call whose hash matches a case pays
                // for one decode.
                float maxVolume = AudioTrack.getMaxVolume();
                // equals compares contents, so the match does not depend on intern; intern only
                // returns the canonical instance of the decoded name.
                if (methodName.equals(decodeBlocks(new int[]{}, 16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                    i = 7;
                    break;
                }
                // The hash matched but the full name differs, so the name is treated as unknown.
                i = -1;
                break;
            }
            case -2061646392: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (methodName.equals(decodeXor(76 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) (37548 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12).intern())) {
                    i = 12;
                    break;
                }
                i = -1;
                break;
            }
            case -1670022962: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (methodName.equals(decodeBlocks(new int[]{}, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10).intern())) {
                    i = 20;
                    break;
                }
                i = -1;
                break;
            }
            case -1616003519: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (methodName.equals(decodeXor((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 26,
                        (char) (Color.green(0) + 57432),
                        13 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    i = 3;
                    break;
                }
                i = -1;
                break;
            }
            case -1585083924:
                if (methodName.equals(decodeBlocks(new int[]{}, 15 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    i = 4;
                    break;
                }
                i = -1;
                break;
            case -1581443134:
                if (methodName.equals(decodeBlocks(new int[]{}, 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                    i = 21;
                    break;
                }
                i = -1;
                break;
            case -1448564938: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (methodName.equals(decodeBlocks(new int[]{}, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15).intern())) {
                    i = 19;
                    break;
                }
                i = -1;
                break;
            }
            case -1295434132:
                if (methodName.equals(decodeBlocks(new int[]{}, (android.os.Process.myTid() >> 22) + 14).intern())) {
                    i = 22;
                    break;
                }
                i = -1;
                break;
            case -1207642840:
                if (methodName.equals(decodeBlocks(new int[]{}, (android.os.Process.myPid() >> 22) + 15).intern())) {
                    i = 6;
                    break;
                }
                i = -1;
                break;
            case -1027873480:
                if (methodName.equals(decodeBlocks(new int[]{}, 9 - TextUtils.lastIndexOf("", '0')).intern())) {
                    i = 10;
                    break;
                }
                i = -1;
                break;
            case -869156349:
                if (methodName.equals(decodeBlocks(new int[]{}, 54 - AndroidCharacter.getMirror('0')).intern())) {
                    i = 24;
                    break;
                }
                i = -1;
                break;
            case -841872307: {
                int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14;
                char key = (char) (TextUtils.indexOf("", '0') + 33591);
                float maxVolume = AudioTrack.getMaxVolume();
                if (methodName.equals(decodeXor(offset, key, 14 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                    i = 2;
                    break;
                }
                i = -1;
                break;
            }
            case -587837303: {
                float length = PointF.length(0.0F, 0.0F);
                if (methodName.equals(decodeXor(108 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        16 - KeyEvent.normalizeMetaState(0)).intern())) {
                    i = 16;
                    break;
                }
                i = -1;
                break;
            }
            case -75693804: {
                int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 7;
                char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 42833);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (methodName.equals(decodeXor(offset, key, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6).intern())) {
                    i = 1;
                    break;
                }
                i = -1;
                break;
            }
            case 476302072:
                if (methodName.equals(decodeXor(139 - android.os.Process.getGidForName(""),
                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 27447),
                        TextUtils.indexOf("", "", 0) + 14).intern())) {
                    i = 23;
                    break;
                }
                i = -1;
                break;
            case 684328276: {
                int offset = View.combineMeasuredStates(0, 0) + 88;
                float length = PointF.length(0.0F, 0.0F);
                if (methodName.equals(decodeXor(offset, (char) (21531 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                        12 - Color.blue(0)).intern())) {
                    i = 13;
                    break;
                }
                i = -1;
                break;
            }
            case 1014959530: {
                int offset = (android.os.Process.myTid() >> 22) + 124;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (methodName.equals(decodeXor(offset,
                        (char) (17275 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        MotionEvent.axisFromString("") + 17).intern())) {
                    i = 18;
                    break;
                }
                i = -1;
                break;
            }
            case 1076166944: {
                int offset = 53 - TextUtils.indexOf("", "", 0, 0);
                float minVolume = AudioTrack.getMinVolume();
                if (methodName.equals(decodeXor(offset, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 13).intern())) {
                    i = 9;
                    break;
                }
                i = -1;
                break;
            }
            case 1243605525:
                if (methodName.equals(decodeBlocks(new int[]{}, TextUtils.lastIndexOf("", '0', 0, 0) + 17).intern())) {
                    i = 17;
                    break;
                }
                i = -1;
                break;
            case 1330288580: {
                int offset = View.MeasureSpec.getSize(0) + 66;
                char key = (char) KeyEvent.keyCodeFromString("");
                float complexToFloat = TypedValue.complexToFloat(0);
                if (methodName.equals(decodeXor(offset, key, 10 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                    i = 11;
                    break;
                }
                i = -1;
                break;
            }
            case 1390601082: {
                float minVolume = AudioTrack.getMinVolume();
                if (methodName.equals(decodeXor((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 100,
                        (char) (62334 - TextUtils.indexOf("", "")),
                        7 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    i = 14;
                    break;
                }
                i = -1;
                break;
            }
            case 1799130848:
                if (methodName.equals(decodeBlocks(new int[]{}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15).intern())) {
                    i = 5;
                    break;
                }
                i = -1;
                break;
            case 1850298156: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (methodName.equals(decodeXor((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 39,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        13 - TextUtils.indexOf("", "", 0)).intern())) {
                    i = 8;
                    break;
                }
                i = -1;
                break;
            }
            case 1951713542: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (methodName.equals(decodeBlocks(new int[]{}, 9 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
                    i = 15;
                    break;
                }
                i = -1;
                break;
            }
            case 1984415776:
                if (methodName.equals(decodeXor(KeyEvent.normalizeMetaState(0),
                        (char) (TextUtils.lastIndexOf("", '0') + 55636),
                        7 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    i = 0;
                    break;
                }
                i = -1;
                break;
            // An unknown hash leaves the index at -1, which reaches the default branch of the
            // second switch and returns null instead of throwing.
            default:
                i = -1;
                break;
        }
        // Indices come in pairs per field: each even index from 0 to 22 is a setter and the
        // following odd index is the matching getter; index 24 is the JSON export.
        switch (i) {
            case 0:
                // Each setter reads only the first argument, requested as a String through
                // getArgument, and returns null; any further arguments are ignored.
                setDeviceId(getArgument(args, 0, String.class));
                return null;
            case 1:
                return getDeviceId();
            case 2:
                setAppVersion(getArgument(args, 0, String.class));
                return null;
            case 3:
                return getAppVersion();
            case 4:
                setExtraData(getArgument(args, 0, String.class));
                return null;
            case 5:
                return getExtraData();
            case 6:
                setOsVersion(getArgument(args, 0, String.class));
                return null;
            case 7:
                return getOsVersion();
            case 8:
                setManufacturer(getArgument(args, 0, String.class));
                return null;
            case 9:
                return getManufacturer();
            case 10:
                setModel(getArgument(args, 0, String.class));
                return null;
            case 11:
                return getModel();
            case 12:
                setLanguage(getArgument(args, 0, String.class));
                return null;
            case 13:
                return getLanguage();
            case 14:
                setNetworkType(getArgument(args, 0, String.class));
                return null;
            case 15:
                return getNetworkType();
            case 16:
                setTimeZone(getArgument(args, 0, String.class));
                return null;
            case 17:
                return getTimeZone();
            case 18:
                setScreenSize(getArgument(args, 0, String.class));
                return null;
            case 19:
                return getScreenSize();
            case 20:
                setSessionId(getArgument(args, 0, String.class));
                return null;
            case 21:
                return getSessionId();
            case 22:
                setPackageName(getArgument(args, 0, String.class));
                return null;
            case 23:
                return getPackageName();
            case 24:
                // Builds a fresh object on each call, so later setter calls do not change an
                // object already returned.
                return toJson();
            default:
                return null;
        }
    }

    /**
     * Source table read by decodeXor at index offset plus position; shared by all instances and
     * never written here.
     */
    private static char[] xorChars = {};
    /**
     * Multiplier applied per character position in decodeXor.
     */
    private static long xorKey = 287863943189196320L;
    /**
     * Round keys for decodeBlocks; indices 0 to 17 are read, so it needs at least 18 entries.
     */
    private static int[] blockKeys = {};

    // Decodes a string by XOR-ing a slice of xorChars with a position-dependent key.
    private static String decodeXor(int offset, char key, int length) {
        // KeyState.i is a static counter used as the loop index; holding KeyState.lock for the
        // whole loop keeps concurrent decodes from advancing each other's index.
        synchronized (KeyState.lock) {
            // length must be zero or more, and offset plus length must not exceed xorChars.length,
            // or the array access throws.
            char[] out = new char[length];
            for (KeyState.i = 0; KeyState.i < length; KeyState.i++) {
                // The product is a long; for position 0 it is zero, so the first output char is
                // just xorChars[offset] XOR key.
                long temp = xorChars[KeyState.i + offset] ^ (KeyState.i * xorKey);
                temp ^= key;
                // Only the low 16 bits of the combined value survive the cast to char.
                out[KeyState.i] = (char) temp;
            }
            return new String(out);
        }
    }

    // Decodes a string from 64-bit blocks with a 16-round Feistel cipher keyed by blockKeys.
    private static String decodeBlocks(int[] blocks, int length) {
        // CipherState keeps the halves and block index in static fields, so the whole decode runs
        // under CipherState.lock for the same reason as in decodeXor.
        synchronized (CipherState.lock) {
            char data[] = new char[4];
            // Each int yields two chars, so a block of two ints yields four.
            char result[] = new char[blocks.length * 2];
            // The clone gives this call its own key array, so whatever expandKey writes into it
            // stays out of blockKeys and each decode starts from the same keys.
            int key[] = blockKeys.clone();
            CipherState.i = 0;
            // The index advances by two ints per block, so blocks.length must be even or blocks[i
            // + 1] is out of range on the last block.
            while (CipherState.i < blocks.length) {
                data[0] = (char) (blocks[CipherState.i] >> 16);
                data[1] = (char) blocks[CipherState.i];
                data[2] = (char) (blocks[CipherState.i + 1] >> 16);
                data[3] = (char) blocks[CipherState.i + 1];
                CipherState.left = (data[0] << 16) + data[1];
                CipherState.right = (data[2] << 16) + data[3];
                // Called on the same key copy before and after each block's rounds, so every block
                // starts from the key state the previous block left.
                CipherState.expandKey(key);
                // Each round XORs the left half with that round's key, mixes it into the right
                // half, then swaps the halves.
                for (int i = 0; i < 16; i++) {
                    CipherState.left ^= key[i];
                    int func = CipherState.mix(CipherState.left);
                    CipherState.right = func ^ CipherState.right;
                    int temp = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = temp;
                }
                // This swap undoes the swap at the end of the final round, after which the last
                // two keys are XORed into the halves.
                int temp = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = temp;
                CipherState.right ^= key[16];
                CipherState.left ^= key[17];
                // The unsigned shift takes the high 16 bits without sign extension; the char casts
                // keep 16 bits each.
                data[0] = (char) (CipherState.left >>> 16);
                data[1] = (char) (CipherState.left);
                data[2] = (char) (CipherState.right >>> 16);
                data[3] = (char) (CipherState.right);
                CipherState.expandKey(key);
                // CipherState.i << 1 is the char offset of the block: with four ints the result
                // holds eight chars, the block at i = 0 fills chars 0 to 3 and the block at i = 2
                // fills chars 4 to 7.
                result[CipherState.i << 1] = data[0];
                result[1 + (CipherState.i << 1)] = data[1];
                result[2 + (CipherState.i << 1)] = data[2];
                result[3 + (CipherState.i << 1)] = data[3];
                CipherState.i += 2;
            }
            // Returns only the first length chars; length must be between zero and blocks.length *
            // 2, or the String constructor throws.
            return new String(result, 0, length);
        }
    }

    /**
     * Each attribute field is null until its setter runs; setters store whatever they receive,
     * including null, with no validation.
     */
    private String deviceId;

    /**
     * A null argument clears the field, which also removes the entry from later toJson output.
     */
    private void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    private String getDeviceId() {
        return this.deviceId;
    }

    private String osVersion;

    private void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    private String getOsVersion() {
        return this.osVersion;
    }

    private String appVersion;

    private void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    private String getAppVersion() {
        return this.appVersion;
    }

    private String extraData;

    private void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    /**
     * Declared to return Object but always returns the String field; getSessionId and
     * getPackageName follow the same pattern.
     */
    private Object getExtraData() {
        return this.extraData;
    }

    private String manufacturer;

    private void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    private String getManufacturer() {
        return this.manufacturer;
    }

    private String model;

    private void setModel(String model) {
        this.model = model;
    }

    private String getModel() {
        return this.model;
    }

    private String language;

    private void setLanguage(String language) {
        this.language = language;
    }

    private String getLanguage() {
        return this.language;
    }

    private String networkType;

    private void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    private String getNetworkType() {
        return this.networkType;
    }

    private String timeZone;

    private void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    private String getTimeZone() {
        return this.timeZone;
    }

    private String screenSize;

    private void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }

    private String getScreenSize() {
        return this.screenSize;
    }

    private String sessionId;

    private void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    private Object getSessionId() {
        return this.sessionId;
    }

    private String packageName;

    private void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    private Object getPackageName() {
        return this.packageName;
    }

    /**
     * org.json putOpt adds an entry only when both key and value are non-null, so unset fields are
     * omitted from the object rather than written as JSON null; key names come from JsonKeys.
     */
    private JSONObject toJson() {
        final JSONObject obj = new JSONObject();
        try {
            obj.putOpt(JsonKeys.DEVICE_ID, this.deviceId);
            obj.putOpt(JsonKeys.OS_VERSION, this.osVersion);
            obj.putOpt(JsonKeys.APP_VERSION, this.appVersion);
            obj.putOpt(JsonKeys.MANUFACTURER, this.manufacturer);
            obj.putOpt(JsonKeys.MODEL, this.model);
            obj.putOpt(JsonKeys.LANGUAGE, this.language);
            obj.putOpt(JsonKeys.NETWORK_TYPE, this.networkType);
            obj.putOpt(JsonKeys.TIME_ZONE, this.timeZone);
            obj.putOpt(JsonKeys.SCREEN_SIZE, this.screenSize);
            obj.putOpt(JsonKeys.SESSION_ID, this.sessionId);
            obj.putOpt(JsonKeys.PACKAGE_NAME, this.packageName);
            obj.putOpt(JsonKeys.EXTRA_DATA, this.extraData);
        } catch (JSONException ignored) {
        }
        return obj;
    }

}
