package com.talveren.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talveren.analytics.util.Utils;

/**
 * Listens for connectivity changes and has the connection checked in the background; the result
 * reaches the request thread through GreeAnalyticsNetworkReceiver$1.
 */
public class GreeAnalyticsNetworkReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// The request thread exists only once the SDK is initialised.
		if (GreeAnalyticsRequestThread.getInstance() != null) {
			Utils.isNetworkAvailable(context, new GreeAnalyticsNetworkReceiver$1(this));
		}
	}
}
