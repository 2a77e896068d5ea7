package com.ironsource.adqualitysdk.sdk.expr;

/**
 * Holds KeyValue, an immutable key and value pair that Config returns as credentials.
 */
final class Params {

    /** A key and its value. */
    static final class KeyValue {
        final String key;
        final String value;

        KeyValue(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
