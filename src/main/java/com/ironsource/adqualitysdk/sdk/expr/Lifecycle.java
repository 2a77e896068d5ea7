package com.ironsource.adqualitysdk.sdk.expr;

import android.webkit.WebViewClient;

/**
 * Gives access to one WebViewClient through getPrimary.
 */
public interface Lifecycle {

    WebViewClient getPrimary();
}
