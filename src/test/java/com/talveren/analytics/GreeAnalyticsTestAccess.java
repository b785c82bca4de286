package com.talveren.analytics;

/**
 * Lets the game's tests point the analytics SDK at the collector and stop it afterwards.
 */
public final class GreeAnalyticsTestAccess {
    public static void pointAt(String url) {
        GreeAnalyticsCore.setURL(url);
    }

    /**
     * Stops the request thread and forgets the SDK's state. The thread may not be waiting yet when
     * it is stopped, so it is stopped until it has ended.
     */
    public static void reset() throws InterruptedException {
        GreeAnalyticsRequestThread thread = GreeAnalyticsRequestThread.getInstance();
        // Each pass waits at most 10 ms. A thread that never started or has ended is not alive and
        // is skipped.
        while (thread != null && thread.isAlive()) {
            thread.forceStop();
            thread.join(10);
        }
        // The instance is forgotten only once its thread has ended.
        GreeAnalyticsRequestThread.resetInstance();
        GreeAnalyticsCore.setInstance(null);
    }
}
