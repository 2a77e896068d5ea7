/*
 * Holds the nested Callback adapter, which turns the eight ViewEventListener handle methods into
 * abstract on-methods for a subclass to implement. Each handle call forwards its arguments
 * unchanged and in order, makes exactly one call, and stores nothing between calls.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import org.json.JSONObject;

final class Storage {

    /** Passes a view's events to the observer's methods. */
    abstract static class Callback implements ViewEventListener {

        /**
         * Subclasses must implement all eight; the extra-value variants are separate overloads, so
         * seeing every show event takes overriding both onShow methods.
         */
        abstract void onInit(JSONObject data, Object view, Object activity);

        abstract void onLoad(JSONObject data, Object view, Object activity);

        abstract void onShow(JSONObject data, Object view, Object activity);

        abstract void onShow(JSONObject data, Object view, Object value, Object activity);

        abstract void onHide(JSONObject data, Object view, Object activity);

        abstract void onHide(JSONObject data, Object view, Object value, Object activity);

        abstract void onClose(JSONObject data, Object view, Object activity);

        abstract void onClose(JSONObject data, Object view, Object value, Object activity);

        @Override
        public void handleLoad(JSONObject object, Object view, Object activity) {
            onLoad(object, view, activity);
        }

        @Override
        public void handleShow(JSONObject object, Object view, Object activity) {
            onShow(object, view, activity);
        }

        @Override
        public void handleShowWithExtra(JSONObject object, Object view, Object extra, Object activity) {
            onShow(object, view, extra, activity);
        }

        @Override
        public void handleClose(JSONObject object, Object view, Object activity) {
            onClose(object, view, activity);
        }

        @Override
        public void handleError(JSONObject object, Object view, Object activity) {
            // Errors reach onHide; the extra-value error form goes to the four-argument onHide.
            onHide(object, view, activity);
        }

        @Override
        public void handleErrorWithExtra(JSONObject object, Object view, Object extra, Object activity) {
            onHide(object, view, extra, activity);
        }

        @Override
        public void handleClick(JSONObject object, Object view, Object activity) {
            // A plain click arrives as onInit.
            onInit(object, view, activity);
        }

        @Override
        public void handleClickWithExtra(JSONObject object, Object view, Object extra, Object activity) {
            // A click with an extra value arrives at the four-argument onClose, which no other
            // event reaches.
            onClose(object, view, extra, activity);
        }
    }
}
