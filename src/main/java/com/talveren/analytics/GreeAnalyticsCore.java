package com.talveren.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.talveren.analytics.db.GreeAnalyticsDBProxy;
import com.talveren.analytics.util.Utils;

import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Support class and its functions for the non public API.
 */
public class GreeAnalyticsCore {

	private static GreeAnalyticsCore instance;
    /**
     * The key initializeCore receives; only read by getEncriptionKey.
     */
    private String encriptionKey;
    private String apiKey;
    private String gameSecret;
    private String gameKey;
    private String test;
	/**
	 * Static while sessionInfo is per instance, so a replacement set through setInstance shares
	 * the start time; it stays 0 until the first generateSessionInfo.
	 */
	private static long sessionStartTime;
	private HashMap<String, Object> sessionInfo;
	private static HashMap<String, Object> commonInfo;
	private static String serverUrl = "https://analytics-api.example/v1";
	public static final String PLAYER_ID = "player_id";

	/**
	 * Initialize the Analytics core engine
	 * 
	 * @param context
	 *            The app's context
	 * @param encriptionKey
	 *            The public encription key on the server
	 * @param apiKey
	 *            The server api key
	 * @param gameKey
	 *            The game key id
	 * @param gameSecret
	 *            The game secret Id
	 * @param test
	 *            The test value
	 */
	public static void initializeCore(Context context, String encriptionKey,
			String apiKey, String gameKey, String gameSecret, String test) {
		// Later calls are ignored, even with different keys or a different context; setInstance is
		// the only way to swap the instance.
		if (instance == null) {
			instance = new GreeAnalyticsCore(context, encriptionKey, apiKey,
					gameKey, gameSecret, test);
		}
	}

	/**
	 * Creates a new Analytics instance.
	 * 
	 * @param context
	 *            The app's context
	 * @param encriptionKey
	 *            The public encription key on the server
	 * @param apiKey
	 *            The server api key
	 * @param gameKey
	 *            The game key id
	 * @param gameSecret
	 *            The game secret Id
	 * @param test
	 *            The test value
	 */
	private GreeAnalyticsCore(Context context, String encriptionKey,
			String apiKey, String gameKey, String gameSecret, String test) {

        this.encriptionKey = encriptionKey;
        this.apiKey = apiKey;
        this.gameSecret = gameSecret;
        this.gameKey = gameKey;
        this.test = test;


		// Must run before initCommonInfo, which reads the device UUID and secure id from
		// DeviceIDFactory when building fresh info.
		DeviceIDFactory.initialize(context);

		initCommonInfo(context);
		GreeAnalyticsRequestThread.initInstance(context);

	}

	/**
	 * Stores in the commonInfo the common information about the device (UUID,
	 * Andoid id, Mac, IMEI, etc).
	 * 
	 * @param context
	 */
	private void initCommonInfo(Context context) {
		// A cached copy is reused only when its "sdk" value matches the one written below; a
		// different tag or unreadable JSON makes every field be collected again.
		if (loadCommonInfo(context) == false) {
			String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (android_id == null)
                android_id="0";
			WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			String mac_addr = "0";
			if (wm != null && wm.getConnectionInfo() != null) {
				mac_addr = wm.getConnectionInfo().getMacAddress();
			}
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String imei = "0";
			if (null != tm) {
				imei = tm.getDeviceId();
			}
			Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

			commonInfo = new HashMap<String, Object>();

            // URLEncoder.encode declares UnsupportedEncodingException, so each encoded field sits
            // in its own try; a failure only leaves that one key out.
            try{
            commonInfo.put("game", context.getPackageName() != null? URLEncoder.encode(context.getPackageName(),"UTF8") : null);
            }catch (Exception ex){
                ex.printStackTrace();
            }
			// This tag must stay equal to the one compared in loadCommonInfo, or the cache is
			// never reused.
			commonInfo.put("sdk", "GreeAnalytics-v1.2");
            try {
                commonInfo.put("timezone",TimeZone.getDefault().getDisplayName() != null ? URLEncoder.encode(TimeZone
                        .getDefault().getDisplayName(), "UTF8") : null);
            }catch (Exception ex){
                ex.printStackTrace();
            }

			// Only a freshly collected map is written back by saveCommonInfo, and that happens
			// when addToCommonInfo is called, not here.
			commonInfo.put("udid", DeviceIDFactory.getDeviceUuid().toString());

			commonInfo.put("androidid", DeviceIDFactory.getDeviceIdSecure(context));

			commonInfo.put("mac", mac_addr);
			try{
                commonInfo.put(PLAYER_ID, URLEncoder.encode( android_id, "UTF8"));
            }catch(Exception ex){
                ex.printStackTrace();
            }

			commonInfo.put("imei", imei);

			commonInfo.put("os_version", Build.VERSION.RELEASE);
			try {
				commonInfo.put("carrier", Utils.getCarrier(context) != null ?
                        URLEncoder.encode(Utils.getCarrier(context),"UTF8") : null );
            }catch (Exception ex){
                ex.printStackTrace();
            }
            try {
                // The concatenation is never null, so the null check below always encodes.
                String device = Build.MANUFACTURER + " " + Build.MODEL;
                commonInfo.put("device", device != null ? URLEncoder.encode(device,"UTF8") : null);

            }catch (Exception ex){
                ex.printStackTrace();
            }
			// Width and height are joined as e.g. 1080x1920.
			commonInfo.put("resolution", display.getWidth() + "x" + display.getHeight());
			commonInfo.put("os", "Android");

		}

	}

