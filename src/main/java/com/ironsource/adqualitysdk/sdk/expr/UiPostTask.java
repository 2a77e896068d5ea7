/*
 * Second relay hop: posts a BackgroundPostTask to a background thread, which in turn posts back to
 * the UI thread.
 */
package com.ironsource.adqualitysdk.sdk.expr;

final class UiPostTask extends ActionTask {
    final BackgroundRunTask outer;

    UiPostTask(BackgroundRunTask backgroundRunTask) {
        this.outer = backgroundRunTask;
    }

    @Override
    public final void execute() {
        ThreadHelper.postToBackgroundThread(new BackgroundPostTask(this));
    }
}
