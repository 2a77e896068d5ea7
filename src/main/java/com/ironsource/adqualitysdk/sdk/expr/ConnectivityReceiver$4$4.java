package com.ironsource.adqualitysdk.sdk.expr;

final class ConnectivityReceiver$4$4 extends ActionTask {
    private ConnectivityReceiver$4 receiver;

    ConnectivityReceiver$4$4(ConnectivityReceiver$4 receiver$4) {
      super();
        this.receiver = receiver$4;
    }

    @Override
    public final void execute() {
        receiver.receiver.visitListeners();
        ConnectivityReceiver.updateConnected(receiver.receiver, false);
    }
}
