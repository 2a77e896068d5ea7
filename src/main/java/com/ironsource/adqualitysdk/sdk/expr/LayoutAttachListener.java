/*
 * Told when a view is attached and when it is detached.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.view.View;

interface LayoutAttachListener {

    void attach(View view);

    void detach(View view);
}
