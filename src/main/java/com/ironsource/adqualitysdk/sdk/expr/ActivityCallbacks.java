package com.ironsource.adqualitysdk.sdk.expr;

import android.app.Activity;
import android.app.Application;

/**
 * Adds two package-private hooks, for prepared and finished activities, that subclasses implement
 * alongside the platform's lifecycle callbacks.
 */
abstract class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    abstract void onActivityPrepared(Activity activity);

    abstract void onActivityFinished(Activity activity);
}
