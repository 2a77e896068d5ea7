/*
 * Relay step that posts a RunnableTask back to the UI thread; outer lets that task reach the
 * original runnable.
 */
package com.ironsource.adqualitysdk.sdk.expr;

final class BackgroundPostTask extends ActionTask {
    final UiPostTask outer;

    BackgroundPostTask(UiPostTask uiPostTask) {
        this.outer = uiPostTask;
    }

    @Override
    public final void execute() {
        ThreadHelper.postToUiThread(new RunnableTask(this));
    }
}
