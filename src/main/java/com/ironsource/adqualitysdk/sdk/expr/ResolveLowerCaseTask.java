/*
 * Reads the app key and config from AppInfo and stores a lower-cased key on the manager's
 * connector state. It then posts a LowerCaseResolvedTask carrying both key forms and the config to
 * the UI thread.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.content.Context;

import java.util.Locale;

final class ResolveLowerCaseTask extends ActionTask {
    final AdQualityManager outer;
    final Context context;
    final Runnable runnable;

    ResolveLowerCaseTask(AdQualityManager manager, Context context, Runnable runnable) {
        this.outer = manager;
        this.context = context;
        this.runnable = runnable;
    }

    @Override
    public final void execute() {
        Config adQualityConfig = AppInfo.getConfig();
        String originalAppKey = AppInfo.getAppKey();
        // Locale.ROOT keeps the result independent of the device language, so "AppKEY" becomes
        // "appkey" everywhere; a null key would throw here.
        String lowerCaseAppKey = originalAppKey.toLowerCase(Locale.ROOT);
        AdQualityManager.getConnectorState(this.outer).setAppKey(lowerCaseAppKey);
        ThreadHelper.postToUiThread(new LowerCaseResolvedTask(this, lowerCaseAppKey, originalAppKey, adQualityConfig));
    }
}
