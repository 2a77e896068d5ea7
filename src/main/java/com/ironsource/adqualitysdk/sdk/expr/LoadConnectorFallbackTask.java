package com.ironsource.adqualitysdk.sdk.expr;

/**
 * Holds its owning LoadConnectorTask; its execute body is empty, so running it does nothing.
 */
final class LoadConnectorFallbackTask extends ActionTask {
    final LoadConnectorTask owner;

    LoadConnectorFallbackTask(LoadConnectorTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
    }
}
