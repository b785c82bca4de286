package com.talveren.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * The public API of the analytics SDK: initialise once, open a session, log events into it and
 * end it. Events are stored and sent in the background by GreeAnalyticsRequestThread.
 */
public class GreeAnalytics {

	public static void setMaximumRetries(int maximumRetries) {
		GreeAnalyticsRequestThread.setMaximumRetries(maximumRetries);
	}

	/**
	 * @param intervalInMin minutes to wait after a failed send before trying again
	 */
	public static void setRetryInterval(int intervalInMin) {
		GreeAnalyticsRequestThread.setInterval(intervalInMin);
	}

	/**
	 * Initialises the core and starts the request thread.
	 * 
	 * @param environment the server environment, sent with the common info
	 * @param extraInfo further common info to send with every batch, or null
	 */
	public static void initialize(Context context, String encriptionKey, String apiKey, String gameKey,
			String gameSecret, String test, String environment, Map<String, Object> extraInfo)
			throws GreeAnalyticsException {
		// The core must exist before addToCommonInfo, which is called on its instance.
		GreeAnalyticsCore.initializeCore(context, encriptionKey, apiKey, gameKey, gameSecret, test);
		Map<String, Object> info = new HashMap<String, Object>();
		info.put("environment", environment);
		if (extraInfo != null) {
			// Added after "environment", so an "environment" key in extraInfo replaces the given
			// environment.
			info.putAll(extraInfo);
		}
		GreeAnalyticsCore.getInstance().addToCommonInfo(context, info);
	}

	public static void startAnalyticsSession(Context context) throws GreeAnalyticsException {
		// Throws a GreeAnalyticsException when initialize has not run.
		getCore().generateSessionInfo(context, null);
	}

	/**
	 * Records the session's end time, has it sent with its events and closes it.
	 */
	public static void endAnalyticsSession(Context context) throws GreeAnalyticsException {
		// Throws when no session is open, so a second end without a new start fails.
		GreeAnalyticsCore core = getSessionCore();
		Map<String, Object> end = new HashMap<String, Object>();
		end.put("session_end", System.currentTimeMillis());
		core.addToSessionInfo(end);
		// Sessions travel with their events: the end goes out with an event of its own.
		analyticsEvent(context, "session_end", null);
		// Cleared only after the end event is stored, because analyticsEvent throws once the
		// session is gone.
		core.clearSessionInfo();
	}

	/**
	 * Stores an event of the given type in the open session and wakes the request thread.
	 * 
	 * @param json the event's data as a JSON object, or null
	 */
	public static void analyticsEvent(Context context, String eventType, String json)
			throws GreeAnalyticsException {
		GreeAnalyticsCore core = getSessionCore();
		try {
			core.analyticsEvent(context, eventType, json);
		} catch (JSONException e) {
			// Callers see only GreeAnalyticsException, with the parse error kept as its cause.
			throw new GreeAnalyticsException(GreeAnalyticsException.ERROR_PARSING_JSON, e);
		}
		// Reached only after the event is stored; a parse failure throws before it and wakes
		// nothing.
		GreeAnalyticsRequestThread.getInstance().wakeUp();
	}

	/**
	 * Both helpers throw rather than return null, so every public call fails the same way before
	 * initialize or outside a session.
	 */
	private static GreeAnalyticsCore getCore() throws GreeAnalyticsException {
		if (GreeAnalyticsCore.getInstance() == null) {
			throw new GreeAnalyticsException("Analytics not initialized.");
		}
		return GreeAnalyticsCore.getInstance();
	}

	private static GreeAnalyticsCore getSessionCore() throws GreeAnalyticsException {
		GreeAnalyticsCore core = getCore();
		if (!core.isSessionAvailable()) {
			throw new GreeAnalyticsException(GreeAnalyticsException.ERROR_SESSION_NOT_STARTED);
		}
		return core;
	}
}
