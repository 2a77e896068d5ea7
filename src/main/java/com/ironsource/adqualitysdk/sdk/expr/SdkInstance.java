/*
 * One process-wide instance with an int state, 0 by default, and a list of InitListeners that
 * addListener appends to under the instance lock; a listener added twice is kept twice.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's state and the listeners waiting for it to be ready.
 */
final class SdkInstance {
    private static final SdkInstance instance = new SdkInstance();
    int state;
    final List<InitListener> listeners = new ArrayList<>();

    static SdkInstance getInstance() {
        return instance;
    }

    int getState() {
        return state;
    }

    synchronized void addListener(InitListener listener) {
        listeners.add(listener);
    }
}
