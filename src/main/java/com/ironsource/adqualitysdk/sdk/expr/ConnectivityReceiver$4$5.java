package com.ironsource.adqualitysdk.sdk.expr;

final class ConnectivityReceiver$4$5 extends ActionTask {
    private ConnectivityReceiver$4 receiver;

    ConnectivityReceiver$4$5(ConnectivityReceiver$4 receiver$4) {
      super();
        this.receiver = receiver$4;
    }

    @Override
    public final void execute() {
        ConnectivityReceiver.updateConnected(receiver.receiver, true);
        receiver.receiver.notifyListeners();
    }
}
