/*
 * Lists the reasons a start can fail; only a connector load timeout is defined.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * Why the SDK's start failed.
 */
public enum ISAdQualityInitError {
    CONNECTOR_LOAD_TIMEOUT
}
