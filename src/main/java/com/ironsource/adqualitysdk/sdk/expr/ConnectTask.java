/*
 * Builds a connector for the given placement and listener through the manager, then hands it
 * straight to the manager's load routine with the app key, user id, config and completion
 * callback.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.content.Context;

final class ConnectTask extends ActionTask {
    private Context context;
    private Runnable callback;
    private Listener listener;
    private String appKey;
    private AdQualityManager owner;
    private String userId;
    private Config config;
    private String placement;

    ConnectTask(AdQualityManager manager, Context context, String placement, Listener listener, String appKey, String userId, Config config, Runnable callback) {
        super();
        this.owner = manager;
        this.context = context;
        this.placement = placement;
        this.listener = listener;
        this.appKey = appKey;
        this.userId = userId;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        Connector connector = AdQualityManager.createConnector(this.owner, this.context, this.placement, this.listener);
        // The connector is created first because loading takes it as an argument, and the same
        // listener goes to both calls.
        AdQualityManager.loadConnector(this.owner, this.context, this.appKey, this.userId, this.config, connector, true, this.listener, this.callback);
    }
}
