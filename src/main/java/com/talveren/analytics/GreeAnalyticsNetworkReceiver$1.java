package com.talveren.analytics;

import android.util.Log;

import com.talveren.analytics.util.Utils;

class GreeAnalyticsNetworkReceiver$1 implements Utils.StatusCallback {
    final GreeAnalyticsNetworkReceiver networkReceiver;

    GreeAnalyticsNetworkReceiver$1(GreeAnalyticsNetworkReceiver greeanalyticsnetworkreceiver) {
        super();
        networkReceiver = greeanalyticsnetworkreceiver;
    }

    @Override
    public void onStatus(boolean check) {
        // The message is logged only on reconnect, but the request thread learns the status both
        // when it comes back and when it drops.
        if (check)
            Log.d(getClass().getName(), "Connection has returned. Verifiying offline events");
        // Assumes the request thread singleton already exists, which requires the core to have
        // been initialised.
        GreeAnalyticsRequestThread.getInstance().setNetworkAvailable(check);
    }
}
