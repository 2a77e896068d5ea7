/*
 * Holds five settings read once from a JSONObject: four strings and one boolean, each stored under
 * a key that decryptText builds at construction time. The getters return the stored field and also
 * update guardIndex and barrier, which are static counters shared by every instance and updated
 * without synchronization. decryptText reads the static keyTable and mixKey, and it works through
 * the shared DecoderStateI fields while holding DecoderStateI.lock, so concurrent decodes do not
 * interleave their cursor and grid state.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class AdConfig {
    private String primaryValue;

    private String secondaryValue;

    private String tertiaryValue;

    private String quaternaryValue;

    private boolean enabled;

    private static int guardIndex = 1;
    private static int barrier;
    private static char[] keyTable = {};
    private static char mixKey = '\005';

    /**
     * Fields are filled only for a non-null object, so a null argument leaves every string null
     * and enabled false. With a present object, optString gives an empty string for a missing key
     * and optBoolean gives false.
     */
    public AdConfig(JSONObject json) {
        if (json != null) {
            primaryValue = json.optString(decryptText("", 7 - TextUtils.getCapsMode("", 0, 0), (byte) (16777263 + Color.rgb(0, 0, 0))).intern());
            secondaryValue = json.optString(decryptText("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6, (byte) (TextUtils.getTrimmedLength("") + 53)).intern());
            int tertiaryLength = 5 - (ViewConfiguration.getTouchSlop() >> 8);
            float maxVolume = AudioTrack.getMaxVolume();
            // The key offset here is the sign of the maximum track volume: 1 when positive, 0 when
            // zero, -1 when negative.
            tertiaryValue = json.optString(decryptText("", tertiaryLength, (byte) (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1))).intern());
            quaternaryValue = json.optString(decryptText("", 7 - TextUtils.getTrimmedLength(""), (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 20)).intern());
            enabled = json.optBoolean(decryptText("", 10 - TextUtils.getOffsetBefore("", 0), (byte) (Color.green(0) + 88)).intern());
        }
    }

    /**
     * Returns the stored field, while the % 128 steps keep both counters within 0..127. For
     * example, barrier 0 gives guardIndex 57 and then barrier (57 + 69) % 128 = 126.
     */
    public final String getPrimaryValue() {
        int i = barrier + 57;
        guardIndex = i % 128;
        String value = primaryValue;
        // Guard branch that is never taken while the counters keep their parity
        if (i % 2 == 0) {
            ((AdConfig) null).hashCode();
        }
        barrier = (guardIndex + 69) % 128;
        return value;
    }

    public final String getSecondaryValue() {
        guardIndex = (barrier + 63) % 128;
        String value = secondaryValue;
        int i = barrier + 57;
        guardIndex = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    public final String getTertiaryValue() {
        int i = guardIndex + 103;
        barrier = i % 128;
        String value = tertiaryValue;
        if (i % 2 != 0) {
            ((AdConfig) null).hashCode();
        }
        guardIndex = (barrier + 9) % 128;
        return value;
    }

    public final String getQuaternaryValue() {
        barrier = (guardIndex + 93) % 128;
        String value = quaternaryValue;
        int i = barrier + 17;
        guardIndex = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    /**
     * Follows the same counter pattern as the string getters and returns the flag read from JSON,
     * or false when none was read.
     */
    public final boolean isEnabled() {
        int i = guardIndex + 87;
        barrier = i % 128;
        boolean value = enabled;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        guardIndex = (barrier + 41) % 128;
        return value;
    }

    // Decodes an obfuscated JSON key with a digraph substitution over keyTable
    private static String decryptText(String encryptedString, int textLength, byte keyOffset) {
        // A null input leaves chars null, so any textLength of 1 or more then throws
        // NullPointerException. A textLength beyond the input length fails with an index error.
        char[] chars = encryptedString != null ? encryptedString.toCharArray() : (char[]) null;
        // The lock covers the shared DecoderStateI fields, which hold the pair cursor and the grid
        // positions for the whole call.
        synchronized (DecoderStateI.lock) {
            char[] keyTable = AdConfig.keyTable;
            char mixKey = AdConfig.mixKey;
            char[] result = new char[textLength];
            int i = textLength;
            // An odd length decodes the last char on its own by subtracting keyOffset, then drops
            // i to the even count so the pair loop never reaches that char. For textLength 7,
            // index 6 is handled alone and the pairs are 0-1, 2-3 and 4-5.
            int textRemainder = textLength % 2;
            if (textRemainder != 0) {
                i = textLength - 1;
                result[i] = (char) (chars[i] - keyOffset);
            }
            if (i > 1) {
                DecoderStateI.index = 0;
                while (DecoderStateI.index < i) {
                    DecoderStateI.first = chars[DecoderStateI.index];
                    DecoderStateI.second = chars[DecoderStateI.index + 1];
                    // Equal chars skip the grid lookup, and each is only shifted down by
                    // keyOffset.
                    if (DecoderStateI.first == DecoderStateI.second) {
                        result[DecoderStateI.index] = (char) (DecoderStateI.first - keyOffset);
                        result[DecoderStateI.index + 1] = (char) (DecoderStateI.second - keyOffset);
                    } else {
                        // Each char is treated as a cell in a grid mixKey columns wide. With
                        // mixKey 5, char 12 sits at row 2, column 2.
                        DecoderStateI.firstRow = DecoderStateI.first / mixKey;
                        DecoderStateI.firstCol = DecoderStateI.first % mixKey;
                        DecoderStateI.secondRow = DecoderStateI.second / mixKey;
                        DecoderStateI.secondCol = DecoderStateI.second % mixKey;
                        // When both chars share a column, each moves up one row with wrap-around,
                        // so with mixKey 5 row 0 becomes row 4.
                        if (DecoderStateI.firstCol == DecoderStateI.secondCol) {
                            DecoderStateI.firstRow = (DecoderStateI.firstRow + mixKey - 1) % mixKey;
                            DecoderStateI.secondRow = (DecoderStateI.secondRow + mixKey - 1) % mixKey;
                            int row;
                            row = (DecoderStateI.firstRow * mixKey) + DecoderStateI.firstCol;
                            int secondRow;
                            secondRow = (DecoderStateI.secondRow * mixKey) + DecoderStateI.secondCol;
                            result[DecoderStateI.index] = keyTable[row];
                            result[DecoderStateI.index + 1] = keyTable[secondRow];
                        } else {
                            // When both chars share a row, each moves one column left, and column
                            // 0 wraps to mixKey - 1.
                            if (DecoderStateI.firstRow == DecoderStateI.secondRow) {
                                DecoderStateI.firstCol = (DecoderStateI.firstCol + mixKey - 1) % mixKey;
                                DecoderStateI.secondCol = (DecoderStateI.secondCol + mixKey - 1) % mixKey;
                                int row;
                                row = (DecoderStateI.firstRow * mixKey) + DecoderStateI.firstCol;
                                int secondRow;
                                secondRow = (DecoderStateI.secondRow * mixKey) + DecoderStateI.secondCol;
                                result[DecoderStateI.index] = keyTable[row];
                                result[DecoderStateI.index + 1] = keyTable[secondRow];
                            } else {
                                // Otherwise each char keeps its own row and takes the other char's
                                // column, and the two resulting cells are looked up in keyTable.
                                int firstRow;
                                firstRow = (DecoderStateI.firstRow * mixKey) + DecoderStateI.secondCol;
                                int secondRow;
                                secondRow = (DecoderStateI.secondRow * mixKey) + DecoderStateI.firstCol;
                                result[DecoderStateI.index] = keyTable[firstRow];
                                result[DecoderStateI.index + 1] = keyTable[secondRow];
                            }
                        }
                    }
                    DecoderStateI.index += 2;
                }
            }
            return new String(result);
        }
    }
}
