/*
 * Posts an InitCheckTask to a background thread; that task reaches the manager through this task's
 * outer field.
 */
package com.ironsource.adqualitysdk.sdk.expr;

final class PostInitCheckTask extends ActionTask {
    final AdQualityManager outer;

    PostInitCheckTask(AdQualityManager manager) {
        this.outer = manager;
    }

    @Override
    public final void execute() {
        ThreadHelper.postToBackgroundThread(new InitCheckTask(this));
    }
}
