/*
 * Final relay hop: posts the runnable held by the BackgroundRunTask three outer links up to a
 * background thread.
 */
package com.ironsource.adqualitysdk.sdk.expr;

final class RunnableTask extends ActionTask {
    private BackgroundPostTask outer;

    RunnableTask(BackgroundPostTask backgroundPostTask) {
        this.outer = backgroundPostTask;
    }

    @Override
    public final void execute() {
        ThreadHelper.postToBackgroundThread(this.outer.outer.outer.runnable);
    }
}
