/*
 * Adapts a plain Runnable to ActionTask: execute runs it directly on the calling thread.
 */
package com.ironsource.adqualitysdk.sdk.expr;

final class RunnableActionTask extends ActionTask {
    private Runnable task;

    RunnableActionTask(Runnable task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        this.task.run();
    }
}
