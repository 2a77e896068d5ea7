package com.ironsource.adqualitysdk.sdk;

/**
 * The SDK's entry class. Its start is not part of this library; only the class itself is named here.
 */
public final class IronSourceAdQuality {
}
