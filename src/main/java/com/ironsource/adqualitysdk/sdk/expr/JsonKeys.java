package com.ironsource.adqualitysdk.sdk.expr;

/**
 * JSON field names for device, app and session details, kept together so that writers and readers
 * of one payload agree; each value is its constant's name in camel case, so DEVICE_ID is
 * "deviceId".
 */
final class JsonKeys {
    static final String DEVICE_ID = "deviceId";
    static final String OS_VERSION = "osVersion";
    static final String APP_VERSION = "appVersion";
    static final String MANUFACTURER = "manufacturer";
    static final String MODEL = "model";
    static final String LANGUAGE = "language";
    static final String NETWORK_TYPE = "networkType";
    static final String TIME_ZONE = "timeZone";
    static final String SCREEN_SIZE = "screenSize";
    static final String SESSION_ID = "sessionId";
    static final String PACKAGE_NAME = "packageName";
    static final String EXTRA_DATA = "extraData";
}
