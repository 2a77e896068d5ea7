/*
 * A single predicate telling whether a given Android view passes.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.view.View;

interface ViewFilter {

    boolean isAllowed(View view);
}
