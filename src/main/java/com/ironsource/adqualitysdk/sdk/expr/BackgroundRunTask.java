/*
 * Starts a four-hop relay (UI, background, UI, background) in which each hop posts the next and
 * the last hop posts runnable.
 */
package com.ironsource.adqualitysdk.sdk.expr;

final class BackgroundRunTask extends ActionTask {
    final Runnable runnable;

    BackgroundRunTask(Runnable runnable) {

        this.runnable = runnable;
    }

    @Override
    public final void execute() {
        ThreadHelper.postToUiThread(new UiPostTask(this));
    }
}
