/*
 * Holds one app-wide measurement script in a public mutable static field that every caller shares.
 */
package com.cyreno.mwx2.internal;

/**
 * Open Measurement settings for the WebView: the measurement script that an app sets.
 */
public class MWX2OMManager {
    public static String omidJS;
}
