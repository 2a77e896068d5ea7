package com.ironsource.adqualitysdk.sdk.expr;

/**
 * An id fixed at construction, plus a started flag that start sets and nothing here clears.
 */
final class Connector {
    private final String id;
    boolean started;

    Connector(String id) {
        this.id = id;
    }

    String getId() {
        return id;
    }

    void start() {
        started = true;
    }
}
