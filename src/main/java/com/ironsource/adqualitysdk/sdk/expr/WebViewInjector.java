/*
 * Adds nothing to WebViewTracker and carries exactly the same per-view state.
 */
package com.ironsource.adqualitysdk.sdk.expr;

final class WebViewInjector extends WebViewTracker {
}
