/*
 * Gives the device two ids: a random UUID, created by the first initialize that finds none stored
 * and kept in shared preferences so later launches read the same value back, and the secure
 * Android id from system settings.
 */
package com.talveren.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * The device's identifiers: a UUID made once and kept in the SDK's preferences, and the secure
 * Android id.
 */
public class DeviceIDFactory {

	private static final String PREFS_DEVICE_ID = "device_id";

	/**
	 * Null until initialize has run; getDeviceUuid returns it as is.
	 */
	private static UUID uuid;

	public static synchronized void initialize(Context context) {
		SharedPreferences settings = context.getSharedPreferences("GreeAnalyticsPreferences", 0);
		String stored = settings.getString(PREFS_DEVICE_ID, null);
		if (stored != null) {
			uuid = UUID.fromString(stored);
		} else {
			uuid = UUID.randomUUID();
			settings.edit().putString(PREFS_DEVICE_ID, uuid.toString()).commit();
		}
	}

	public static UUID getDeviceUuid() {
		return uuid;
	}

	public static String getDeviceIdSecure(Context context) {
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return androidId != null ? androidId : "0";
	}
}
