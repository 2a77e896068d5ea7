/*
 * Holds the SDK's shared state: the connector load flag and app key, the loaded configs, the
 * started connectors by id, the start listener and a state number. Static helpers read and write
 * that state. The ones that do work post a task to a background thread through ThreadHelper and
 * return at once, so their effects arrive later. startConnector records the connector before
 * posting its task, so isStarted can find it by id straight away, but it answers true only once
 * that connector's started flag is set.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The state that the SDK's tasks read and write.
 */
final class AdQualityManager {
    private final ConnectorState connectorState = new ConnectorState();
    private final Set<Config> loadedConfigs = new HashSet<>();
    /**
     * Keyed by connector id: a second connector with the same id replaces the first, and a null id
     * is a valid HashMap key.
     */
    private final Map<String, Connector> connectors = new HashMap<>();
    private final ISAdQualityInitListener initListener;
    /**
     * Starts at 0 and changes only through setState; toJson reports it.
     */
    private int state;

    AdQualityManager(ISAdQualityInitListener initListener) {
        this.initListener = initListener;
    }

    ISAdQualityInitListener getInitListener() {
        return initListener;
    }

    JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("state", state);
            json.put("loaded", connectorState.isLoaded());
            json.put("appKey", connectorState.appKey);
            json.put("configs", loadedConfigs.size());
            json.put("connectors", connectors.keySet());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    static ConnectorState getConnectorState(AdQualityManager manager) {
        return manager.connectorState;
    }

    static Set<Config> getLoadedConfigs(AdQualityManager manager) {
        return manager.loadedConfigs;
    }

    static void setState(AdQualityManager manager, int state) {
        manager.state = state;
    }

    static boolean hasId(Connector connector) {
        return connector.getId() != null;
    }

    /**
     * Returns false both for an unknown id and for a known connector whose flag is still unset.
     */
    static boolean isStarted(AdQualityManager manager, String id) {
        Connector connector = manager.connectors.get(id);
        return connector != null && connector.started;
    }

    static Connector createConnector(AdQualityManager manager, Context context, String placement, Listener listener) {
        // The manager, context and listener are ignored; the new connector's id is the placement
        // string.
        return new Connector(placement);
    }

    static void resolveAppKey(AdQualityManager manager, Context context, Object info, Runnable runnable) {
        // info is ignored; the task carries the runnable and runs later on a background thread.
        ThreadHelper.postToBackgroundThread(new ResolveLowerCaseTask(manager, context, runnable));
    }

    static void loadConnector(AdQualityManager manager, Context context, String appKey, String userId, Config config,
                             Connector connector, boolean enabled, Listener listener, Runnable callback) {
        // All arguments go into one LoadConnectorTask, and this method returns before that task
        // runs.
        ThreadHelper.postToBackgroundThread(new LoadConnectorTask(manager, connector, config, userId, enabled, appKey,
                listener, callback, context));
    }

    static void checkInit(AdQualityManager manager) {
        ThreadHelper.postToBackgroundThread(new PostInitCheckTask(manager));
    }

    static void startConnector(AdQualityManager manager, Connector connector, String appKey) {
        // The connector is registered before its task is posted, so lookups by id succeed even
        // while the task is still queued.
        manager.connectors.put(connector.getId(), connector);
        ThreadHelper.postToBackgroundThread(new ConnectorTask(connector));
    }
}
