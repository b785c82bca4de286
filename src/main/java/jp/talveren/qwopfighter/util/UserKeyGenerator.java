package jp.talveren.qwopfighter.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A key that stays the same for this install of the game.
 */
public final class UserKeyGenerator {
    private static final String PREFERENCES_NAME = "user_key";
    private static final String KEY = "key";

    /**
     * False until generateUserKey has run.
     */
    private static boolean newUser;

    /**
     * Returns the install's key, making it on the first call of the install.
     */
    public static String generateUserKey(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        String key = preferences.getString(KEY, null);
        // Set on every call, so a second call in the same install reports false.
        newUser = key == null;
        if (newUser) {
            key = UUID.randomUUID().toString();
            // commit writes synchronously, so the key is stored before it is returned.
            preferences.edit().putString(KEY, key).commit();
        }
        return key;
    }

    /**
     * @return whether the last generateUserKey made a new key
     */
    public static boolean isNewUser() {
        return newUser;
    }

    private UserKeyGenerator() {
    }
}
