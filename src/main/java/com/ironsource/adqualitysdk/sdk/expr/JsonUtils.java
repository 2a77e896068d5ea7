package com.ironsource.adqualitysdk.sdk.expr;

/**
 * Null-defaulting for strings: encode(null, "x") gives "x", while encode("a", "x") gives "a".
 */
final class JsonUtils {

    /** The value, or the default when the value is null. */
    static String encode(String value, String defaultValue) {
        return value != null ? value : defaultValue;
    }
}
