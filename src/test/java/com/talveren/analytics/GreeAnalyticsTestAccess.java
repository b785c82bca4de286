package com.talveren.analytics;

/**
 * Lets the game's tests point the analytics SDK at the collector and stop it afterwards.
 */
public final class GreeAnalyticsTestAccess {
    public static void pointAt(String url) {
        GreeAnalyticsCore.setURL(url);
    }

    public static void reset() {
        if (GreeAnalyticsRequestThread.getInstance() != null) {
            GreeAnalyticsRequestThread.getInstance().forceStop();
        }
        GreeAnalyticsRequestThread.resetInstance();
        GreeAnalyticsCore.setInstance(null);
    }
}
