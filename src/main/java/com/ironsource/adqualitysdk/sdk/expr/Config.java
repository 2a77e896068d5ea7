/*
 * What a connector load reads; AdQualityManager keeps loaded ones in a set and passes one to
 * LoadConnectorTask.
 */
package com.ironsource.adqualitysdk.sdk.expr;

/**
 * Describes a connector: its name, activity class, credentials, settings and version.
 */
interface Config {

    String getName();

    Class getActivityClass();

    Params.KeyValue getCredentials();

    Listener getSettings();

    String getVersion();
}
