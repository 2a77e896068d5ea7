package com.ironsource.adqualitysdk.sdk.expr;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.List;

/**
 * Passes each callback to the secondary client first (its failures are logged),
 * then to the primary client, or to the default implementation when there is none.
 */
public class DelegatingWebViewClient extends WebViewClient implements ScriptBridge, Lifecycle {
    private WebViewClient primary;
    private WebViewClient secondary;
    // Counters whose parity decides the deliberate null dereferences and divisions by zero below.
    private static int cursor = 1;
    private static int seed;
    private static char[] decodeTable = {};

    public DelegatingWebViewClient(WebViewClient primary, WebViewClient secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final WebViewClient getPrimary() {
        cursor = (seed + 101) % 128;
        boolean z = (seed + 101) % 2 == 0;
        WebViewClient webViewClient = this.primary;
        if (z) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return webViewClient;
    }

    private Object getSecondary() {
        cursor = (seed + 23) % 128;
        WebViewClient webViewClient = this.secondary;
        cursor = (seed + 63) % 128;
        if ((seed + 63) % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return webViewClient;
    }

    private boolean hasCustomPrimary() {
        if (this.primary != null) {
            cursor = (seed + 25) % 128;
            if ((seed + 25) % 2 == 0) {
                boolean isPlain = this.primary.getClass().equals(WebViewClient.class);
                int i = 34 / 0;
                if (!isPlain) {
                    cursor = (seed + 125) % 128;
                    return true;
                }
            } else if (!this.primary.getClass().equals(WebViewClient.class)) {
                cursor = (seed + 125) % 128;
                return true;
            }
        }
        cursor = (seed + 111) % 128;
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        cursor = (seed + 121) % 128;
        return overrideUrlLoading(webView, url, false);
    }

    private boolean overrideUrlLoading(WebView webView, String url, boolean force) {
        try {
            boolean handled = this.secondary.shouldOverrideUrlLoading(webView, url);
            if (!handled) {
                cursor = (seed + 81) % 128;
                if ((seed + 81) % 2 == 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
                handled = force;
            }
            if (handled) {
                if (this.primary instanceof DelegatingWebViewClient) {
                    ((DelegatingWebViewClient) this.primary).overrideUrlLoading(webView, url, true);
                }
                return true;
            }
        } catch (Throwable e) {
            Logger.log(decryptString(new int[]{}, "", false).intern(), decryptStringWithKey(266 - TextUtils.getCapsMode("", 0, 0), TextUtils.getCapsMode("", 0, 0) + 33, Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 49, true, "").intern(), e, false);
        }
        if (hasCustomPrimary()) {
            cursor = (seed + 31) % 128;
            boolean z2 = (seed + 31) % 2 == 0;
            try {
                boolean shouldOverrideUrlLoading = this.primary.shouldOverrideUrlLoading(webView, url);
                if (z2) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
                return shouldOverrideUrlLoading;
            } catch (Throwable e) {
                Logger.log(decryptString(new int[]{}, "", false).intern(), decryptStringWithKey((ViewConfiguration.getScrollDefaultDelay() >> 16) + 266, 34 - TextUtils.lastIndexOf("", '0', 0), KeyEvent.normalizeMetaState(0) + 52, false, "").intern(), e, false);
            }
        }
        boolean shouldOverrideUrlLoading2 = super.shouldOverrideUrlLoading(webView, url);
        seed = (cursor + 35) % 128;
        return shouldOverrideUrlLoading2;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        cursor = (seed + 57) % 128;
        boolean overrideUrlLoadingRequest = overrideUrlLoadingRequest(webView, webResourceRequest, false);
        cursor = (seed + 71) % 128;
        if ((seed + 71) % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return overrideUrlLoadingRequest;
    }

    private boolean overrideUrlLoadingRequest(WebView webView, WebResourceRequest webResourceRequest, boolean force) {
        int i = cursor + 49;
        seed = i % 128;
        try {
            boolean handled;
            if (i % 2 != 0) {
                handled = this.secondary.shouldOverrideUrlLoading(webView, webResourceRequest);
                int i2 = 28 / 0;
            } else {
                handled = this.secondary.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
            if (handled || force) {
                if (this.primary instanceof DelegatingWebViewClient) {
                    ((DelegatingWebViewClient) this.primary).overrideUrlLoadingRequest(webView, webResourceRequest, true);
                }
                return true;
            }
        } catch (Throwable e) {
            Logger.log(decryptString(new int[]{}, "", false).intern(), decryptString(new int[]{}, "", true).intern(), e, false);
        }
        if (this.primary != null) {
            seed = (cursor + 19) % 128;
            try {
                return this.primary.shouldOverrideUrlLoading(webView, webResourceRequest);
            } catch (Throwable e) {
                Logger.log(decryptString(new int[]{}, "", false).intern(), decryptStringWithKey(ExpandableListView.getPackedPositionChild(0L) + 268, KeyEvent.keyCodeFromString("") + 36, 56 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), true, "").intern(), e, false);
            }
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        cursor = (seed + 59) % 128;
        boolean z = (seed + 59) % 2 == 0;
        try {
            if (z) {
                this.secondary.onPageStarted(webView, url, favicon);
                Object[] objArr = null;
                int length = objArr.length;
            } else {
                this.secondary.onPageStarted(webView, url, favicon);
            }
            cursor = (seed + 15) % 128;
        } catch (Throwable e) {
            Logger.log(decryptString(new int[]{}, "", false).intern(), decryptString(new int[]{}, "", true).intern(), e, false);
        }
        if (this.primary == null) {
            super.onPageStarted(webView, url, favicon);
            return;
        }
        this.primary.onPageStarted(webView, url, favicon);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        cursor = (seed + 79) % 128;
        boolean z = (seed + 79) % 2 == 0;
        try {
            if (z) {
                this.secondary.onPageFinished(webView, url);
                int i = 77 / 0;
            } else {
                this.secondary.onPageFinished(webView, url);
            }
        } catch (Throwable e) {
            Logger.log(decryptString(new int[]{}, "", false).intern(), decryptString(new int[]{}, "", true).intern(), e, false);
        }
        if (this.primary == null) {
            super.onPageFinished(webView, url);
            cursor = (seed + 117) % 128;
            if ((seed + 117) % 2 == 0) {
                ((DelegatingWebViewClient) null).superHashCode();
            }
            return;
        }
        this.primary.onPageFinished(webView, url);
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
        int i = cursor + 47;
        seed = i % 128;
        try {
            if (i % 2 != 0) {
                this.secondary.onLoadResource(webView, url);
                ((DelegatingWebViewClient) null).superHashCode();
            } else {
                this.secondary.onLoadResource(webView, url);
            }
        } catch (Throwable e) {
            Logger.log(decryptString(new int[]{}, "", false).intern(), decryptStringWithKey(Color.red(0) + 266, 23 - (android.os.Process.myTid() >> 22), Long.compare(SystemClock.elapsedRealtime(), 0L) + 34, true, "").intern(), e, false);
        }
        if (this.primary != null) {
            cursor = (seed + 47) % 128;
            if ((seed + 47) % 2 == 0) {
                this.primary.onLoadResource(webView, url);
                int i2 = 5 / 0;
                return;
            }
            this.primary.onLoadResource(webView, url);
            return;
        }
        super.onLoadResource(webView, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        cursor = (seed + 21) % 128;
        try {
            this.secondary.shouldInterceptRequest(webView, url);
        } catch (Throwable e) {
            String tag = decryptString(new int[]{}, "", false).intern();
            float length = PointF.length(0.0f, 0.0f);
            Logger.log(tag, decryptStringWithKey(269 - (ViewConfiguration.getFadingEdgeLength() >> 16), 29 - View.resolveSizeAndState(0, 0, 0), (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 43, true, "").intern(), e, false);
        }
        if (this.primary != null) {
            cursor = (seed + 107) % 128;
            boolean z = (seed + 107) % 2 == 0;
            WebViewClient webViewClient = this.primary;
            if (!z) {
                return webViewClient.shouldInterceptRequest(webView, url);
            }
            WebResourceResponse shouldInterceptRequest = webViewClient.shouldInterceptRequest(webView, url);
            Object[] objArr = null;
            int length = objArr.length;
            return shouldInterceptRequest;
        }
        return super.shouldInterceptRequest(webView, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        try {
            this.secondary.shouldInterceptRequest(webView, webResourceRequest);
            seed = (cursor + 69) % 128;
        } catch (Throwable e) {
            Logger.log(decryptString(new int[]{}, "", false).intern(), decryptStringWithKey(Long.compare(android.os.Process.getElapsedCpuTime(), 0L) + 268, 29 - ExpandableListView.getPackedPositionGroup(0L), MotionEvent.axisFromString("") + 44, true, "").intern(), e, false);
        }
        if (this.primary != null) {
            return this.primary.shouldInterceptRequest(webView, webResourceRequest);
        }
        WebResourceResponse shouldInterceptRequest = super.shouldInterceptRequest(webView, webResourceRequest);
        cursor = (seed + 89) % 128;
        if ((seed + 89) % 2 == 0) {
            int i = 70 / 0;
        }
        return shouldInterceptRequest;
    }

    @Override
    public void onTooManyRedirects(WebView webView, Message cancelMsg, Message continueMsg) {
        try {
            this.secondary.onTooManyRedirects(webView, cancelMsg, continueMsg);
            seed = (cursor + 43) % 128;
        } catch (Throwable e) {
            Logger.log(decryptString(new int[]{}, "", false).intern(), decryptStringWithKey(267 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 13 - View.MeasureSpec.makeMeasureSpec(0, 0), 39 - View.getDefaultSize(0, 0), false, "").intern(), e, false);
        }
        if (this.primary != null) {
            int i = cursor + 15;
            seed = i % 128;
            if (i % 2 != 0) {
                this.primary.onTooManyRedirects(webView, cancelMsg, continueMsg);
                int[] iArr = null;
                int length = iArr.length;
                return;
            }
            this.primary.onTooManyRedirects(webView, cancelMsg, continueMsg);
            return;
        }
        super.onTooManyRedirects(webView, cancelMsg, continueMsg);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        cursor = (seed + 115) % 128;
        try {
            this.secondary.onReceivedError(webView, errorCode, description, failingUrl);
        } catch (Throwable e) {
            Logger.log(decryptString(new int[]{}, "", false).intern(), decryptString(new int[]{}, "", true).intern(), e, false);
        }
        if (this.primary == null) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            cursor = (seed + 123) % 128;
            return;
        }
        this.primary.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override
    public void onFormResubmission(WebView webView, Message dontResend, Message resend) {
        cursor = (seed + 89) % 128;
        boolean z = (seed + 89) % 2 == 0;
        try {
            if (z) {
                this.secondary.onFormResubmission(webView, dontResend, resend);
                Object[] objArr = null;
                int length = objArr.length;
            } else {
                this.secondary.onFormResubmission(webView, dontResend, resend);
            }
        } catch (Throwable e) {
            Logger.log(decryptString(new int[]{}, "", false).intern(), decryptString(new int[]{}, "", false).intern(), e, false);
        }
        if (this.primary != null) {
            this.primary.onFormResubmission(webView, dontResend, resend);
        } else {
            super.onFormResubmission(webView, dontResend, resend);
            cursor = (seed + 65) % 128;
            if ((seed + 65) % 2 == 0) {
                ((DelegatingWebViewClient) null).superHashCode();
            }
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        int i = cursor + 77;
        seed = i % 128;
        try {
            if (i % 2 != 0) {
                this.secondary.doUpdateVisitedHistory(webView, url, isReload);
                ((DelegatingWebViewClient) null).superHashCode();
            } else {
                this.secondary.doUpdateVisitedHistory(webView, url, isReload);
            }
        } catch (Throwable e) {
            Logger.log(decryptString(new int[]{}, "", false).intern(), decryptString(new int[]{}, "", true).intern(), e, false);
        }
        if (this.primary != null) {
            cursor = (seed + 87) % 128;
            if ((seed + 87) % 2 == 0) {
                this.primary.doUpdateVisitedHistory(webView, url, isReload);
                Object[] objArr = null;
                int length = objArr.length;
            } else {
                this.primary.doUpdateVisitedHistory(webView, url, isReload);
            }
            return;
        }
        super.doUpdateVisitedHistory(webView, url, isReload);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        cursor = (seed + 59) % 128;
        boolean z = (seed + 59) % 2 == 0;
        try {
            if (z) {
                this.secondary.onReceivedSslError(webView, sslErrorHandler, sslError);
                ((DelegatingWebViewClient) null).superHashCode();
            } else {
                this.secondary.onReceivedSslError(webView, sslErrorHandler, sslError);
            }
        } catch (Throwable e) {
            Logger.log(decryptString(new int[]{}, "", false).intern(), decryptStringWithKey(Color.red(0) + 266, 22 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), 38 - TextUtils.indexOf("", '0', 0, 0), true, "").intern(), e, false);
        }
        if (this.primary == null) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            return;
        }
        cursor = (seed + 63) % 128;
        z = (seed + 63) % 2 == 0;
        WebViewClient webViewClient = this.primary;
        webViewClient.onReceivedSslError(webView, sslErrorHandler, sslError);
        if (!z) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    @Override
    public void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        cursor = (seed + 59) % 128;
        boolean z = (seed + 59) % 2 == 0;
        try {
            if (z) {
                this.secondary.onReceivedClientCertRequest(webView, clientCertRequest);
                int i = 12 / 0;
            } else {
                this.secondary.onReceivedClientCertRequest(webView, clientCertRequest);
            }
        } catch (Throwable e) {
            Logger.log(decryptString(new int[]{}, "", false).intern(), decryptString(new int[]{}, "", false).intern(), e, false);
        }
        if (this.primary == null) {
            super.onReceivedClientCertRequest(webView, clientCertRequest);
            return;
        }
        int i = cursor + 39;
        seed = i % 128;
        if (i % 2 != 0) {
            this.primary.onReceivedClientCertRequest(webView, clientCertRequest);
            ((DelegatingWebViewClient) null).superHashCode();
        } else {
            this.primary.onReceivedClientCertRequest(webView, clientCertRequest);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
        cursor = (seed + 25) % 128;
        try {
            this.secondary.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
            cursor = (seed + 69) % 128;
        } catch (Throwable e) {
            Logger.log(decryptString(new int[]{}, "", false).intern(), decryptString(new int[]{}, "", false).intern(), e, false);
        }
        if (this.primary == null) {
            super.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
            cursor = (seed + 79) % 128;
            return;
        }
        this.primary.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
        seed = (cursor + 113) % 128;
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        seed = (cursor + 11) % 128;
        try {
            this.secondary.shouldOverrideKeyEvent(webView, keyEvent);
        } catch (Throwable e) {
            Logger.log(decryptString(new int[]{}, "", false).intern(), decryptStringWithKey(TextUtils.indexOf("", "", 0, 0) + 268, 4 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L), ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 43, true, "").intern(), e, false);
        }
        if (this.primary != null) {
            cursor = (seed + 43) % 128;
            boolean shouldOverrideKeyEvent;
            if ((seed + 43) % 2 == 0) {
                shouldOverrideKeyEvent = this.primary.shouldOverrideKeyEvent(webView, keyEvent);
                Object[] objArr = null;
                int length = objArr.length;
            } else {
                shouldOverrideKeyEvent = this.primary.shouldOverrideKeyEvent(webView, keyEvent);
            }
            return shouldOverrideKeyEvent;
        }
        return super.shouldOverrideKeyEvent(webView, keyEvent);
    }

    @Override
    public void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        seed = (cursor + 93) % 128;
        try {
            this.secondary.onUnhandledKeyEvent(webView, keyEvent);
        } catch (Throwable e) {
            Logger.log(decryptString(new int[]{}, "", false).intern(), decryptString(new int[]{}, "", true).intern(), e, false);
        }
        if (this.primary == null) {
            super.onUnhandledKeyEvent(webView, keyEvent);
            return;
        }
        this.primary.onUnhandledKeyEvent(webView, keyEvent);
        cursor = (seed + 89) % 128;
        if ((seed + 89) % 2 == 0) {
            int i = 97 / 0;
        }
    }

    @Override
    public void onScaleChanged(WebView webView, float oldScale, float newScale) {
        cursor = (seed + 15) % 128;
        try {
            this.secondary.onScaleChanged(webView, oldScale, newScale);
        } catch (Throwable e) {
            String tag = decryptString(new int[]{}, "", false).intern();
            float complexToFloat = TypedValue.complexToFloat(0);
            Logger.log(tag, decryptStringWithKey(TextUtils.getOffsetBefore("", 0) + 264, (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 11, 35 - (ViewConfiguration.getLongPressTimeout() >> 16), false, "").intern(), e, false);
        }
        if (this.primary == null) {
            super.onScaleChanged(webView, oldScale, newScale);
            seed = (cursor + 87) % 128;
            return;
        }
        int i = cursor + 55;
        seed = i % 128;
        if (i % 2 == 0) {
            this.primary.onScaleChanged(webView, oldScale, newScale);
            return;
        }
        this.primary.onScaleChanged(webView, oldScale, newScale);
        ((DelegatingWebViewClient) null).superHashCode();
    }

    @Override
    public void onReceivedLoginRequest(WebView webView, String realm, String account, String args) {
        cursor = (seed + 49) % 128;
        try {
            this.secondary.onReceivedLoginRequest(webView, realm, account, args);
        } catch (Throwable e) {
            Logger.log(decryptString(new int[]{}, "", false).intern(), decryptStringWithKey((byte) KeyEvent.getModifierMetaStateMask() + 268, KeyEvent.keyCodeFromString("") + 34, 43 - Drawable.resolveOpacity(0, 0), true, "").intern(), e, false);
        }
        if (this.primary != null) {
            cursor = (seed + 41) % 128;
            if ((seed + 41) % 2 == 0) {
                this.primary.onReceivedLoginRequest(webView, realm, account, args);
                ((DelegatingWebViewClient) null).superHashCode();
                return;
            }
            this.primary.onReceivedLoginRequest(webView, realm, account, args);
            return;
        }
        super.onReceivedLoginRequest(webView, realm, account, args);
    }

    @Override
    public void onPageCommitVisible(WebView webView, String url) {
        seed = (cursor + 3) % 128;
        try {
            this.secondary.onPageCommitVisible(webView, url);
        } catch (Throwable e) {
            Logger.log(decryptString(new int[]{}, "", false).intern(), decryptString(new int[]{}, "", true).intern(), e, false);
        }
        if (this.primary == null) {
            super.onPageCommitVisible(webView, url);
            seed = (cursor + 75) % 128;
            return;
        }
        this.primary.onPageCommitVisible(webView, url);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        cursor = (seed + 73) % 128;
        try {
            this.secondary.onReceivedError(webView, webResourceRequest, webResourceError);
        } catch (Throwable e) {
            Logger.log(decryptString(new int[]{}, "", false).intern(), decryptString(new int[]{}, "", true).intern(), e, false);
        }
        if (this.primary == null) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            return;
        }
        cursor = (seed + 115) % 128;
        this.primary.onReceivedError(webView, webResourceRequest, webResourceError);
        cursor = (seed + 125) % 128;
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        try {
            this.secondary.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        } catch (Throwable e) {
            Logger.log(decryptString(new int[]{}, "", false).intern(), decryptString(new int[]{}, "", false).intern(), e, false);
        }
        if (this.primary != null) {
            this.primary.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            cursor = (seed + 51) % 128;
            return;
        }
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        int i = cursor + 73;
        seed = i % 128;
        if (i % 2 != 0) {
            ((DelegatingWebViewClient) null).superHashCode();
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        try {
            this.secondary.onRenderProcessGone(webView, renderProcessGoneDetail);
        } catch (Throwable e) {
            Logger.log(decryptString(new int[]{}, "", false).intern(), decryptStringWithKey(265 - ImageFormat.getBitsPerPixel(0), TextUtils.getOffsetAfter("", 0) + 24, MotionEvent.axisFromString("") + 41, true, "").intern(), e, false);
        }
        if (this.primary != null) {
            cursor = (seed + 81) % 128;
            boolean z = (seed + 81) % 2 == 0;
            boolean onRenderProcessGone = this.primary.onRenderProcessGone(webView, renderProcessGoneDetail);
            if (z) {
                ((DelegatingWebViewClient) null).superHashCode();
            }
            return onRenderProcessGone;
        }
        cursor = (seed + 71) % 128;
        if ((seed + 71) % 2 == 0) {
            int i = 55 / 0;
        }
        return true;
    }

    @Override
    public final Object invoke(String name, List<Object> args, CallContext context) {
        cursor = (seed + 75) % 128;
        int hashCode = name.hashCode();
        if ((seed + 75) % 2 == 0) {
            ((DelegatingWebViewClient) null).superHashCode();
        }
        int index = -1;
        if (hashCode == 381550901) {
            if (name.equals(decryptString(new int[]{}, "", false).intern())) {
                index = 0;
                cursor = (seed + 81) % 128;
                if ((seed + 81) % 2 == 0) {
                    index = 1;
                }
            }
        } else if (hashCode == 368095040) {
            if (name.equals(decryptStringWithKey(269 - TextUtils.getOffsetAfter("", 0), (android.os.Process.myTid() >> 22) + 14, Color.alpha(0) + 18, true, "").intern())) {
                index = 1;
            }
        }
        if (index != 0) {
            if (index != 1) {
                return null;
            }
            return getSecondary();
        }
        return getPrimary();
    }

    private static String decryptString(int[] spec, String mask, boolean reverse) {
        try {
            byte[] bytes = mask != null ? mask.getBytes("") : null;
            synchronized (CipherTables.lock) {
                char[] chars = new char[spec[1]];
                System.arraycopy(decodeTable, spec[0], chars, 0, spec[1]);
                if (bytes != null) {
                    char[] decoded = new char[spec[1]];
                    CipherTables.index = 0;
                    char previous = '\u0000';
                    while (CipherTables.index < spec[1]) {
                        if (bytes[CipherTables.index] == 1) {
                            decoded[CipherTables.index] = (char) (((chars[CipherTables.index] << 1) + 1) - previous);
                        } else {
                            decoded[CipherTables.index] = (char) ((chars[CipherTables.index] << 1) - previous);
                        }
                        previous = decoded[CipherTables.index];
                        CipherTables.index++;
                    }
                    chars = decoded;
                }
                if (spec[3] > 0) {
                    char[] copy = new char[spec[1]];
                    System.arraycopy(chars, 0, copy, 0, spec[1]);
                    System.arraycopy(copy, 0, chars, spec[1] - spec[3], spec[3]);
                    System.arraycopy(copy, spec[3], chars, 0, spec[1] - spec[3]);
                }
                if (reverse) {
                    char[] reversed = new char[spec[1]];
                    CipherTables.index = 0;
                    while (CipherTables.index < spec[1]) {
                        reversed[CipherTables.index] = chars[(spec[1] - CipherTables.index) - 1];
                        CipherTables.index++;
                    }
                    chars = reversed;
                }
                if (spec[2] > 0) {
                    CipherTables.index = 0;
                    while (CipherTables.index < spec[1]) {
                        chars[CipherTables.index] = (char) (chars[CipherTables.index] - spec[2]);
                        CipherTables.index++;
                    }
                }
                return new String(chars);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static int shift = 169;

    private static String decryptStringWithKey(int offset, int rotation, int length, boolean reverse, String encoded) {
        char[] source = (encoded != null) ? encoded.toCharArray() : null;
        synchronized (CipherState2.lock) {
            int i = 0;
            char[] chars = new char[length];
            CipherState2.index = i;
            while (CipherState2.index < length) {
                CipherState2.current = source[CipherState2.index];
                chars[CipherState2.index] = (char) (CipherState2.current + offset);
                chars[CipherState2.index] = (char) (chars[CipherState2.index] - shift);
                CipherState2.index++;
            }
            if (rotation > 0) {
                CipherState2.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, i, copy, i, length);
                System.arraycopy(copy, i, chars, length - CipherState2.rotation, CipherState2.rotation);
                System.arraycopy(copy, CipherState2.rotation, chars, i, length - CipherState2.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                CipherState2.index = i;
                while (CipherState2.index < length) {
                    reversed[CipherState2.index] = chars[(length - CipherState2.index) - 1];
                    CipherState2.index++;
                }
                chars = reversed;
            }
            return new String(chars);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
