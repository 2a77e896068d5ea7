/*
 * Static slots for the app's information, configuration and key, shared by every caller; each
 * stays null until something assigns it.
 */
package com.ironsource.adqualitysdk.sdk.expr;

/**
 * The app's information, configuration and key, as the SDK's start sets them.
 */
final class AppInfo {
    static Object info;
    static Config config;
    static String appKey;

    static Object getInfo() {
        return info;
    }

    static Config getConfig() {
        return config;
    }

    static String getAppKey() {
        return appKey;
    }
}
