/*
 * Test helpers that flush queued work: idleMain runs the pending tasks on the Robolectric main
 * looper, drainBackground waits for ThreadHelper's background handler, and onBackgroundThread
 * tells whether the caller is on that handler's thread.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Lets a test wait for ThreadHelper's two threads. */
final class Threads {

    static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void drainBackground() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        // The handler runs its queue in order, so this latch opens only after the tasks queued
        // ahead of it without delay have run; after five seconds the test fails.
        ThreadHelper.getBackgroundHandler().post(latch::countDown);
        if (!latch.await(5, TimeUnit.SECONDS)) {
            throw new AssertionError("background thread did not drain");
        }
    }

    static boolean onBackgroundThread() {
        return Thread.currentThread() == ThreadHelper.getBackgroundHandler().getLooper().getThread();
    }
}
