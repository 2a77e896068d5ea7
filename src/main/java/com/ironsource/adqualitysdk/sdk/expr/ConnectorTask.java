/*
 * Defers starting a connector: when executed it calls start() on the connector given at
 * construction.
 */
package com.ironsource.adqualitysdk.sdk.expr;

final class ConnectorTask extends ActionTask {
    private Connector connector;

    ConnectorTask(Connector connector) {
        this.connector = connector;
    }

    @Override
    public final void execute() {
        this.connector.start();
    }
}
