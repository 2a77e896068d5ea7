package com.ironsource.adqualitysdk.sdk.expr;

import android.content.Context;
import android.content.Intent;

final class ConnectivityReceiver$4 extends ActionTask {
    final ConnectivityReceiver receiver;
    private final Intent intent;
    private final Context context;

    ConnectivityReceiver$4(ConnectivityReceiver receiver, Intent intent, Context context) {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void execute() {
        if (ConnectivityReceiver.isNetworkConnected(receiver, context)) {
            new ConnectivityReceiver$4$5(this).run();
        } else if (receiver.isConnected()) {
            new ConnectivityReceiver$4$4(this).run();
        } else {
            new ConnectivityReceiver$4$3(this).run();
        }
    }
}
