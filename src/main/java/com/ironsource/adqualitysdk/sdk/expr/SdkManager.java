/*
 * Creates its single instance eagerly; the disabled flag starts false and isDisabled reports it.
 */
package com.ironsource.adqualitysdk.sdk.expr;

final class SdkManager {
    private static final SdkManager instance = new SdkManager();
    private boolean disabled;

    static SdkManager getInstance() {
        return instance;
    }

    boolean isDisabled() {
        return disabled;
    }
}
