/*
 * Running this wrapper does not run the wrapped task; it reposts that task through
 * ThreadHelper.postToBackgroundThread.
 */
package com.ironsource.adqualitysdk.sdk.expr;

final class TaskWrapper extends ActionTask {
    private ActionTask task;

    TaskWrapper(ActionTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        ThreadHelper.postToBackgroundThread(task);
    }
}
