package com.ironsource.adqualitysdk.sdk.expr;

/**
 * A single onReady callback; SdkInstance keeps a list of these.
 */
interface InitListener {

    void onReady();
}
