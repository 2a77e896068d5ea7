/*
 * Checks the fan-out of DelegatingWebViewClient using Recording clients that log each callback,
 * tagged with their name, into one shared list. The order of the list shows which client saw an
 * event first, and a Recording's override flag sets what its shouldOverrideUrlLoading answers.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DelegatingWebViewClientTest {

    private final WebView webView = new WebView(Robolectric.buildActivity(Activity.class).get());
    /**
     * Shared by every Recording in a test, so the assertions see how the calls of all clients
     * interleave.
     */
    private final List<String> calls = new ArrayList<>();

    private class Recording extends WebViewClient {
        private final String name;
        private final boolean override;

        Recording(String name, boolean override) {
            this.name = name;
            this.override = override;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            calls.add(name + ".override " + url);
            // This answer feeds the delegating client's own shouldOverrideUrlLoading result in the
            // tests below.
            return override;
        }

        @Override
        public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
            calls.add(name + ".started " + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            calls.add(name + ".finished " + url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            calls.add(name + ".error " + errorCode);
        }
    }

    @Test
    public void callbacksGoToTheSecondaryThenThePrimary() {
        Recording primary = new Recording("primary", false);
        DelegatingWebViewClient client = new DelegatingWebViewClient(primary, new Recording("secondary", false));

        client.onPageStarted(webView, "u", null);
        client.onPageFinished(webView, "u");
        client.onReceivedError(webView, 404, "d", "u");
        assertFalse(client.shouldOverrideUrlLoading(webView, "u"));

        // Every event reaches the secondary first and the primary second; both returned false, so
        // the combined answer is false.
        assertEquals(Arrays.asList("secondary.started u", "primary.started u", "secondary.finished u",
                "primary.finished u", "secondary.error 404", "primary.error 404",
                "secondary.override u", "primary.override u"), calls);
        assertSame(primary, client.getPrimary());
        // A method name the client does not know gives null from invoke.
        assertNull(client.invoke("unknown", Collections.emptyList(), null));
    }

    @Test
    public void secondaryThatOverridesDecidesAndTellsANestedClient() {
        DelegatingWebViewClient nested = new DelegatingWebViewClient(new Recording("innerPrimary", false),
                new Recording("innerSecondary", false));
        DelegatingWebViewClient client = new DelegatingWebViewClient(nested, new Recording("secondary", true));

        // The secondary returned true, so the answer is true; the nested client passes the URL on
        // to its own secondary, but innerPrimary is never asked.
        assertTrue(client.shouldOverrideUrlLoading(webView, "u"));
        assertEquals(Arrays.asList("secondary.override u", "innerSecondary.override u"), calls);
    }

    @Test
    public void withoutAPrimaryWebViewClientsOwnBehaviourAnswers() {
        DelegatingWebViewClient client = new DelegatingWebViewClient(null, new Recording("secondary", false));

        // With a null primary the base WebViewClient answers, giving false for overriding and null
        // for interception, and the secondary still records its calls.
        assertFalse(client.shouldOverrideUrlLoading(webView, "u"));
        client.onPageFinished(webView, "u");
        assertNull(client.shouldInterceptRequest(webView, "u"));
        assertNull(client.getPrimary());
        assertEquals(Arrays.asList("secondary.override u", "secondary.finished u"), calls);
    }
}
