/*
 * Mutable load flag and app key, shared through AdQualityManager; loaded starts false and appKey
 * starts null.
 */
package com.ironsource.adqualitysdk.sdk.expr;

/**
 * Whether the connector is loaded, and the app key it is loaded for.
 */
final class ConnectorState {
    private boolean loaded;
    String appKey;

    boolean isLoaded() {
        return loaded;
    }

    void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
