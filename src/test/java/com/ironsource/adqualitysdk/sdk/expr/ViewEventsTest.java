/*
 * Checks, under Robolectric, that each deferred call class passes its stored arguments to one
 * typed ViewEventHandler method when run. It also checks that arguments of the wrong type end in a
 * ClassCastException that is logged, under a tag equal to the class name, rather than thrown. A
 * Recorder subclass writes every handler call into the shared calls list, and the first test
 * compares that list as a whole.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewEventsTest {

    /**
     * JUnit builds a new instance for each test, so these objects and the calls list start fresh
     * each time; Recorder checks identity against them.
     */
    private final JSONObject data = new JSONObject();
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private final View view = new View(activity);
    private final Object extra = "extra";
    private final List<String> calls = new ArrayList<>();

    /** Records which typed method each event reached, and checks what it was given. */
    private class Recorder extends ViewEventHandler {
        /**
         * Asserts that the handler got the very objects the test passed, then records the event
         * name, with "+extra" appended only when an extra was given.
         */
        private void seen(String name, JSONObject d, View v, Object e, Activity a) {
            assertSame(data, d);
            assertSame(view, v);
            assertSame(activity, a);
            calls.add(e == null ? name : name + "+" + e);
        }

        @Override public void handleViewShown(JSONObject d, View v, Activity a) { seen("shown", d, v, null, a); }
        @Override public void handleViewHidden(JSONObject d, View v, Activity a) { seen("hidden", d, v, null, a); }
        @Override public void handleViewClicked(JSONObject d, View v, Activity a) { seen("clicked", d, v, null, a); }
        @Override public void handleViewChanged(JSONObject d, View v, Activity a) { seen("changed", d, v, null, a); }
        @Override public void handleViewUpdated(JSONObject d, View v, Activity a) { seen("updated", d, v, null, a); }
        @Override public void handleViewClickedWithExtra(JSONObject d, View v, Object e, Activity a) { seen("clicked", d, v, e, a); }
        @Override public void handleViewChangedWithExtra(JSONObject d, View v, Object e, Activity a) { seen("changed", d, v, e, a); }
        @Override public void handleViewUpdatedWithExtra(JSONObject d, View v, Object e, Activity a) { seen("updated", d, v, e, a); }
    }

    @Test
    public void deferredCallsReachTheirTypedHandlers() {
        Recorder r = new Recorder();
        new DeferredClickCall(r, data, view, activity).run();
        new DeferredErrorCall(r, data, view, activity).run();
        new DeferredShowCall(r, data, view, activity).run();
        new DeferredLoadCall(r, data, view, activity).run();
        new DeferredCloseCall(r, data, view, activity).run();
        new DeferredShowWithExtraCall(r, data, view, extra, activity).run();
        new DeferredClickWithExtraCall(r, data, view, extra, activity).run();
        new DeferredErrorWithExtraCall(r, data, view, extra, activity).run();

        // The order follows the run() calls above and pins, for example, that DeferredClickCall
        // reaches handleViewShown and DeferredShowWithExtraCall reaches
        // handleViewChangedWithExtra, which the class names alone would not predict.
        assertEquals(Arrays.asList("shown", "hidden", "clicked", "changed", "updated",
                "changed+extra", "clicked+extra", "updated+extra"), calls);
    }

    @Test
    public void wrongArgumentTypesFailTheCastAndAreLogged() {
        ViewEventHandler handler = new ViewEventHandler();
        // A String where a View belongs fails the cast, and the test expects run() to log that
        // failure instead of throwing it.
        new DeferredClickCall(handler, data, "not a view", activity).run();
        new DeferredShowWithExtraCall(handler, data, view, extra, "not an activity").run();
        // Casting null succeeds, so no ClassCastException is logged under DeferredLoadCall's tag.
        new DeferredLoadCall(handler, data, null, null).run();

        List<ShadowLog.LogItem> failures = new ArrayList<>(ShadowLog.getLogsForTag("DeferredClickCall"));
        failures.addAll(ShadowLog.getLogsForTag("DeferredShowWithExtraCall"));
        assertEquals(2, failures.size());
        for (ShadowLog.LogItem item : failures) {
            assertTrue(item.throwable instanceof ClassCastException);
        }
        assertTrue(ShadowLog.getLogsForTag("DeferredLoadCall").isEmpty());
    }
}
