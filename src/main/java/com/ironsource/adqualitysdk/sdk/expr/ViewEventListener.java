/*
 * Receives a tracked view's events, each with a JSON payload, the view and its activity. Show,
 * error and click also come in a form that carries an extra value placed just before the activity.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import org.json.JSONObject;

/**
 * The events of a tracked view, given the view and its activity.
 */
public interface ViewEventListener<V, A> {

    void handleLoad(JSONObject object, Object view, Object activity);

    void handleClose(JSONObject object, Object view, Object activity);

    void handleShow(JSONObject object, Object view, Object activity);

    void handleShowWithExtra(JSONObject object, Object view, Object extra, Object activity);

    void handleError(JSONObject object, Object view, Object activity);

    void handleErrorWithExtra(JSONObject object, Object view, Object extra, Object activity);

    void handleClick(JSONObject object, Object view, Object activity);

    void handleClickWithExtra(JSONObject object, Object view, Object extra, Object activity);
}
