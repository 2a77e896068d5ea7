/*
 * Keeps one process-wide set of layout listeners, and adding and removing are synchronized on the
 * registry. The set ignores a listener added twice, so a single remove drops it.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import java.util.HashSet;
import java.util.Set;

/**
 * The listeners told when a layout is attached or detached.
 */
final class LayoutRegistry {

    /**
     * Created eagerly when the class loads.
     */
    private static final LayoutRegistry instance = new LayoutRegistry();
    private final Set<LayoutAttachListener> listeners = new HashSet<>();

    static LayoutRegistry getInstance() {
        return instance;
    }

    synchronized void addListener(LayoutAttachListener listener) {
        listeners.add(listener);
    }

    synchronized void removeListener(LayoutAttachListener listener) {
        listeners.remove(listener);
    }
}
