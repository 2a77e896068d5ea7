package com.ironsource.adqualitysdk.sdk.expr;

/**
 * A single onLoaded callback; Config hands one out as its settings.
 */
interface Listener {

    void onLoaded();
}
