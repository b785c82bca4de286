package com.talveren.analytics.util;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Runs the SDK's HTTP requests through one shared Apache HttpClient.
 */
public class GreeAnalyticsHttpManager {

	/**
	 * Used for both the connect and the read timeout: 15 seconds each.
	 */
	private static final int TIMEOUT_MILLIS = 15000;

	private static HttpClient client;

	/**
	 * Built once on first use and shared; synchronized so that two threads never build two
	 * clients.
	 */
	private static synchronized HttpClient getClient() {
		if (client == null) {
			HttpParams params = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(params, TIMEOUT_MILLIS);
			HttpConnectionParams.setSoTimeout(params, TIMEOUT_MILLIS);
			client = new DefaultHttpClient(params);
		}
		return client;
	}

	/**
	 * Executes the request; the caller reads and consumes the response's entity.
	 */
	public static synchronized HttpResponse execute(HttpUriRequest request) throws IOException {
		HttpResponse response = getClient().execute(request);
		// The entity is buffered so the shared connection is free for the next request.
		if (response.getEntity() != null) {
			response.setEntity(new BufferedHttpEntity(response.getEntity()));
		}
		return response;
	}
}
