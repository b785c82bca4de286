package com.talveren.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.talveren.analytics.util.Utils;

/**
 * Listens for connectivity changes and has the connection checked in the background; the result
 * reaches the request thread through ConnectionStatusCallback.
 */
public class GreeAnalyticsNetworkReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// The request thread exists only once the SDK is initialised.
		if (GreeAnalyticsRequestThread.getInstance() != null) {
			// Without this check the callback would reach a request thread that does not exist
			// yet.
			Utils.isNetworkAvailable(context, new ConnectionStatusCallback(this));
		}
	}

	/**
	 * Static, so the callback keeps no hidden reference to an outer object; the receiver is handed
	 * in explicitly.
	 */
	private static class ConnectionStatusCallback implements Utils.StatusCallback {
		final GreeAnalyticsNetworkReceiver networkReceiver;

		ConnectionStatusCallback(GreeAnalyticsNetworkReceiver networkReceiver) {
			this.networkReceiver = networkReceiver;
		}

		@Override
		public void onStatus(boolean connected) {
			// The message is logged only on reconnect, but the request thread learns the status both
			// when it comes back and when it drops.
			if (connected)
				Log.d(getClass().getName(), "Connection has returned. Verifiying offline events");
			// Assumes the request thread singleton already exists, which requires the core to have
			// been initialised.
			GreeAnalyticsRequestThread.getInstance().setNetworkAvailable(connected);
		}
	}
}
