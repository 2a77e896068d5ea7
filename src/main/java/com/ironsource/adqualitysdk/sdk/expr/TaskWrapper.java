package com.ironsource.adqualitysdk.sdk.expr;

final class TaskWrapper extends ActionTask {
    private PlainTask task;

    TaskWrapper(PlainTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        ThreadHelper.postToBackgroundThread(task);
    }
}
