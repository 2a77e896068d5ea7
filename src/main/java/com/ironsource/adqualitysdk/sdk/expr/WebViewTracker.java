/*
 * Holds per-WebView tracking options and links. init sets the six options together, while the
 * callback, the view and the tag each have their own setter and may be set in any order.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.webkit.WebView;

import java.util.List;

/**
 * What an observer keeps for one tracked WebView.
 */
class WebViewTracker {

    private String interfaceName;
    private List<String> names;
    private boolean useRecursion;
    private boolean allowRescan;
    private boolean clearBefore;
    private boolean injectScript;
    private ViewEventListener callback;
    private WebView view;
    private String tag;

    void init(String interfaceName, List<String> names, boolean useRecursion, boolean allowRescan,
              boolean clearBefore, boolean injectScript) {
        this.interfaceName = interfaceName;
        // The caller's list reference is kept, so later changes to that list show through here.
        this.names = names;
        this.useRecursion = useRecursion;
        this.allowRescan = allowRescan;
        this.clearBefore = clearBefore;
        this.injectScript = injectScript;
    }

    void setCallback(ViewEventListener callback) {
        this.callback = callback;
    }

    void setView(WebView view) {
        this.view = view;
    }

    void setTag(String tag) {
        this.tag = tag;
    }
}
