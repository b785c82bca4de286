package com.talveren.analytics;

/**
 * Support class for specific exceptions on analytics lybrary.
 * 
 */
public class GreeAnalyticsException extends Exception {

	/**
	 * Message texts for GreeAnalyticsException.
	 */
	public static final String ERROR_PARSING_JSON = "Error parsing json.";
	public static final String ERROR_SESSION_NOT_STARTED = "Session not started.";

	public GreeAnalyticsException(String string) {
		super(string);
	}

	public GreeAnalyticsException(String message, Throwable cause) {
		super(message, cause);
	}
}
