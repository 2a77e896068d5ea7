/*
 * Callback for how a start ends: success, or failure with its reason and a message.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * Told how the SDK's start ended.
 */
public interface ISAdQualityInitListener {

    void adQualitySdkInitSuccess();

    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
