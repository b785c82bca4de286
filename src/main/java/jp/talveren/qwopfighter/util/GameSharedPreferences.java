/*
 * Wraps one private SharedPreferences file that holds login counts, the first-login time, the
 * spender flag, the last fighter, the music switch, a notification id and the stats bytes. Every
 * setter commits synchronously and ignores the commit result. Getters return fixed defaults when a
 * key is absent, except the create time, which falls back to the current time.
 */
package jp.talveren.qwopfighter.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

/**
 * The game's saved settings and counters.
 */
public class GameSharedPreferences {
    /**
     * These names are the keys of data already saved on devices; renaming one loses the value
     * stored under it.
     */
    private static final String PREFERENCES_NAME = "game_preferences";
    private static final String NUM_LOGINS = "num_logins";
    private static final String CREATE_TIME = "create_time";
    private static final String SPENDER = "spender";
    private static final String LAST_FIGHTER = "last_fighter";
    private static final String MUSIC_ENABLED = "music_enabled";
    private static final String LAST_NOTIFICATION_IDENTIFIER = "last_notification_identifier";
    private static final String STATS = "stats";

    private final SharedPreferences preferences;

    public GameSharedPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Counts a login; the first one also records the time the player was created.
     */
    public void onLogin() {
        // One editor, so the new count and the first create time are committed together.
        SharedPreferences.Editor editor = preferences.edit();
        // Reads and then writes, so with no saved value the first login stores 0 + 1 = 1.
        editor.putInt(NUM_LOGINS, getNumLogins() + 1);
        // Only the first login sets the time; later logins keep it.
        if (!preferences.contains(CREATE_TIME)) {
            editor.putLong(CREATE_TIME, System.currentTimeMillis());
        }
        editor.commit();
    }

    public int getNumLogins() {
        return preferences.getInt(NUM_LOGINS, 0);
    }

    public long getCreateTime() {
        // Before any login, each call returns a fresh current time instead of a fixed one.
        return preferences.getLong(CREATE_TIME, System.currentTimeMillis());
    }

    public boolean isSpender() {
        return preferences.getBoolean(SPENDER, false);
    }

    public void setSpender(boolean spender) {
        preferences.edit().putBoolean(SPENDER, spender).commit();
    }

    public String getLastFighter() {
        return preferences.getString(LAST_FIGHTER, null);
    }

    public void setLastFighter(String fighter) {
        preferences.edit().putString(LAST_FIGHTER, fighter).commit();
    }

    public boolean getMusicEnabledState() {
        // Music is on until the player turns it off.
        return preferences.getBoolean(MUSIC_ENABLED, true);
    }

    public void setMusicEnabledState(boolean enabled) {
        preferences.edit().putBoolean(MUSIC_ENABLED, enabled).commit();
    }

    public void setLastNotificationIdentifier(int identifier) {
        preferences.edit().putInt(LAST_NOTIFICATION_IDENTIFIER, identifier).commit();
    }

    /**
     * Keeps the serialized stats message.
     */
    public void saveStats(byte[] stats) {
        // SharedPreferences holds no byte arrays, so the bytes are kept as Base64 text; NO_WRAP
        // leaves out line breaks, and loadStats decodes with the same flag.
        preferences.edit().putString(STATS, Base64.encodeToString(stats, Base64.NO_WRAP)).commit();
    }

    /**
     * @return the stats saved last, or null when none were saved
     */
    public byte[] loadStats() {
        String stats = preferences.getString(STATS, null);
        // A missing key returns null, with no empty array in its place.
        return stats == null ? null : Base64.decode(stats, Base64.NO_WRAP);
    }
}
