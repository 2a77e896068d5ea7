/*
 * Runs the subclass's execute and sends any Exception it throws to Log.error, tagged with the
 * subclass's simple name, so an Exception never escapes run. An Error still does.
 */
package com.ironsource.adqualitysdk.sdk.expr;

/**
 * A task whose failure is logged, so that it does not end its thread.
 */
public abstract class ActionTask implements Runnable {

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            Log.error(getClass().getSimpleName(), "task failed", e);
        }
    }

    public abstract void execute() throws Exception;
}
