/*
 * Base for view observers. A subclass must name objects through getLabel and may override any
 * event hook, each of which is empty here and does nothing otherwise. Each event gets its JSON
 * data, the view and the activity, and show, hide and close also have a form that takes an extra
 * value.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * Observes views and passes on their events; the events do nothing until a subclass overrides them.
 */
public abstract class BaseObserver {

    /**
     * The only method a subclass is required to write.
     */
    protected abstract String getLabel(Object object);

    void onInit(JSONObject data, View view, Activity activity) {
    }

    void onLoad(JSONObject data, View view, Activity activity) {
    }

    void onShow(JSONObject data, View view, Activity activity) {
    }

    void onHide(JSONObject data, View view, Activity activity) {
    }

    void onClose(JSONObject data, View view, Activity activity) {
    }

    void onShow(JSONObject data, View view, Object value, Activity activity) {
    }

    void onHide(JSONObject data, View view, Object value, Activity activity) {
    }

    void onClose(JSONObject data, View view, Object value, Activity activity) {
    }
}
