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
    private final Map<String, Connector> connectors = new HashMap<>();
    private final ISAdQualityInitListener initListener;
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

    static ConnectorState access$27000(AdQualityManager manager) {
        return manager.connectorState;
    }

    static Set<Config> access$14800(AdQualityManager manager) {
        return manager.loadedConfigs;
    }

    static void access$29500(AdQualityManager manager, int state) {
        manager.state = state;
    }

    static boolean access$23300(Connector connector) {
        return connector.getId() != null;
    }

    static boolean access$23200(AdQualityManager manager, String id) {
        Connector connector = manager.connectors.get(id);
        return connector != null && connector.started;
    }

    static Connector access$23400(AdQualityManager manager, Context context, String placement, Listener listener) {
        return new Connector(placement);
    }

    static void access$20000(AdQualityManager manager, Context context, Object info, Runnable runnable) {
        ThreadHelper.postToBackgroundThread(new ResolveLowerCaseTask(manager, context, runnable));
    }

    static void access$26500(AdQualityManager manager, Context context, String appKey, String userId, Config config,
                             Connector connector, boolean enabled, Listener listener, Runnable callback) {
        ThreadHelper.postToBackgroundThread(new LoadConnectorTask(manager, connector, config, userId, enabled, appKey,
                listener, callback, context));
    }

    static void access$16300(AdQualityManager manager) {
        ThreadHelper.postToBackgroundThread(new PostInitCheckTask(manager));
    }

    static void access$24800(AdQualityManager manager, Connector connector, String appKey) {
        manager.connectors.put(connector.getId(), connector);
        ThreadHelper.postToBackgroundThread(new ConnectorTask(connector));
    }
}
