/*
 * Deferred log call queued by MessageListener: execute logs the stored event and list on the
 * listener's owner, with the third argument false and the fourth set to the stored flag.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import java.util.List;

final class SendMessageTask extends ActionTask {
    private MessageListener listener;
    private String event;
    private boolean flag;
    private List data;

    SendMessageTask(MessageListener listener, String tag, boolean flag, List list) {
        this.listener = listener;
        event = tag;
        this.flag = flag;
        data = list;
    }

    @Override
    public final void execute() {
        Context2.logMessage(listener.owner, event, false, flag, data);
    }
}
