package com.ironsource.adqualitysdk.sdk.expr;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * A no-op adapter: subclasses override only the handle methods they need.
 */
public class ViewEventHandler implements ViewEventListener{

    @Override
    public void handleClick(JSONObject varDesc, Object view, Object context) {
        // The casts throw ClassCastException unless the view is a View and the context is an
        // Activity; null passes through unchanged.
        handleViewShown(varDesc, ((View)view), (Activity)context);
    }

    public void handleViewShown(JSONObject varDesc, View view, Activity context) {
    }

    @Override
    public void handleError(JSONObject varDesc, Object view, Object context) {
        handleViewHidden(varDesc, ((View)view), (Activity)context);
    }

    public void handleViewHidden(JSONObject varDesc, View view, Activity context) {
    }

    @Override
    public void handleShow(JSONObject varDesc, Object view, Object context) {
        handleViewClicked(varDesc, ((View)view), (Activity)context);
    }

    public void handleViewClicked(JSONObject varDesc, View view, Activity context) {
    }

    @Override
    public void handleClickWithExtra(JSONObject varDesc, Object view, Object extra, Object context) {

        // The extra object is passed on as it is, without a cast.
        handleViewClickedWithExtra(varDesc, ((View)view), extra, (Activity)context);
    }

    public void handleViewClickedWithExtra(JSONObject varDesc, View view, Object extra, Activity context) {
    }

    @Override
    public void handleLoad(JSONObject varDesc, Object view, Object context) {
        handleViewChanged(varDesc, ((View)view), (Activity)context);
    }

    public void handleViewChanged(JSONObject varDesc, View view, Activity context) {
    }

    @Override
    public void handleShowWithExtra(JSONObject varDesc, Object view, Object extra, Object context) {
        handleViewChangedWithExtra(varDesc, ((View)view), extra, ((Activity)context));
    }

    public void handleViewChangedWithExtra(JSONObject varDesc, View view, Object extra, Activity context) {
    }

    @Override
    public void handleClose(JSONObject varDesc, Object view, Object context) {
        handleViewUpdated(varDesc, ((View)view), (Activity)context);
    }

    public void handleViewUpdated(JSONObject varDesc, View view, Activity context) {
    }

    @Override
    public void handleErrorWithExtra(JSONObject varDesc, Object view, Object extra, Object context) {
        handleViewUpdatedWithExtra(varDesc, ((View)view), extra, (Activity)context);
    }

    public void handleViewUpdatedWithExtra(JSONObject varDesc, View view, Object extra, Activity context) {
    }
}
