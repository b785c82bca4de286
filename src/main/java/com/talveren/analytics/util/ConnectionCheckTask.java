package com.talveren.analytics.util;

import android.content.Context;
import android.os.AsyncTask;

/**
 * AsyncTask background handler. Used to perform a blocking call to isInternetConnected
 * in background and report the result to the supplied callback.
 * 
 * @hide
 * 
 * @exclude
 */
final class ConnectionCheckTask extends AsyncTask<Void,Void,Void> {
	final Utils.StatusCallback callback;
	final Context context;
	
	/**
	 * Constructor
	 * 
	 * @hide
	 */
	ConnectionCheckTask(Utils.StatusCallback callback, Context context) {
		this.callback = callback;
		this.context = context;
	}
	
	/**
	 * Used implicitly by the AsyncTask API. Call execute to start the background task.
	 * 
	 * @hide
	 */
	@Override
	protected Void doInBackground(Void ... params) {
		// A null callback skips the network check entirely.
		if (callback != null) {
			// onStatus runs on the background thread, not the UI thread, so the callback must post
			// any UI work itself.
			callback.onStatus(Utils.isInternetConnected(context));
		}
		return null;
	}
	
	
}
