/*
 * Checks where ThreadHelper and the task classes run their work. record tags each run with the
 * thread it ran on, as @bg, @main or @other, in a thread-safe list, and messages reads back what
 * was logged under a tag, so the assertions cover both ordering and thread.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import static com.ironsource.adqualitysdk.sdk.expr.Threads.drainBackground;
import static com.ironsource.adqualitysdk.sdk.expr.Threads.idleMain;
import static com.ironsource.adqualitysdk.sdk.expr.Threads.onBackgroundThread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    private final List<String> ran = new CopyOnWriteArrayList<>();

    private Runnable record(String name) {
        return () -> ran.add(name + (onBackgroundThread() ? "@bg" : Looper.myLooper() == Looper.getMainLooper() ? "@main" : "@other"));
    }

    private static List<String> messages(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            out.add(item.msg);
        }
        return out;
    }

    @Test
    public void threadHelperRunsWorkOnTheNamedThread() throws Exception {
        ThreadHelper.runOnUiThread(record("runOnUi"));
        // On the main thread runOnUiThread runs inline, before any looper idling.
        assertEquals(Collections.singletonList("runOnUi@main"), ran);

        ThreadHelper.postToUiThread(record("postUi"));
        ThreadHelper.postDelayedToUiThread(new RunnableActionTask(record("delayedUi")), 1000);
        ThreadHelper.postToBackgroundThread(record("postBg"));
        ThreadHelper.postDelayedToBackgroundThread(record("delayedBg"), 500);
        ThreadHelper.runOnBackgroundThread(record("runOnBg"));
        drainBackground();
        idleMain();
        assertTrue(ran.toString(), ran.containsAll(Arrays.asList("postUi@main", "postBg@bg", "runOnBg@bg")));
        // Delayed work has not run after a plain drain and idle; it runs once the main looper's
        // clock moves a second ahead and the background is drained again.
        assertFalse(ran.contains("delayedUi@main") || ran.contains("delayedBg@bg"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drainBackground();
        assertTrue(ran.toString(), ran.containsAll(Arrays.asList("delayedUi@main", "delayedBg@bg")));
    }

    @Test
    public void offTheMainThreadRunOnBackgroundRunsAtOnceAndRunOnUiPosts() throws Exception {
        ThreadHelper.postToBackgroundThread(() -> {
            // On the background thread runOnBackgroundThread runs inline, before end is added.
            ThreadHelper.runOnBackgroundThread(record("inline"));
            ThreadHelper.runOnUiThread(record("posted"));
            ran.add("end");
        });
        drainBackground();
        assertEquals(Arrays.asList("inline@bg", "end"), ran);
        idleMain();
        // Called from the background, runOnUiThread only posts, so posted appears after idleMain.
        assertEquals(Arrays.asList("inline@bg", "end", "posted@main"), ran);
    }

    @Test
    public void failingTaskIsLoggedAndItsThreadGoesOn() throws Exception {
        ThreadHelper.postToBackgroundThread(new RunnableActionTask(() -> {
            throw new IllegalStateException("boom");
        }));
        ThreadHelper.postToBackgroundThread(record("next"));
        drainBackground();

        // RunnableActionTask catches the exception and logs it, throwable included, under its own
        // tag, so the next task on the same thread still runs.
        assertEquals(Collections.singletonList("next@bg"), ran);
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag("RunnableActionTask").get(0);
        assertEquals("boom", logged.throwable.getMessage());
    }

    @Test
    public void backgroundRunTaskHopsBetweenThreadsAndRunsOnBackground() throws Exception {
        new BackgroundRunTask(record("runnable")).run();
        // run only starts the hand-off; nothing executes until main and background have each been
        // idled twice, and the runnable finally runs on the background thread.
        assertTrue(ran.isEmpty());
        for (int hop = 0; hop < 2; hop++) {
            idleMain();
            drainBackground();
        }
        assertEquals(Collections.singletonList("runnable@bg"), ran);
    }

    @Test
    public void taskWrapperPostsItsTaskToTheBackgroundThread() throws Exception {
        new TaskWrapper(new RunnableActionTask(record("wrapped"))).run();
        drainBackground();
        // The wrapped task runs on the background thread.
        assertEquals(Collections.singletonList("wrapped@bg"), ran);
    }

    @Test
    public void connectorTaskStartsItsConnector() throws Exception {
        AdQualityManager manager = new AdQualityManager(null);
        AdQualityManager.startConnector(manager, new Connector("c1"), "key");
        drainBackground();
        // The start is posted to the background, so isStarted sees c1 only after the drain.
        assertTrue(AdQualityManager.isStarted(manager, "c1"));
    }

    @Test
    public void messageIsLoggedAtOnceThenOnEachThread() throws Exception {
        Context2 context = new Context2("bridge", new HashMap<>());
        new MessageListener(context).onMessage("ping", Collections.<Object>singletonList("x"));
        // The listener logs the name, two flags and the arguments under the context's name: once
        // at the call with true false, then from the background with false false and from the main
        // thread with false true.
        assertEquals("ping true false [x]", messages("bridge").get(0));

        drainBackground();
        assertEquals(Arrays.asList("ping true false [x]", "ping false false [x]"), messages("bridge"));
        idleMain();
        assertEquals(Arrays.asList("ping true false [x]", "ping false false [x]", "ping false true [x]"),
                messages("bridge"));
    }

    @Test
    public void activityStartTaskLogsItsEventForItsActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ActivityTracker tracker = new ActivityTracker(new Context2("tracker", new HashMap<>()),
                Collections.emptyList());
        new ActivityStartTask(tracker, "started", activity).run();
        // The event name and the activity, its only argument, are logged at once with both flags
        // false under the tracker context's name.
        assertEquals(Collections.singletonList("started false false [" + activity + "]"), messages("tracker"));
    }
}
