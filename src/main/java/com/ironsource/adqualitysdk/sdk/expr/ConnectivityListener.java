package com.ironsource.adqualitysdk.sdk.expr;

/**
 * A single no-argument callback, declared apart from Runnable.
 */
interface ConnectivityListener {

    void run();
}
