/*
 * Gives every WebView event an empty body, so a subclass overrides only the events it handles and
 * the rest do nothing. Each event gets its JSON data, the WebView and the activity. Click, error
 * and close also have a form that takes an extra object, and click exists only in that form.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * A WebView's events, typed; subclasses override only the ones they need.
 */
abstract class BaseWebHandler implements ViewEventListener {

    public void onShowWebView(JSONObject object, WebView webView, Activity activity) {
    }

    public void onHideWebView(JSONObject object, WebView webView, Activity activity) {
    }

    public void onErrorView(JSONObject object, WebView webView, Activity activity) {
    }

    public void onLoadWebView(JSONObject object, WebView webView, Activity activity) {
    }

    public void onCloseView(JSONObject object, WebView webView, Activity activity) {
    }

    public void onClickWebView(JSONObject object, WebView webView, Object extra, Activity activity) {
    }

    public void onErrorWebView(JSONObject object, WebView webView, Object extra, Activity activity) {
    }

    public void onCloseWebView(JSONObject object, WebView webView, Object extra, Activity activity) {
    }
}
