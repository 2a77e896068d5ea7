/*
 * Checks how the package's own WebView rewrites loaded HTML. Scripts queued before the load go
 * into a leading script block, later scripts run through javascript: URLs, mraid.js script tags
 * are stripped, and a measurement script is placed in the head.
 */
package com.cyreno.mwx2.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    private static final String PREFIX = "<style>body{margin: 0px;}</style><script>";

    private final WebView webView = new WebView(Robolectric.buildActivity(Activity.class).get());

    @After
    public void clearMeasurementScript() {
        // omidJS is static, so each test resets it to keep the next test's page unchanged.
        MWX2OMManager.omidJS = null;
    }

    private String load(String html) {
        webView.loadDataWithBaseUrl("https://example.test/", html, "text/html", "utf-8", null);
        // Returns the HTML the shadow actually received, that is, after the WebView has rewritten
        // it.
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void scriptsInjectedBeforeTheLoadPrecedeThePage() {
        webView.inject("a()");
        webView.inject("b()");
        // Nothing has been loaded yet, so the scripts are held rather than run.
        assertNull(shadowOf(webView).getLastLoadedUrl());

        // Queued scripts appear in call order, each followed by a newline, between the prefix and
        // the closing script tag.
        assertEquals(PREFIX + "a()\nb()\n</script><p>x</p>", load("<p>x</p>"));
    }

    @Test
    public void scriptsInjectedAfterTheLoadRunAtOnce() {
        assertEquals(PREFIX + "</script><p>x</p>", load("<p>x</p>"));
        webView.inject("c()");
        assertEquals("javascript:c()", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void mraidTagIsRemovedPlainOrEscaped() {
        assertEquals(PREFIX + "</script><p>a</p><p>b</p>",
                load("<p>a</p><script src=\"mraid.js\"></script><p>b</p>"));
        assertEquals(PREFIX + "</script>&lt;p&gt;",
                load("&lt;script src=&quot;mraid.js&quot;&gt;&lt;/script&gt;&lt;p&gt;"));
    }

    @Test
    public void measurementScriptStandsInTheHead() {
        MWX2OMManager.omidJS = "om()";
        String script = "<script type=\"text/javascript\">om()</script>";

        assertEquals(PREFIX + "</script><html><head>" + script + "<title>t</title></head></html>",
                load("<html><head><title>t</title></head></html>"));

        // An empty measurement script adds nothing to the head.
        MWX2OMManager.omidJS = "";
        assertEquals(PREFIX + "</script><p>x</p>", load("<p>x</p>"));
    }
}