	/**
	 * generates and stores the session_id, datetime stamp, origin country
	 * and game version.
	 * 
	 * @param context
	 *            The app's context.
	 */
	protected void generateSessionInfo(Context context, String sessionID) {
		// Also taken as sessionStartTime, the base for every event's _time_delta.
		Date now = Calendar.getInstance().getTime();
		String session_id;
		// A null or empty id gets a random UUID; any other id is used as given.
		if (TextUtils.isEmpty(sessionID)) {
			UUID randomUUID = UUID.randomUUID();
			session_id = randomUUID.toString();
		} else {
			session_id = sessionID;
		}
		sessionInfo = new HashMap<String, Object>();
		sessionInfo.put("session_id", session_id);
		sessionStartTime = now.getTime();
		sessionInfo.put("datetime_stamp", sessionStartTime);
		try {
			sessionInfo.put("orig_country",  Utils.getGeoLocation(context) != null ?
                    URLEncoder.encode(Utils.getGeoLocation(context),"UTF8") : null);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		sessionInfo.put("game_version", Utils.bundleVersion(context));
		// The session row is keyed by its id; addToSessionInfo later updates it by that same id.
		GreeAnalyticsDBProxy.addSession(sessionStartTime, session_id, new JSONObject(sessionInfo));

	}

	public void clearSessionInfo() {
		sessionInfo = null;
	}

	/**
	 * Analytics a new event to the json event info, using the session id and the following parameters:
	 * 		1- Type: customer event type.
	 * 		2- _data: custom event data.
	 * 		3- _time_delta: differential time between session start and now.
	 * 		4- _seq: sequence of the event
	 * @param context The applications context
	 * @param eventType The event type
	 * @param parameters The event parameters as json
	 */
	protected void analyticsEvent(Context context, String eventType, String parameters)
			throws JSONException {
		JSONObject eventObject = new JSONObject();
		eventObject.put("_type", eventType);
		// Null or whitespace-only parameters leave out _data; anything else must be a JSON object,
		// or the JSONException goes to the caller.
		if (parameters != null && !TextUtils.isEmpty(parameters.trim())) {
			JSONObject data = new JSONObject(parameters);
			JSONObject d = new JSONObject();
			Iterator<?> iterator = data.keys();
			String key;
			while (iterator.hasNext()) {
				key = iterator.next().toString();
				try{
					// Values are sent as URL-encoded strings, so numbers and nested objects lose
					// their JSON type; a key that fails to encode is skipped.
					d.put(key, data.get(key) != null ? URLEncoder.encode(data.get(key).toString(), "UTF8") : null);
				}catch (Exception ex){
					ex.printStackTrace();
				}

			}
			eventObject.put("_data", d);
		}
		Date now = Calendar.getInstance().getTime();
		// If no session was started the base is 0, so the delta equals the epoch milliseconds;
		// e.g. a session started at 1000 and an event at 4500 gives 3500.
		eventObject.put("_time_delta", now.getTime() - sessionStartTime);
		eventObject.put("_seq", getNewSequence(context));
		// With no session the id passed is null.
		GreeAnalyticsDBProxy.addEvent(now.getTime(), getCurrentSessionId(), eventObject);
	}

	/**
	 * Get the device information.
	 * 
	 * @return the common device information.
	 */
	protected static HashMap<String, Object> getCommonInfo() {
		return commonInfo;
	}

	/**
	 * Get the session information
	 * 
	 * @return the session information.
	 */
	protected HashMap<String, Object> getSessionInfo() {
		return sessionInfo;
	}

	/**
	 * Get the current session_id
	 * 
	 * @return the current session_id
	 */
	public String getCurrentSessionId() {
		// Expects "session_id" to be present; generateSessionInfo always sets it, but putting a
		// null value there through addToSessionInfo makes this throw.
		return sessionInfo != null ? sessionInfo.get("session_id").toString()
				: null;
	}

	/**
	 * Check if a session is currently available
	 * 
	 * @return true if a session is currently available, false otherwise
	 */
	public boolean isSessionAvailable() {
		return getCurrentSessionId() != null;
	}

	/**
	 * Returns the current used instance of Gree Analytics
	 * 
	 * @return The current used instance
	 */
	public static GreeAnalyticsCore getInstance() {
		return instance;
	}

	/**
	 * Replaces the current instance by the given one
	 * 
	 * @param newIntance
	 *            The Gree Analytics instance to set
	 */
	protected static void setInstance(GreeAnalyticsCore newIntance) {
		instance = newIntance;
	}

	/**
	 * Adds additional info to common info.
	 * 
	 * @param c
	 *            The application's context
	 * @param values
	 *            The info to append
	 */

	public void addToCommonInfo(Context c, Map<String, Object> values) {
		// Throws if commonInfo was never set, since it is built only while the core is created;
		// the whole map is saved again after every addition.
		commonInfo.putAll(values);
		saveCommonInfo(c);
	}

	/**
	 * Adds additional info to session info.
	 * 
	 * @param values
	 *            The info to append
	 * @throws GreeAnalyticsException
	 */
	public void addToSessionInfo(Map<String, Object> values) throws GreeAnalyticsException {
		if (sessionInfo == null) {
			throw new GreeAnalyticsException(GreeAnalyticsException.ERROR_SESSION_NOT_STARTED);
		}
		sessionInfo.putAll(values);
		GreeAnalyticsDBProxy.updateSession(sessionInfo.get("session_id").toString(),
				new JSONObject(sessionInfo));
	}

	public static void setURL(String URL) {
		serverUrl = URL;
	}

	public static String getServerUrl() {
		return serverUrl;
	}

	/**
	 * Saves the current common info into the shared preferences
	 * 
	 * @param context
	 *            The application's context
	 */
	private void saveCommonInfo(Context context) {
		SharedPreferences settings = context.getSharedPreferences("GreeAnalyticsPreferences", 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("GreeAnalyticsCommonData", new JSONObject(commonInfo).toString());
		editor.commit();
	}

	/**
	 * Get the sequential number of the event
	 * 
	 * @param ctx
	 *            The application's context
	 * @return the sequence of the event
	 */
	protected long getNewSequence(Context ctx) {
		// A null context gives 0 and does not advance the stored counter.
		Long sequence = 0l;
		if (ctx != null) {
			SharedPreferences settings = ctx.getSharedPreferences("GreeAnalyticsPreferences", 0);
			// Not atomic: two threads reading together may get the same number. The first event on
			// a clean install gets 1.
			sequence = settings.getLong("sequence", 0);
			sequence = sequence + 1;
			SharedPreferences.Editor editor = settings.edit();
			editor.putLong("sequence", sequence);
			// commit writes synchronously, so the next call reads the increased value.
			editor.commit();
		}

		return sequence;
	}

	/**
	 * Looks for the common info data on the shared preferences
	 * 
	 * @param ctx
	 *            The application's context
	 * @return True if data was found, false otherwise
	 */
	private boolean loadCommonInfo(Context ctx) {
		boolean result = false;
		SharedPreferences settings = ctx.getSharedPreferences("GreeAnalyticsPreferences", 0);
		String commonData = settings.getString("GreeAnalyticsCommonData", null);
		if (commonData != null) {
			try {
				JSONObject jsonCommon = new JSONObject(commonData);
				// Throws JSONException when "sdk" is missing, which the catch below treats as no
				// cached data.
				if (jsonCommon.get("sdk").equals("GreeAnalytics-v1.2")) {
					commonInfo = new HashMap<String, Object>();
					Iterator<?> iterator = jsonCommon.keys();
					while (iterator.hasNext()) {
						String key = iterator.next().toString();
						commonInfo.put(key, jsonCommon.get(key));
					}
					Log.i(this.getClass().getName(),"Common info loaded:" + jsonCommon.toString());
					result = true;
				}
			} catch (JSONException e) {
				// Every path that does not load leaves an empty map, so commonInfo is non-null
				// afterwards.
				commonInfo = new HashMap<String, Object>();
			}
		} else {
			commonInfo = new HashMap<String, Object>();
		}
		return result;
	}

	public void setSendEnabled(boolean sendEnabled) {
		// Requires GreeAnalyticsRequestThread to be initialised, which the constructor does.
		GreeAnalyticsRequestThread.getInstance().setSendEnabled(sendEnabled);
	}

	public String getEncriptionKey() {
		return encriptionKey;
	}

	public String getApiKey() {
		return apiKey;
	}

	public String getGameSecret() {
		return gameSecret;
	}

	public String getGameKey() {
		return gameKey;
	}

	public String getTest() {
		return test;
	}
}
