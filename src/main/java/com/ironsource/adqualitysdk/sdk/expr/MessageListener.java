/*
 * Fans one incoming message out three ways. It logs the message at once with the third argument
 * true, then queues two SendMessageTask copies through Context2.queueTask, one for each flag
 * value.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import java.util.List;

final class MessageListener implements CallContext {
    final Context2 owner;

    MessageListener(Context2 context) {
        owner = context;
    }

    @Override
    public final void onMessage(String event, List<Object> m) {
        Context2.logMessage(owner, event, true, false, m);
        Context2.queueTask(owner, new SendMessageTask(this, event, false, m), false);
        Context2.queueTask(owner, new SendMessageTask(this, event, true, m), true);
    }
}
