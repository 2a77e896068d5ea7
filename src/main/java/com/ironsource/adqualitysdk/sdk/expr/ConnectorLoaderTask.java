/*
 * Background task that sets the shared ConnectorState's loaded flag to true when it runs. It keeps
 * the placement, connector and enabled values, but execute reads none of them.
 */
package com.ironsource.adqualitysdk.sdk.expr;

/**
 * Marks the connector state loaded.
 */
final class ConnectorLoaderTask extends ActionTask {
    private final ConnectorState state;
    private final String placement;
    private final Connector connector;
    private final boolean enabled;

    ConnectorLoaderTask(ConnectorState state, String placement, Connector connector, boolean enabled) {
        this.state = state;
        this.placement = placement;
        this.connector = connector;
        this.enabled = enabled;
    }

    @Override
    public final void execute() {
        // Never sets the flag back to false, so running the task again changes nothing.
        state.setLoaded(true);
    }
}
