/*
 * Maps the ViewEventListener callbacks onto typed hooks. Each interface method casts view to View
 * and context to Activity, then forwards the JSON data unchanged to one fixed handleView* method.
 * All hooks are empty, so nothing happens until a subclass overrides them. An argument of another
 * type throws ClassCastException before any hook runs.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ViewEventHandler implements ViewEventListener{

    @Override
    public void handleClick(JSONObject data, Object view, Object context) {
        // Click events arrive in handleViewShown, so a subclass must override that hook to see
        // them.
        handleViewShown(data, ((View)view), (Activity)context);
    }

    public void handleViewShown(JSONObject data, View view, Activity context) {
    }

    @Override
    public void handleError(JSONObject data, Object view, Object context) {
        handleViewHidden(data, ((View)view), (Activity)context);
    }

    public void handleViewHidden(JSONObject data, View view, Activity context) {
    }

    @Override
    public void handleShow(JSONObject data, Object view, Object context) {
        handleViewClicked(data, ((View)view), (Activity)context);
    }

    public void handleViewClicked(JSONObject data, View view, Activity context) {
    }

    @Override
    public void handleClickWithExtra(JSONObject data, Object view, Object extra, Object context) {

        // The extra argument passes through uncast, so the hook must check its type itself.
        handleViewClickedWithExtra(data, ((View)view), extra, (Activity)context);
    }

    public void handleViewClickedWithExtra(JSONObject data, View view, Object extra, Activity context) {
    }

    @Override
    public void handleLoad(JSONObject data, Object view, Object context) {
        handleViewChanged(data, ((View)view), (Activity)context);
    }

    public void handleViewChanged(JSONObject data, View view, Activity context) {
    }

    @Override
    public void handleShowWithExtra(JSONObject data, Object view, Object extra, Object context) {
        handleViewChangedWithExtra(data, ((View)view), extra, ((Activity)context));
    }

    public void handleViewChangedWithExtra(JSONObject data, View view, Object extra, Activity context) {
    }

    @Override
    public void handleClose(JSONObject data, Object view, Object context) {
        handleViewUpdated(data, ((View)view), (Activity)context);
    }

    public void handleViewUpdated(JSONObject data, View view, Activity context) {
    }

    @Override
    public void handleErrorWithExtra(JSONObject data, Object view, Object extra, Object context) {
        handleViewUpdatedWithExtra(data, ((View)view), extra, (Activity)context);
    }

    public void handleViewUpdatedWithExtra(JSONObject data, View view, Object extra, Activity context) {
    }
}
