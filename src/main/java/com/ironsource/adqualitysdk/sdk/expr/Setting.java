/*
 * Stores the name given to the constructor and implements the Listener callback as a no-op.
 */
package com.ironsource.adqualitysdk.sdk.expr;

/**
 * A named setting; being loaded changes nothing in it.
 */
final class Setting implements Listener {
    final String name;

    Setting(String name) {
        this.name = name;
    }

    @Override
    public void onLoaded() {
    }
}
